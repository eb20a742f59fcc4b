/*
 * Holds one chat row's views in user-side and admin-side pairs: bubble, text, date and image. The
 * fields start null; ChatAdapter looks them up right after construction and, on each bind, shows
 * one side and blanks the other.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ChatViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout userBubble;
    public LinearLayout adminBubble;
    public TextView userText;
    public TextView adminText;
    public TextView userDate;
    public TextView adminDate;
    public ImageView userImage;
    public ImageView adminImage;

    public ChatViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
