/*
 * Routes a conversations-screen button by kind, and the activity must be a ChatPostActivity. Kind
 * 1 scrolls the list to the top. Any other kind reloads the conversations for a signed-in user, or
 * opens sign-in when nobody is signed in.
 */
package handlers;

import android.app.Activity;
import android.view.View;

import lantevik.classified.activity.chat.ChatPostActivity;

/**
 * Buttons of the conversations screen: 1 the back-to-top button, 2 the empty state's retry, which
 * asks for sign-in when nobody is signed in.
 */
public final class ChatPostClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ChatPostClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ChatPostActivity screen = (ChatPostActivity) activity;
        if (kind == 1) {
            screen.postList.smoothScrollToPosition(0);
        } else if (screen.session.isLoggedIn()) {
            screen.loadChatPosts();
        } else {
            screen.postApi.openLogin();
        }
    }
}
