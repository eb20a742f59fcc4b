/*
 * Handles taps on rows of three different lists and picks its behaviour from mode: category rows
 * select a category in CategoryActivity, notification close buttons send a removal request to the
 * server, and gallery close buttons either drop a locally picked image or ask before deleting an
 * uploaded one. The adapter, holder and bound position are captured when the row is bound. onClick
 * casts them to the concrete types of its branch, so the mode passed in must match the adapter and
 * holder given with it.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.RecyclerView;

import api.RemoveNotificationCallback;
import app.core.MultiTypeHolder;
import dialog.AlertParams;
import app.ui.handlers.DialogClickListener;
import app.listeners.CategoryItemListener;
import app.records.StringTriple;
import app.records.FileEntry;
import app.records.StringQuad;
import app.classified.task.ApiRequest;

import java.util.List;

import lantevik.classified.R;
import lantevik.classified.activity.CategoryActivity;

public final class ActionClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter<?> adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;
    /**
     * Selects the branch in onClick; any value other than 0 or 1 takes the gallery branch, and the
     * adapter and holder must be of the matching concrete types or the casts fail.
     */
    public final int mode; // 0 = NotificationHolder, 1 = CategoryViewHolder, 2 = GalleryHolder

    /**
     * position is the one bound when the listener was made; the category and notification branches
     * also read the holder's live position at click time.
     */
    public ActionClickListener(RecyclerView.Adapter<?> adapter, int position,
                               RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 1:
                CategoryAdapter categoryAdapter = (CategoryAdapter) adapter;
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                CategoryItemListener itemListener = categoryAdapter.listener;
                StringTriple item = (StringTriple) categoryAdapter.items.get(position);
                // The layout position is read at click time and used both for the highlight and to
                // index the activity's categories list.
                int layoutPosition = categoryViewHolder.getLayoutPosition();
                // The highlight is set on the activity's own adapter, and the full redraw clears
                // the previously highlighted row.
                CategoryActivity activity = itemListener.activity;
                CategoryAdapter activityAdapter = activity.categoryAdapter;
                activityAdapter.selectedIndex = layoutPosition;
                activityAdapter.notifyDataSetChanged();
                activity.selectedIndex = layoutPosition;
                // Sub-categories reload only when a different category id is tapped; tapping the
                // row already selected just redraws the highlight.
                if (!((StringTriple) activity.categories.get(layoutPosition)).first.equals(activity.selectedCategoryId)) {
                    activity.selectedCategoryId = ((StringTriple) activity.categories.get(layoutPosition)).first;
                    activity.selectedCategoryName = ((StringTriple) activity.categories.get(layoutPosition)).second;
                    activity.loadSubCategories();
                }
                break;

            case 0:
                NotificationAdapter notificationAdapter = (NotificationAdapter) adapter;
                NotificationHolder notificationHolder = (NotificationHolder) holder;
                if (position <= notificationAdapter.items.size()) {
                    // Offline taps only show a toast; no dialog is created and no request is sent.
                    if (NetworkUtils.isConnected(notificationAdapter.context)) {
                        ProgressDialog progressDialog = new ProgressDialog(notificationAdapter.context);
                        // The holder's absolute position at click time, rather than the bound
                        // position, picks the notification whose first field is sent as its id,
                        // together with the signed-in user id.
                        RemoveNotificationCallback listener = new RemoveNotificationCallback(notificationAdapter, progressDialog, notificationHolder.getAbsoluteAdapterPosition(), 14);
                        ApiRequest request = new ApiRequest(
                                listener,
                                notificationAdapter.api.buildRequest(
                                        "remove_notification",
                                        0,
                                        ((StringQuad) notificationAdapter.items.get(notificationHolder.getAbsoluteAdapterPosition())).first,
                                        "", "",
                                        "",
                                        notificationAdapter.session.getUserId(),
                                        "", "", "", "","", "","",
                                        null, null)
                        );
                        request.execute();
                    } else {
                        Toast.makeText(notificationAdapter.context, notificationAdapter.context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            default:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
                GalleryHolder galleryHolder = (GalleryHolder) holder;
                // In gallery mode the adapter keeps the edit list in its context field and the
                // Android Context in its session field, hence these casts.
                List editGalleryImagesArrayList = (List)multiTypeAdapter.context;
                if (position < multiTypeAdapter.items.size()) {
                    // A non-null file marks an image picked on the device, which is removed at
                    // once without asking.
                    if (((FileEntry) multiTypeAdapter.items.get(position)).file != null) {
                        // Only the deleted item's file leaves the edit list: its first entry that
                        // is the same object (compared with ==) is removed.
                        for (int i = 0; i < multiTypeAdapter.items.size(); i++) {
                            for (int j = 0; j < editGalleryImagesArrayList.size(); j++) {
                                if (i == position) {
                                    if (((FileEntry) multiTypeAdapter.items.get(i)).file == editGalleryImagesArrayList.get(j)) {
                                        editGalleryImagesArrayList.remove(j);
                                        break;
                                    }
                                }
                            }
                        }
                        multiTypeAdapter.items.remove(position);
                        multiTypeAdapter.notifyItemRemoved(position);
                        // Later rows are rebound so their close listeners capture their new
                        // positions; with five items and position 1, four remain and the rows from
                        // 1 on are rebound.
                        multiTypeAdapter.notifyItemRangeChanged(position, multiTypeAdapter.items.size());
                    } else {
                        // Images with no local file come from the server, so removal waits for the
                        // user to confirm; DeleteListener gets the adapter position read now.
                        int absoluteAdapterPosition = galleryHolder.getAbsoluteAdapterPosition();
                        Context context = (Context) multiTypeAdapter.session;
                        a0.d_2 builder = new a0.d_2(context, R.style.dialogTheme);
                        AlertParams params = builder.d;
                        params.title = context.getString(R.string.delete);
                        params.message = context.getString(R.string.sure_delete_uploaded_image);
                        params.positiveText = context.getString(R.string.delete);
                        params.positiveListener = new DeleteListener(multiTypeAdapter, absoluteAdapterPosition);
                        params.negativeText = context.getString(R.string.cancel);
                        params.negativeListener = new DialogClickListener(4);
                        builder.o().show();
                    }
                }
                break;
        }
    }
}
