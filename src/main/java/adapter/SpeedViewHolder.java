/*
 * Holds the views of one promotion option row of a MultiTypeAdapter, looking them all up once in
 * the constructor and wiring their clicks there too. Tapping the daily-up layout or the checkbox
 * runs an ItemToggleListener. That listener flips the enabled flag of the Promotion at this
 * holder's position in the adapter's items and asks the adapter to redraw that row. The pro-open
 * layout gets a mode 0 DismissClickListener, which does nothing on click.
 */
package adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lantevik.classified.R;

public final class SpeedViewHolder extends RecyclerView.ViewHolder {

    /**
     * ItemToggleListener reaches the adapter's items and notifyItemChanged through this field.
     */
    public final MultiTypeAdapter adapter;
    public final ImageView speedIcon;
    public final TextView speedText;
    public final TextView speedLabel;
    public final TextView speedPrimary;
    public final TextView group1Text;
    public final TextView group2Text;
    public final TextView group3Text;
    public final RadioButton group1Radio;
    public final RadioButton group2Radio;
    public final RadioButton group3Radio;
    public final CheckBox speedCheckBox;
    public final LinearLayout dailyBackground;
    public final RelativeLayout dailyUpLayout;
    public final LinearLayout proOpenLayout;

    public SpeedViewHolder(MultiTypeAdapter listAdapter, View itemView) {
        super(itemView);
        this.adapter = listAdapter;


        // Initialize views
        speedIcon = itemView.findViewById(R.id.iv_speed);
        speedText = itemView.findViewById(R.id.tv_speed);
        speedLabel = itemView.findViewById(R.id.tv_speed_text);
        speedPrimary = itemView.findViewById(R.id.tv_speed_pri);
        group1Text = itemView.findViewById(R.id.tv_group_1);
        group2Text = itemView.findViewById(R.id.tv_group_2);
        group3Text = itemView.findViewById(R.id.tv_group_3);
        group1Radio = itemView.findViewById(R.id.rb_group_1);
        group2Radio = itemView.findViewById(R.id.rb_group_2);
        group3Radio = itemView.findViewById(R.id.rb_group_3);
        speedCheckBox = itemView.findViewById(R.id.cb_speed);
        dailyBackground = itemView.findViewById(R.id.ll_bg_daily);
        dailyUpLayout = itemView.findViewById(R.id.rl_daily_up_bg);


        // Set click listener on the promotion layout
        dailyUpLayout.setOnClickListener(new ItemToggleListener(this, 0));
        // Both listeners flip the same flag, so a tap on either changes it once, and what the row
        // then shows comes from the adapter rebinding it after notifyItemChanged.
        speedCheckBox.setOnClickListener(new ItemToggleListener(this, 1));

        proOpenLayout = itemView.findViewById(R.id.ll_pro_opn);
        proOpenLayout.setOnClickListener(new DismissClickListener(0));
    }
}
