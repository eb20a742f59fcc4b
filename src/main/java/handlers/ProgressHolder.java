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
public final class ProgressHolder implements View.OnClickListener {
    private static final String[] PLANS = {"first", "second", "third"};
    public final Activity activity;
    public final int kind;

    public ProgressHolder(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PromotionsActivity a = (PromotionsActivity) activity;
        switch (kind) {
            case 0:
                a.finish();
                break;
            case 1: {
                Intent intent = new Intent(a, SelectPlanActivity.class);
                intent.putExtra("post_id", a.promotionId);
                boolean picked = false;
                ArrayList promotions = a.promotions;
                for (int i = 0; i < promotions.size() && i < PLANS.length; i++) {
                    Promotion p = (Promotion) promotions.get(i);
                    String unit = p.option1Selected ? p.option1Unit : p.option2Selected ? p.option2Unit
                            : p.option3Selected ? p.option3Unit : null;
                    if (Boolean.TRUE.equals(p.enabled) && unit != null) {
                        intent.putExtra(PLANS[i] + "_plan_name", p.title);
                        intent.putExtra(PLANS[i] + "_plan_price", p.selectedPrice);
                        intent.putExtra(PLANS[i] + "_plan_duration", p.selectedLabel + " " + unit);
                        picked = true;
                    }
                }
                if (picked) {
                    a.startActivity(intent);
                } else {
                    Toast.makeText(a, "Choose a promotion first", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                Intent intent = new Intent(a, WebActivity.class);
                intent.putExtra("web_url", "https://admin.classified-app.example/classified-app/terms");
                intent.putExtra("page_title", a.getString(R.string.terms_and_conditions));
                a.startActivity(intent);
                break;
            }
            default:
                a.loadPromotions();
                break;
        }
    }
}
