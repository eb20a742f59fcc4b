/*
 * Drives the conversation list, comment and private chat screens under Robolectric against the
 * test server, and checks what each screen shows by flattening its visible text into one string.
 * Each test signs in or stays signed out, starts a screen with the extras it reads, and acts on
 * views by id. It then calls settle before reading toasts, dialogs or the next started activity.
 * The helpers texts, row and send do the view walking and typing. Some tests change server and
 * network state part way through with server.stop and offline, so the order of steps inside a test
 * matters.
 */
package lantevik.classified;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import lantevik.classified.activity.SignInActivity;
import lantevik.classified.activity.chat.ChatPostActivity;
import lantevik.classified.activity.chat.ChatPrivateActivity;
import lantevik.classified.activity.chat.CommentActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 47-50 and 68: conversations, comments (list, post, delete) and the private chat. */
public class ChatTest extends AppTest {

    /** The shown texts under the view, each followed by "|". */
    private static String texts(View view) {
        // A hidden or gone view adds nothing, and neither does anything under it, so the result
        // holds only what a user could see.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty TextView adds nothing rather than a lone "|", so a cleared input reads as
            // "" in the assertions below.
            return text.length() == 0 ? "" : text + "|";
        }
        StringBuilder out = new StringBuilder();
        // A view that is neither a TextView nor a ViewGroup, such as an image, skips the loop and
        // adds nothing. Groups are walked depth first in child order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    private static String texts(Activity activity, int id) {
        return texts(activity.findViewById(id));
    }

    /** Row i of a list (the list's rows sit in a column inside its scroller). */
    private static View row(Activity activity, int list, int i) {
        // Walks three levels: the list view, its first child, then that child's first child, whose
        // i-th child is the row. An index past the last row gives null from getChildAt.
        return ((ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(list)).getChildAt(0)).getChildAt(0)).getChildAt(i);
    }

    /**
     * Types the text and clicks the button the way a user would. settle runs afterwards so the
     * next assertion sees the outcome of the send.
     */
    private static void send(Activity activity, int input, String text, int button) {
        ((EditText) activity.findViewById(input)).setText(text);
        activity.findViewById(button).performClick();
        settle();
    }

    @Test
    public void conversationsListTheUsersChatsAndOpenOne() {
        signIn("1", "Alice Moreau", "alice@example.com", "alice123");
        ChatPostActivity screen = start(ChatPostActivity.class);
        // User 1 has one conversation, and its row shows the post title followed by the other
        // user's name.
        assertEquals("Toyota Corolla 2015|Ben Okafor|", texts(screen, R.id.rv));
        screen.findViewById(R.id.rl_chat_post).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatPrivateActivity.class.getName(), next.getComponent().getClassName());
        // The three extras are joined as post_id/post_user_id/chat_user_id, so "1/1/2" means post
        // 1, owned by user 1, with user 2 as the chat partner.
        assertEquals("1/1/2", next.getStringExtra("post_id") + "/" + next.getStringExtra("post_user_id") + "/"
                + next.getStringExtra("chat_user_id"));
    }

    @Test
    public void conversationsAskALoggedOutUserToLogIn() {
        ChatPostActivity screen = start(ChatPostActivity.class);
        // Signed out, the empty area shows the not-logged-in message followed by the login
        // button's label.
        assertEquals(app.getString(R.string.not_logged_in) + "|" + app.getString(R.string.login) + "|",
                texts(screen, R.id.fl_empty));
        screen.findViewById(R.id.ll_empty_try).performClick();
        assertEquals(SignInActivity.class.getName(), started(screen));
    }

    @Test
    public void commentsListNewestFirstWithTheOwnerMarked() {
        signIn("2", "Ben Okafor", "ben@example.com", "ben123");
        CommentActivity screen = start(CommentActivity.class, "post_id", "1", "user_id", "1");
        // Rows are checked by position: row 0 is by the post owner (user_id extra 1), whose name
        // carries the " . admin" suffix, and row 1 is by the signed-in user, with no suffix.
        assertEquals("Alice Moreau . admin|A little, come and see it.|03 Feb 2025|", texts(row(screen, R.id.rv_comment, 0)));
        assertEquals("Ben Okafor|Is the price negotiable?|03 Feb 2025|", texts(row(screen, R.id.rv_comment, 1)));
        // Post 2 has no comments, so only the empty message shows.
        screen = start(CommentActivity.class, "post_id", "2", "user_id", "2");
        assertEquals(app.getString(R.string.no_comment) + "|", texts(screen, R.id.tv_empty_msg));
    }

    @Test
    public void postingACommentPutsItOnTopAndStoresIt() {
        CommentActivity screen = start(CommentActivity.class, "post_id", "2", "user_id", "2");
        // Sending while signed out opens sign-in instead of posting.
        send(screen, R.id.et_comment, "Still for sale?", R.id.iv_comment);
        assertEquals(SignInActivity.class.getName(), started(screen));

        signIn("3", "Chen Li", "chen@example.com", "chen123");
        screen = start(CommentActivity.class, "post_id", "2", "user_id", "2");
        // Input made only of whitespace counts as empty, so it gives the enter_comment toast and
        // nothing is posted.
        send(screen, R.id.et_comment, "  ", R.id.iv_comment);
        assertEquals(app.getString(R.string.enter_comment), ShadowToast.getTextOfLatestToast());
        send(screen, R.id.et_comment, "Does it have winter tyres?", R.id.iv_comment);
        assertEquals("Comment added", ShadowToast.getTextOfLatestToast());
        // The new comment becomes the first row. The empty area is hidden and the input is
        // cleared, so both read as "" when joined.
        assertTrue(texts(screen, R.id.rv_comment).startsWith("Chen Li|Does it have winter tyres?|"));
        assertEquals("", texts(screen, R.id.fl_empty) + texts(screen, R.id.et_comment));
        // Restarting the screen reloads from the server, which shows the comment was stored and
        // not only added to the local list.
        screen = start(CommentActivity.class, "post_id", "2", "user_id", "2");
        assertTrue(texts(screen, R.id.rv_comment).startsWith("Chen Li|Does it have winter tyres?|"));

        // offline acts on the screen that is already open, so the same send now gives the
        // no-network toast.
        offline();
        send(screen, R.id.et_comment, "Hello?", R.id.iv_comment);
        assertEquals(app.getString(R.string.conn_net_post_comment), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingOwnCommentAfterConfirmRemovesItFromListAndServer() {
        signIn("2", "Ben Okafor", "ben@example.com", "ben123");
        CommentActivity screen = start(CommentActivity.class, "post_id", "1", "user_id", "1");
        // Long-pressing row 0, the owner's comment, must open no dialog, so the latest dialog is
        // still the one captured before.
        Dialog before = ShadowDialog.getLatestDialog();
        row(screen, R.id.rv_comment, 0).performLongClick();
        assertEquals(before, ShadowDialog.getLatestDialog());

        // Row 1 is the signed-in user's own comment, so its long press asks for confirmation.
        row(screen, R.id.rv_comment, 1).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete this?", ((TextView) confirm.findViewById(R.id.tv_dialog_msg)).getText());
        confirm.findViewById(R.id.tv_dialog_yes).performClick();
        settle();
        assertEquals("Comment deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(row(screen, R.id.rv_comment, 1)).isEmpty());
        // Reopening the screen shows only the owner's comment, which proves the delete reached the
        // server.
        screen = start(CommentActivity.class, "post_id", "1", "user_id", "1");
        assertEquals("Alice Moreau . admin|A little, come and see it.|03 Feb 2025|", texts(screen, R.id.rv_comment));
    }

    @Test
    public void privateChatLoadsAndSendsTextAndImage() throws Exception {
        signIn("2", "Ben Okafor", "ben@example.com", "ben123");
        ChatPrivateActivity screen = start(ChatPrivateActivity.class, "post_id", "1", "post_user_id", "1", "chat_user_id", "2");
        // Both stored messages of the conversation show in list order, each with its time stamp.
        assertEquals("Hello, is the car still available?|04 Feb 2025, 09:12|"
                + "Yes, you can see it on Saturday.|04 Feb 2025, 09:40|", texts(screen, R.id.rv_chat));

        send(screen, R.id.et_chat, "Great, see you then.", R.id.iv_chat_send);
        // items grows from 2 to 3, the new message becomes row 2 (the last row), and the input is
        // cleared.
        assertEquals(3, screen.items.size());
        assertTrue(texts(row(screen, R.id.rv_chat, 2)).startsWith("Great, see you then.|"));
        assertEquals("", texts(screen, R.id.et_chat));

        // The image button starts an activity for a result. The test answers it with a PNG in a
        // temp file, as a picker would.
        screen.findViewById(R.id.iv_chat_image).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".png");
        // REPLACE_EXISTING is needed because createTempFile has already created the empty target
        // file.
        Files.copy(Paths.get("stubs/server/img/user.png"), photo.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        // The image becomes the fourth item, and it is the item whose flag is expected to be true.
        assertEquals(4, screen.items.size());
        assertTrue(screen.items.get(3).flag);

        // a row that showed the text message is bound again to the image message, and back
        RecyclerView.ViewHolder recycled = screen.adapter.onCreateViewHolder(screen.findViewById(R.id.rv_chat), 0);
        // Binding one holder to position 2, then 3, then 2 again imitates recycling. Each bind
        // must restore the views the other kind of message hid, which the two visibility checks
        // confirm.
        screen.adapter.onBindViewHolder(recycled, 2);
        screen.adapter.onBindViewHolder(recycled, 3);
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.iv_comment_user).getVisibility());
        screen.adapter.onBindViewHolder(recycled, 2);
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.tv_comment_user).getVisibility());
    }

    @Test
    public void privateChatStartsANewConversationAndReportsSendErrors() {
        signIn("3", "Chen Li", "chen@example.com", "chen123");
        ChatPrivateActivity screen = start(ChatPrivateActivity.class, "post_id", "1", "post_user_id", "1", "chat_user_id", "3");
        // User 3 has no chat on post 1 yet, so the empty message shows.
        assertEquals(app.getString(R.string.err_no_data_found) + "|", texts(screen, R.id.tv_empty_msg));
        send(screen, R.id.et_chat, " ", R.id.iv_chat_send);
        assertEquals(app.getString(R.string.enter_message), ShadowToast.getTextOfLatestToast());
        // The first message starts the conversation, appears as the first row and hides the empty
        // area.
        send(screen, R.id.et_chat, "Is it still available?", R.id.iv_chat_send);
        assertTrue(texts(screen, R.id.rv_chat).startsWith("Is it still available?|"));
        assertEquals("", texts(screen, R.id.fl_empty));

        // With the server stopped the network is still up, which gives the server error. Going
        // offline afterwards gives the internet error, so this order keeps the two cases apart.
        server.stop();
        send(screen, R.id.et_chat, "Hello?", R.id.iv_chat_send);
        assertEquals(app.getString(R.string.err_server_not_connected), ShadowToast.getTextOfLatestToast());
        offline();
        send(screen, R.id.et_chat, "Hello?", R.id.iv_chat_send);
        assertEquals(app.getString(R.string.err_internet_not_connected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privateChatShowsTheServersRefusal() {
        signIn("3", "Chen Li", "chen@example.com", "chen123");
        // User 3 sends into the conversation of post 1 with user 2. The send is refused, and the
        // refusal shows as the "Message not sent" toast.
        ChatPrivateActivity screen = start(ChatPrivateActivity.class, "post_id", "1", "post_user_id", "1", "chat_user_id", "2");
        send(screen, R.id.et_chat, "Me too?", R.id.iv_chat_send);
        assertEquals("Message not sent", ShadowToast.getTextOfLatestToast());
    }
}
