/*
 * One listener class serves the buttons of AllPostActivity, switching on the kind it is given at
 * construction, and it also builds the sort dialog in code. onClick casts the activity, so it must
 * be an AllPostActivity. The dialog stores no choice itself. Each option row gets a
 * FilterClickListener holding all four rows and its own index, and apply and reset are handed to
 * AllPostDialogClickListener together with the dialog.
 */
package listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.theme.ColorUtils;

import app.listeners.AllPostDialogClickListener;
import app.listeners.FilterClickListener;
import config.AppConfig;
import lantevik.classified.R;
import lantevik.classified.activity.AllPostActivity;
import lantevik.classified.activity.FilterActivity;

/**
 * Buttons of the post list: 0 retry, 1 back, 2 back to top, 3 the sort dialog, 4 the city filter,
 * 5 the category filter (both in FilterActivity, whose answer reloads the list).
 */
public final class AllPostClickListener implements View.OnClickListener {
    /**
     * ORDERS and LABELS are parallel arrays: LABELS[i] is shown for ORDERS[i], and the order
     * string is compared with AppConfig.sortOrder to mark the current choice.
     */
    private static final String[] ORDERS = {"lowest", "highest", "oldest", "newest"};
    private static final String[] LABELS = {"Lowest price", "Highest price", "Oldest", "Newest"};
    public final Activity activity;
    public final int kind;

    public AllPostClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Throws ClassCastException if this listener was built with any other activity.
        AllPostActivity screen = (AllPostActivity) activity;
        switch (kind) {
            case 0:
                screen.reloadPosts();
                break;
            case 1:
                screen.finish();
                break;
            case 2:
                screen.recyclerView.smoothScrollToPosition(0);
                break;
            case 3:
                showSort(screen);
                break;
            // Every kind other than 0 to 3 opens the filter. Only 4 asks for cities, so any other
            // value, 5 included, asks for categories.
            default: {
                Intent intent = new Intent(screen, FilterActivity.class);
                intent.putExtra("type", kind == 4 ? "city" : "cat");
                // The filter's answer comes back through the screen's activityResultLauncher.
                screen.activityResultLauncher.launch(intent);
                break;
            }
        }
    }

    /** Lowest, highest, oldest and newest; apply reloads with the choice, reset goes back to newest. */
    private static void showSort(AllPostActivity screen) {
        Dialog dialog = new Dialog(screen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(screen);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(ColorUtils.colorBg(screen));
        // Converts 16dp to pixels: a density of 2.0 gives 32. The int cast truncates any fraction.
        int pad = (int) (16 * screen.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView title = text(screen, screen.getString(R.string.sort), pad);
        title.setTextColor(ColorUtils.colorTitle(screen));
        layout.addView(title);
        TextView[] options = new TextView[ORDERS.length];
        for (int i = 0; i < ORDERS.length; i++) {
            options[i] = text(screen, LABELS[i], pad);
            // Highlights the row whose order equals AppConfig.sortOrder; if it holds none of the
            // four strings, no row is highlighted.
            boolean on = ORDERS[i].equals(AppConfig.sortOrder);
            options[i].setBackgroundResource(on ? R.drawable.bg_filter_active : R.drawable.bg_filter_deactivate);
            options[i].setTextColor(on ? ColorUtils.colorPrimary(screen) : ColorUtils.colorTitleSub(screen));
            layout.addView(options[i]);
        }
        // This is a separate loop because each listener needs all four rows, which exist only
        // after the first loop ends.
        for (int i = 0; i < ORDERS.length; i++) {
            options[i].setOnClickListener(new FilterClickListener(screen, options[0], options[1], options[2], options[3], i));
        }
        TextView apply = text(screen, screen.getString(R.string.apply_filter), pad);
        apply.setOnClickListener(new AllPostDialogClickListener(screen, dialog, 0));
        TextView reset = text(screen, screen.getString(R.string.remove_filter), pad);
        // Kind 1 is reset and kind 0 is apply; both receive the dialog.
        reset.setOnClickListener(new AllPostDialogClickListener(screen, dialog, 1));
        layout.addView(apply);
        layout.addView(reset);
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * A centred text row with full side padding and half padding above and below.
     */
    private static TextView text(Activity screen, String value, int pad) {
        TextView view = new TextView(screen);
        view.setText(value);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        return view;
    }
}
