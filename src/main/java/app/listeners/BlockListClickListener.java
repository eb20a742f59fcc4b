/*
 * One click handler for several controls of the block list screen, with the action chosen by mode.
 * Mode 0 closes the screen and mode 1 scrolls the list back to the top. Any other value reloads
 * the blocked posts when the session is logged in, or logs out otherwise.
 */
package app.listeners;

import android.view.View;

import lantevik.classified.activity.BlockListActivity;

public final class BlockListClickListener implements View.OnClickListener {

    public final int mode;
    public final BlockListActivity activity;

    public BlockListClickListener(BlockListActivity blockListActivity, int mode) {
        this.mode = mode;
        this.activity = blockListActivity;
    }

    @Override
    public final void onClick(View view) {
        BlockListActivity blockListActivity = this.activity;
        switch (this.mode) {
            case 0:
                blockListActivity.finish();
                return;
            case 1:
                blockListActivity.recyclerView.smoothScrollToPosition(0);
                return;
            default:
                // The login state is read afresh on each click, so the same control switches
                // between reloading and logging out.
                if (blockListActivity.session.isLoggedIn()) {
                    blockListActivity.loadBlockedPosts();
                    return;
                } else {
                    blockListActivity.api.logout();
                    return;
                }
        }
    }
}
