/*
 * Handles long presses by type. Type 0 hands the target error entry and the view to a static
 * helper, and any other type toggles the selected flag of the list item under the pressed row.
 */
package listener;

import android.view.View;

import com.yandex.div.core.view2.divs.DivActionBinder;

import callbacks.ErrorEntry;

import adapter.ItemViewHolder;
import adapter.MixedListAdapter;

import app.records.ListItem;

import java.util.ArrayList;

public final class MultiLongClickListener implements View.OnLongClickListener {
    public final Object target;
    public final int type;

    public MultiLongClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            case 0:
                return DivActionBinder.d((ErrorEntry) target, view);
            default:
                ItemViewHolder itemViewHolder = (ItemViewHolder) target;
                MixedListAdapter adapter = itemViewHolder.adapter;
                ArrayList list = (ArrayList) adapter.source;
                // The row is found by its absolute adapter position at press time, then rebound
                // through notifyItemChanged so the new selection state is drawn.
                ListItem item = (ListItem) list.get(itemViewHolder.getAbsoluteAdapterPosition());
                boolean checked = !item.selected;
                item.selected = checked;
                adapter.notifyItemChanged(itemViewHolder.getAbsoluteAdapterPosition());
                // Returning false leaves the long press unconsumed.
                return false;
        }
    }
}
