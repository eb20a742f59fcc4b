/*
 * Splash-styled screen that either forwards straight to MainActivity or shows one blocking notice,
 * chosen by the from string extra. onCreate colours the splash views from the theme and sets the
 * version label. It then matches from against upgrade, maintenance, developer and vpn. Each case
 * builds a Dialog from dialog_app into the static DialogHelper.dialog slot, fills icon, title,
 * subtitle and message, wires the buttons and shows it full width. A missing or unmatched extra
 * goes to openMainActivity, which starts MainActivity and finishes this screen. Because the dialog
 * lives in a static field, any code that reads DialogHelper.dialog sees whichever instance was
 * built last.
 */
package lantevik.classified.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ColorUtils;

import theme.ThemeHelper;

import app.dispatch.CallbackDispatcher;

import java.util.Objects;

import dialogs.DialogHelper;

import lantevik.classified.R;

import util.ActivityHelper;

import action.DialogClickListener;
import action.DispatchClickListener;

public class DialogActivity extends AppCompatActivity {

    @Override
    public final int getLayoutId() {
        // Reuses the launcher layout, so the splash views rl_splash, tv_app_name and tv_version
        // are looked up from it.
        return R.layout.activity_launcher;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        ThemeHelper.apply(this);

        // Background and text colours come from the theme at runtime rather than from the layout.
        findViewById(R.id.rl_splash).setBackgroundColor(ColorUtils.colorBg(this));

        TextView tv_name = findViewById(R.id.tv_app_name);
        tv_name.setTextColor(ColorUtils.colorTitle(this));

        TextView tv_version = findViewById(R.id.tv_version);
        tv_version.setTextColor(ColorUtils.colorTitleSub(this));
        // The label is the localised version prefix followed by a fixed literal.
        tv_version.setText(getString(R.string.version) + " 15.0.1");

        // A null extra means there is no notice to show, so the screen forwards at once and
        // returns before the switch.
        String from = getIntent().getStringExtra("from");
        if (from == null){
            openMainActivity();
            return;
        }

        // Arrow-form switch on the string: cases do not fall through, and each one builds its own
        // dialog.
        switch (from) {
            case "upgrade" -> {
                // Only the upgrade case creates a CallbackDispatcher, with selector 9. Its close
                // and cancel buttons route through that dispatcher with indexes 0 and 1, while the
                // confirm button uses DialogClickListener selector 2 directly.
                CallbackDispatcher dispatcher = new CallbackDispatcher(this, 9);
                if (DialogHelper.dialog != null) {
                    DialogHelper.dialog = null;
                }
                DialogHelper.dialog = new Dialog(this);
                // The no-title feature must be requested before setContentView, which is called on
                // the following line.
                DialogHelper.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DialogHelper.dialog.setContentView(R.layout.dialog_app);
                ((ImageView) DialogHelper.dialog.findViewById(R.id.iv_dialog_icon)).setImageResource(R.drawable.ic_error);
                ((TextView) DialogHelper.dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.upgrade);
                ((TextView) DialogHelper.dialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.its_time_to_upgrade);
                // Every case makes the subtitle visible and sets its text; here it repeats the
                // upgrade title.
                TextView subTitle = DialogHelper.dialog.findViewById(R.id.tv_dialog_title_sub);
                subTitle.setVisibility(View.VISIBLE);
                subTitle.setText(R.string.upgrade);
                DialogHelper.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DispatchClickListener(dispatcher, 0));
                TextView noButton = DialogHelper.dialog.findViewById(R.id.tv_dialog_no);
                noButton.setText(R.string.cancel);
                noButton.setOnClickListener(new DispatchClickListener(dispatcher, 1));
                TextView yesButton = DialogHelper.dialog.findViewById(R.id.tv_dialog_yes);
                // Upgrade is the only case that keeps the confirm button, labelled do it now. The
                // other three hide it together with vw_dialog_bar.
                yesButton.setText(R.string.do_it_now);
                yesButton.setOnClickListener(new DialogClickListener(this, 2));
                // requireNonNull throws a NullPointerException if the dialog has no window, before
                // the background and animation style are applied.
                Window window = DialogHelper.dialog.getWindow();
                Objects.requireNonNull(window);
                // Replaces the default dialog window background with a transparent one, and the
                // next step assigns the dialogAnimation style.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                DialogHelper.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                DialogHelper.dialog.show();
                // The size is set after show, on the window read again with a null check:
                // MATCH_PARENT wide and WRAP_CONTENT tall.
                Window shownWindow = DialogHelper.dialog.getWindow();
                if (shownWindow != null) {
                    shownWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
            // Maintenance notice. Close and cancel use DialogClickListener selectors 3 and 4, and
            // the confirm button and bar are hidden, leaving cancel as the only text button.
            case "maintenance" -> {
                if (DialogHelper.dialog != null) {
                    DialogHelper.dialog = null;
                }
                DialogHelper.dialog = new Dialog(this);
                DialogHelper.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DialogHelper.dialog.setContentView(R.layout.dialog_app);
                ((ImageView) DialogHelper.dialog.findViewById(R.id.iv_dialog_icon)).setImageResource(R.drawable.ic_error);
                ((TextView) DialogHelper.dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.maintenance);
                ((TextView) DialogHelper.dialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.we_are_performing_scheduled);
                TextView subTitle = DialogHelper.dialog.findViewById(R.id.tv_dialog_title_sub);
                subTitle.setVisibility(View.VISIBLE);
                // Here the subtitle differs from the title and carries the temporarily-down text.
                subTitle.setText(R.string.temporarily_down_for_maintenance);
                DialogHelper.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogClickListener(this, 3));
                TextView noButton = DialogHelper.dialog.findViewById(R.id.tv_dialog_no);
                noButton.setText(R.string.cancel);
                noButton.setOnClickListener(new DialogClickListener(this, 4));
                DialogHelper.dialog.findViewById(R.id.tv_dialog_yes).setVisibility(View.GONE);
                DialogHelper.dialog.findViewById(R.id.vw_dialog_bar).setVisibility(View.GONE);
                Window window = DialogHelper.dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                DialogHelper.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                DialogHelper.dialog.show();
                Window shownWindow = DialogHelper.dialog.getWindow();
                if (shownWindow != null) {
                    shownWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
            // Developer-mode notice using selectors 5 and 6. Its only remaining text button is
            // labelled try again later instead of cancel.
            case "developer" -> {
                if (DialogHelper.dialog != null) {
                    DialogHelper.dialog = null;
                }
                DialogHelper.dialog = new Dialog(this);
                DialogHelper.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DialogHelper.dialog.setContentView(R.layout.dialog_app);
                ((ImageView) DialogHelper.dialog.findViewById(R.id.iv_dialog_icon)).setImageResource(R.drawable.ic_error);
                ((TextView) DialogHelper.dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.developer_mode);
                ((TextView) DialogHelper.dialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.turn_off_developer_mode);
                TextView subTitle = DialogHelper.dialog.findViewById(R.id.tv_dialog_title_sub);
                subTitle.setVisibility(View.VISIBLE);
                subTitle.setText(R.string.developer_mode);
                DialogHelper.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogClickListener(this, 5));
                TextView noButton = DialogHelper.dialog.findViewById(R.id.tv_dialog_no);
                noButton.setText(R.string.try_again_later);
                noButton.setOnClickListener(new DialogClickListener(this, 6));
                DialogHelper.dialog.findViewById(R.id.tv_dialog_yes).setVisibility(View.GONE);
                DialogHelper.dialog.findViewById(R.id.vw_dialog_bar).setVisibility(View.GONE);
                Window window = DialogHelper.dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                DialogHelper.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                DialogHelper.dialog.show();
                Window shownWindow = DialogHelper.dialog.getWindow();
                if (shownWindow != null) {
                    shownWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
            // Notice for the sniffing-detected case, using selectors 0 and 1, with the same
            // single-button layout as maintenance.
            case "vpn" -> {
                if (DialogHelper.dialog != null) {
                    DialogHelper.dialog = null;
                }
                DialogHelper.dialog = new Dialog(this);
                DialogHelper.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DialogHelper.dialog.setContentView(R.layout.dialog_app);
                ((ImageView) DialogHelper.dialog.findViewById(R.id.iv_dialog_icon)).setImageResource(R.drawable.ic_error);
                ((TextView) DialogHelper.dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.sniffing_detected);
                ((TextView) DialogHelper.dialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.turn_off_all_sniffers_tools);
                TextView subTitle = DialogHelper.dialog.findViewById(R.id.tv_dialog_title_sub);
                subTitle.setVisibility(View.VISIBLE);
                subTitle.setText(R.string.sniffing_detected);
                DialogHelper.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogClickListener(this, 0));
                TextView noButton = DialogHelper.dialog.findViewById(R.id.tv_dialog_no);
                noButton.setText(R.string.cancel);
                noButton.setOnClickListener(new DialogClickListener(this, 1));
                DialogHelper.dialog.findViewById(R.id.tv_dialog_yes).setVisibility(View.GONE);
                DialogHelper.dialog.findViewById(R.id.vw_dialog_bar).setVisibility(View.GONE);
                Window window = DialogHelper.dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                DialogHelper.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                DialogHelper.dialog.show();
                Window shownWindow = DialogHelper.dialog.getWindow();
                if (shownWindow != null) {
                    shownWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
            // Any other value skips the dialogs and forwards exactly as in the null case.
            default -> openMainActivity();
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task to the front and closes
     * the activities above it. finish then removes this screen so that back does not return to it.
     */
    public final void openMainActivity() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        finish();
    }
}
