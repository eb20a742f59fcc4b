/*
 * Holder for a loading-footer row, with no fields of its own; the three progress bar references
 * are static, so each is shared by all instances and points at whichever bar was last assigned to
 * it.
 */
package adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {

    public static ProgressBar chatPostProgressBar;
    public static ProgressBar commentProgressBar;
    public static ProgressBar notificationProgressBar;

    public ProgressViewHolder(@NonNull View itemView) {

        super(itemView);
    }
}
