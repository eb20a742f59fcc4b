/*
 * Opens ChatWallpaperActivity for a chat message, putting the message's third field in the intent
 * under "imgLink" and starting the activity from the adapter's host. Modes 0 and 1 run the same
 * code; ChatAdapter uses 0 for the admin-side image and 1 for the user-side one.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.records.MixedTuple5;
import lantevik.classified.activity.chat.ChatWallpaperActivity;

public final class WallpaperClickListener implements View.OnClickListener {

    public final int mode;
    public final ChatAdapter adapter;
    public final MixedTuple5 chatItem;

    public WallpaperClickListener(ChatAdapter adapter, MixedTuple5 chatItem, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.chatItem = chatItem;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0 -> {
                // host must be a Context, which holds for ChatAdapter's mode 0 constructor, the
                // only mode that attaches this listener.
                Intent intent = new Intent((Context) adapter.host, ChatWallpaperActivity.class);
                intent.putExtra("imgLink", chatItem.third);
                ((Context) adapter.host).startActivity(intent);
            }
            default -> {
                Intent intent = new Intent((Context) adapter.host, ChatWallpaperActivity.class);
                intent.putExtra("imgLink", chatItem.third);
                ((Context) adapter.host).startActivity(intent);
            }
        }
    }
}
