/*
 * Builds each row in code rather than from a layout: a padded RelativeLayout with the name at the
 * start and a non-clickable radio button at the end. Selection lives only in selectedPosition.
 * Binding checks the radio whose index matches it, so after changing the selection the caller must
 * rebind the affected rows. Each bind attaches a fresh PositionClickListener that carries this
 * adapter and the holder.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.theme.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.dispatch.CallbackDispatcher;
import app.records.ValuePair;

/**
 * The rows of the filter screen (a city, category or sub-category name with a radio button); the
 * row at selectedPosition is checked, and a tap goes to clickListener.
 */
public final class FilterAdapter extends RecyclerView.Adapter<OptionHolder> {
    public final Activity activity;
    public final ArrayList<ValuePair> items;
    /**
     * -1 matches no index, so no radio is checked until a row is chosen.
     */
    public int selectedPosition = -1;
    public CallbackDispatcher clickListener;

    public FilterAdapter(Activity activity, ArrayList<ValuePair> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 12 dp to pixels; for example, 36 px on a screen with density 3.0.
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        RelativeLayout container = new RelativeLayout(activity);
        container.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(activity);
        title.setTextColor(ColorUtils.colorTitle(activity));
        RadioButton radio = new RadioButton(activity);
        // The radio does not take taps itself, so a tap anywhere on the row reaches the
        // container's listener.
        radio.setClickable(false);
        RelativeLayout.LayoutParams end = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        end.addRule(RelativeLayout.ALIGN_PARENT_END);
        end.addRule(RelativeLayout.CENTER_VERTICAL);
        RelativeLayout.LayoutParams start = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        start.addRule(RelativeLayout.CENTER_VERTICAL);
        container.addView(title, start);
        container.addView(radio, end);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        OptionHolder holder = new OptionHolder(container);
        holder.container = container;
        holder.title = title;
        holder.radio = radio;
        return holder;
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        // Only the second value of the pair is shown.
        holder.title.setText(items.get(position).second);
        holder.radio.setChecked(position == selectedPosition);
        holder.container.setOnClickListener(new PositionClickListener(this, holder, 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
