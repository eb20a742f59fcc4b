/*
 * Holds one notification row's title, note, date and close area; the constructor leaves them null
 * and NotificationAdapter assigns them after inflating.
 */
package adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NotificationHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView note;
    public TextView date;
    public RelativeLayout closeLayout;

    public NotificationHolder(View itemView) {
        super(itemView);
    }
}
