/*
 * One click handler serves two unrelated uses, picked by the action code fixed at construction.
 * Codes 0 to 3 treat the four views as the lowest, highest, oldest and newest sort chips of an
 * AllPostActivity. The chosen chip gets the active background and the primary text colour, the
 * other three are reset, and the matching keyword is stored in the global AppConfig.sortOrder. Any
 * other code reads the same fields as DivActionBinder arguments and passes them on with the
 * clicked view. Because the fields are typed Object, each cast depends on the caller pairing the
 * right arguments with the right code; a mismatch throws ClassCastException only when the view is
 * clicked.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.theme.ColorUtils;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import config.AppConfig;

import java.util.List;

import lantevik.classified.R;
import lantevik.classified.activity.AllPostActivity;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * 0 lowest, 1 highest, 2 oldest, 3 newest; every other value takes the DivActionBinder path.
     */
    public final int action;
    public final Object context;
    public final Object view1;
    public final Object view2;
    /**
     * The only field typed as View, so the DivActionBinder path can pass it on without a cast; the
     * sort path still casts it to TextView.
     */
    public final View view3;
    public final Object view4;

    public FilterClickListener(Object context, Object view1, Object view2, View view3, Object view4, int action) {
        this.action = action;
        this.context = context;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AllPostActivity allPostActivity = (AllPostActivity) this.context;
                TextView lowestText = (TextView) this.view1;
                TextView highestText = (TextView) this.view2;
                TextView oldestText = (TextView) this.view3;
                TextView newestText = (TextView) this.view4;
                // All four backgrounds are set on every click, so whichever chip was active before
                // is reset without this class having to know which one it was.
                lowestText.setBackgroundResource(R.drawable.bg_filter_active);
                highestText.setBackgroundResource(R.drawable.bg_filter_deactivate);
                oldestText.setBackgroundResource(R.drawable.bg_filter_deactivate);
                newestText.setBackgroundResource(R.drawable.bg_filter_deactivate);
                // The activity is used only as the context for looking up the theme colours.
                lowestText.setTextColor(ColorUtils.colorPrimary(allPostActivity));
                highestText.setTextColor(ColorUtils.colorTitleSub(allPostActivity));
                oldestText.setTextColor(ColorUtils.colorTitleSub(allPostActivity));
                newestText.setTextColor(ColorUtils.colorTitleSub(allPostActivity));
                // Only the shared keyword changes; this handler does not reload the posts itself.
                AppConfig.sortOrder = "lowest";
                return;
            }
            case 1: {
                AllPostActivity allPostActivity = (AllPostActivity) this.context;
                TextView lowestText = (TextView) this.view1;
                TextView highestText = (TextView) this.view2;
                TextView oldestText = (TextView) this.view3;
                TextView newestText = (TextView) this.view4;
                lowestText.setBackgroundResource(R.drawable.bg_filter_deactivate);
                highestText.setBackgroundResource(R.drawable.bg_filter_active);
                oldestText.setBackgroundResource(R.drawable.bg_filter_deactivate);
                newestText.setBackgroundResource(R.drawable.bg_filter_deactivate);
                lowestText.setTextColor(ColorUtils.colorTitleSub(allPostActivity));
                highestText.setTextColor(ColorUtils.colorPrimary(allPostActivity));
                oldestText.setTextColor(ColorUtils.colorTitleSub(allPostActivity));
                newestText.setTextColor(ColorUtils.colorTitleSub(allPostActivity));
                // Same pattern as case 0 with the highest chip active, and likewise for the two
                // cases below.
                AppConfig.sortOrder = "highest";
                return;
            }
            case 2: {
                AllPostActivity allPostActivity = (AllPostActivity) this.context;
                TextView lowestText = (TextView) this.view1;
                TextView highestText = (TextView) this.view2;
                TextView oldestText = (TextView) this.view3;
                TextView newestText = (TextView) this.view4;
                lowestText.setBackgroundResource(R.drawable.bg_filter_deactivate);
                highestText.setBackgroundResource(R.drawable.bg_filter_deactivate);
                oldestText.setBackgroundResource(R.drawable.bg_filter_active);
                newestText.setBackgroundResource(R.drawable.bg_filter_deactivate);
                lowestText.setTextColor(ColorUtils.colorTitleSub(allPostActivity));
                highestText.setTextColor(ColorUtils.colorTitleSub(allPostActivity));
                oldestText.setTextColor(ColorUtils.colorPrimary(allPostActivity));
                newestText.setTextColor(ColorUtils.colorTitleSub(allPostActivity));
                AppConfig.sortOrder = "oldest";
                return;
            }
            case 3: {
                AllPostActivity allPostActivity = (AllPostActivity) this.context;
                TextView lowestText = (TextView) this.view1;
                TextView highestText = (TextView) this.view2;
                TextView oldestText = (TextView) this.view3;
                TextView newestText = (TextView) this.view4;
                lowestText.setBackgroundResource(R.drawable.bg_filter_deactivate);
                highestText.setBackgroundResource(R.drawable.bg_filter_deactivate);
                oldestText.setBackgroundResource(R.drawable.bg_filter_deactivate);
                newestText.setBackgroundResource(R.drawable.bg_filter_active);
                lowestText.setTextColor(ColorUtils.colorTitleSub(allPostActivity));
                highestText.setTextColor(ColorUtils.colorTitleSub(allPostActivity));
                oldestText.setTextColor(ColorUtils.colorTitleSub(allPostActivity));
                newestText.setTextColor(ColorUtils.colorPrimary(allPostActivity));
                AppConfig.sortOrder = "newest";
                return;
            }
            default:
                // The argument order is context, view1, view2, view3, view4 and then the clicked
                // view; view4 must hold a List and context an Expression.
                DivActionBinder.c((Expression) this.context, (BindingContext) this.view1, (DivActionBinder) this.view2, this.view3, (List) this.view4, view);
                return;
        }
    }
}
