/*
 * Dispatches the promotions screen's buttons by kind. Continue builds a SelectPlanActivity intent
 * from the screen's promotion rows. For each of the first three rows that is enabled and has an
 * option selected, it adds name, price and duration extras under that row's plan prefix. The next
 * screen opens only if at least one row qualified; otherwise a toast asks for a choice.
 */
package handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import app.records.Promotion;
import lantevik.classified.R;
import lantevik.classified.activity.WebActivity;
import lantevik.classified.activity.payment.PromotionsActivity;
import lantevik.classified.activity.payment.SelectPlanActivity;

/**
 * Buttons of the promotions screen: 0 back, 1 continue to the plan choice with the packages
 * picked (the first, second and third rows are the plans), 2 the terms page, 3 retry.
 */
public final class PromotionsClickListener implements View.OnClickListener {
    /**
     * Extra-key prefixes indexed by row; any row past the third is never read.
     */
    private static final String[] PLANS = {"first", "second", "third"};
    public final Activity activity;
    public final int kind;

    public PromotionsClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PromotionsActivity screen = (PromotionsActivity) activity;
        switch (kind) {
            case 0:
                screen.finish();
                break;
            case 1: {
                Intent intent = new Intent(screen, SelectPlanActivity.class);
                // The screen's promotionId goes out under the key post_id.
                intent.putExtra("post_id", screen.promotionId);
                boolean picked = false;
                ArrayList promotions = screen.promotions;
                // The loop stops at whichever is shorter, so with fewer than three rows the later
                // plan extras are simply absent.
                for (int i = 0; i < promotions.size() && i < PLANS.length; i++) {
                    Promotion promotion = (Promotion) promotions.get(i);
                    // The first selected option wins, checked in the order 1, 2, 3; a row with
                    // none selected gives null and is skipped.
                    String unit = promotion.option1Selected ? promotion.option1Unit : promotion.option2Selected ? promotion.option2Unit
                            : promotion.option3Selected ? promotion.option3Unit : null;
                    // Boolean.TRUE.equals treats a null enabled as off.
                    if (Boolean.TRUE.equals(promotion.enabled) && unit != null) {
                        intent.putExtra(PLANS[i] + "_plan_name", promotion.title);
                        intent.putExtra(PLANS[i] + "_plan_price", promotion.selectedPrice);
                        // For example, a selectedLabel of "3" with unit "months" gives the
                        // duration "3 months".
                        intent.putExtra(PLANS[i] + "_plan_duration", promotion.selectedLabel + " " + unit);
                        picked = true;
                    }
                }
                if (picked) {
                    screen.startActivity(intent);
                } else {
                    Toast.makeText(screen, "Choose a promotion first", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                Intent intent = new Intent(screen, WebActivity.class);
                // The terms page opens in WebActivity with a fixed address and a localized title.
                intent.putExtra("web_url", "https://admin.classified-app.example/classified-app/terms");
                intent.putExtra("page_title", screen.getString(R.string.terms_and_conditions));
                screen.startActivity(intent);
                break;
            }
            // Every other kind, including 3, reloads the promotions.
            default:
                screen.loadPromotions();
                break;
        }
    }
}
