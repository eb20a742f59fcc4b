/*
 * Lists notifications followed by one footer row holding a progress spinner. Rows use their
 * position as id and as the bound position for their close button; ActionClickListener in mode 0
 * then reads this adapter's context, api, session and items to ask the server to remove the
 * notification, or shows a toast when offline.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import app.records.StringQuad;
import prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

import lantevik.classified.R;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List items;
    public final Context context;
    /**
     * api and session are read by ActionClickListener to build the removal request with the
     * signed-in user id.
     */
    public final ApiClient api;
    public final PreferenceStore session;

    public NotificationAdapter(Context context, ArrayList arrayList) {
        this.items = arrayList;
        this.context = context;
        this.api = new ApiClient(context);
        this.session = new PreferenceStore(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.row_notification, parent, false);
            viewHolder = new NotificationHolder(view);
            ((NotificationHolder) viewHolder).title = view.findViewById(R.id.tv_not_title);
            ((NotificationHolder) viewHolder).note = view.findViewById(R.id.tv_not_note);
            ((NotificationHolder) viewHolder).date = view.findViewById(R.id.tv_not_date);
            ((NotificationHolder) viewHolder).closeLayout = view.findViewById(R.id.rl_not_close);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.row_progressbar, parent, false);
            viewHolder = new ProgressViewHolder(view);
            // A static field shared by every instance, so it points at the footer bar created last.
            ProgressViewHolder.notificationProgressBar = view.findViewById(R.id.progressBar);
        }
        return viewHolder;
    }

    /**
     * The position just past the last item is the footer, type 0; with two notifications,
     * positions 0 and 1 give 1 and position 2 gives 0.
     */
    @Override
    public int getItemViewType(int position) {
        return (position != items.size()) ? 1 : 0; // Return viewType 1 except the last one
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One extra row for the footer, so an empty list still shows it.
     */
    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NotificationHolder) {
            NotificationHolder notificationHolder = (NotificationHolder) holder;
            // The second, third and fourth fields fill title, note and date; the first is the id
            // ActionClickListener sends for removal.
            notificationHolder.title.setText(((StringQuad) items.get(position)).second);
            notificationHolder.note.setText(((StringQuad) items.get(position)).third);
            notificationHolder.date.setText(((StringQuad) items.get(position)).fourth);
            // Each bind gives the close area a new listener carrying this adapter, the holder and
            // the bound position.
            notificationHolder.closeLayout.setOnClickListener(
                    new ActionClickListener(this, position, notificationHolder, 0)
            );
        } else if (getItemCount() == 1) {
            // The bound footer's spinner is hidden only when the list is empty.
            holder.itemView.findViewById(R.id.progressBar).setVisibility(View.GONE);
        }
    }
}
