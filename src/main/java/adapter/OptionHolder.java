/*
 * Holds one option row's container, title and radio button; the constructor leaves these public
 * fields null, so whoever inflates the row must assign them.
 */
package adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public TextView title;
    public RadioButton radio;

    public OptionHolder(View itemView) {
        super(itemView);
    }
}
