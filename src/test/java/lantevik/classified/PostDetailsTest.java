/*
 * Robolectric tests drive the post details screen against the test server through its buttons,
 * sheets and dialogs, then reopen the screen to read what the server now holds. Every open passes
 * a post id and user id "1", so the signed-in user comes from signIn and never from that extra.
 * The small helpers read a TextView's text, click a view and settle, reach the newest dialog's
 * views, and read which drawable resource an ImageView shows. goOffline saves the active
 * connection before cutting it, and goOnline puts that same object back, so goOnline only works
 * after a goOffline in the same test.
 */
package lantevik.classified;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lantevik.classified.activity.PostDetailsActivity;
import lantevik.classified.activity.SignInActivity;
import lantevik.classified.activity.VisitStoreActivity;
import lantevik.classified.activity.chat.ChatPrivateActivity;
import lantevik.classified.activity.chat.CommentActivity;
import lantevik.classified.activity.payment.PromotionsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 54-65: the post details screen, opened as the lists open it (post_id, user_id). */
public class PostDetailsTest extends AppTest {

    private PostDetailsActivity open(String postId) {
        return start(PostDetailsActivity.class, "post_id", postId, "user_id", "1");
    }

    /**
     * The connection goOffline saw, kept so goOnline can restore it; null until goOffline runs.
     */
    private NetworkInfo network;

    private void goOffline() {
        // Read before offline() runs, because afterwards there is no active connection left to
        // save.
        network = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        offline();
    }

    private void goOnline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Each click is followed by settle(), so the checks that come after see what the click set
     * off.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Gives the resource id the ImageView's drawable was built from, so star, list and arrow icons
     * can be compared with R.drawable values.
     */
    private static int icon(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void loadsThePostThenUnknownIdOrOfflineShowRetry() {
        PostDetailsActivity a = open("1");
        View w = a.getWindow().getDecorView();
        assertEquals("Toyota Corolla 2015", text(w, R.id.tv_details_title));
        assertEquals("Vehicles", text(w, R.id.tv_details_cat));
        // The price shows with a thousands separator (8500 is shown as 8,500); trim() drops any
        // space around it.
        assertEquals("8,500", text(w, R.id.tv_details_price).trim());
        assertEquals("Well kept, one owner, full service history.", text(w, R.id.tv_details_desc));
        assertEquals("Alice Moreau", text(w, R.id.tv_seller_name));
        // The image counter counts from one: the first of post 1's two images reads 1/2.
        assertEquals("1/2", text(w, R.id.tv_view_pager));
        assertEquals(View.VISIBLE, a.contentView.getVisibility());

        // The server does not know id 99, so the error view shows the no-data message and the
        // content stays unset.
        a = open("99");
        assertEquals(View.VISIBLE, a.errorView.getVisibility());
        assertEquals(app.getString(R.string.err_no_data_found), text(a.errorView, R.id.tv_empty_msg));

        goOffline();
        a = open("2");
        // Offline, the load fails with the no-internet message in the same error view.
        assertEquals(app.getString(R.string.err_internet_not_connected), text(a.errorView, R.id.tv_empty_msg));
        goOnline();
        // Try again reloads the same post id, here 2, once the connection is back.
        click(a.errorView, R.id.ll_empty_try);
        assertEquals("Honda CB500 motorcycle", text(a.contentView, R.id.tv_details_title));
    }

    @Test
    public void favouriteNeedsLoginThenTogglesOnTheServer() {
        PostDetailsActivity a = open("2");
        // Signed out, the star does not touch the favourite and opens the sign-in screen.
        click(a.contentView, R.id.iv_fav);
        assertEquals(SignInActivity.class.getName(), started(a));

        signIn("1", "Alice Moreau", "alice@example.com", "alice123");
        a = open("2");
        // Post 2 is not yet a favourite of user 1, so the star starts off.
        assertEquals(android.R.drawable.btn_star_big_off, icon(a.contentView, R.id.iv_fav));
        goOffline();
        // Offline, the toggle stops at the connection check with a toast.
        click(a.contentView, R.id.iv_fav);
        assertEquals(app.getString(R.string.err_internet_not_connected), ShadowToast.getTextOfLatestToast());
        goOnline();
        click(a.contentView, R.id.iv_fav);
        assertEquals("Added to Favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(android.R.drawable.btn_star_big_on, icon(a.contentView, R.id.iv_fav));
        // A fresh open reads the flag back from the server, which shows the change was saved there
        // and not only drawn on the icon.
        assertTrue(open("2").postDetails.isFavourite);
        // The same button on the same screen now removes the favourite, so the screen keeps track
        // of the current state between taps.
        click(a.contentView, R.id.iv_fav);
        assertEquals("Removed from Favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(android.R.drawable.btn_star_big_off, icon(a.contentView, R.id.iv_fav));
    }

    @Test
    public void shareOpensTheChooserAndCountsTheShare() {
        PostDetailsActivity a = open("1");
        // The share count starts at 4; after one share a fresh open reports 5, so the share is
        // counted on the server.
        assertEquals("4", a.postDetails.totalShare);
        click(a.contentView, R.id.iv_share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text starts with the title and a dash.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Toyota Corolla 2015 - "));
        assertEquals("5", open("1").postDetails.totalShare);
    }

    @Test
    public void callAsksForThePermissionThenDialsTheSeller() {
        PostDetailsActivity a = open("1");
        click(a.contentView, R.id.tv_btn_call);
        ShadowActivity.PermissionsRequest ask = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, ask.requestedPermissions[0]);
        // The test answers the request itself with a denial, and the screen reacts with a toast.
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.err_cannot_use_features), ShadowToast.getTextOfLatestToast());

        // With the permission already granted, the next tap skips the request and opens the number
        // sheet.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        click(a.contentView, R.id.tv_btn_call);
        View sheet = dialogView();
        assertEquals("555-0101", text(sheet, R.id.tv_call_1));
        // Post 1 has one phone number, so the second call row is hidden.
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_call_2).getVisibility());
        click(sheet, R.id.ll_call_1);
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:555-0101", call.getDataString());
        // Choosing a number dials it with ACTION_CALL and closes the sheet.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void chatOpensThePrivateChatOrCommentsAndIsHiddenOnOnesOwnPost() {
        PostDetailsActivity a = open("1");
        click(a.contentView, R.id.tv_btn_chat);
        // Chat needs a signed-in user, like the favourite star.
        assertEquals(SignInActivity.class.getName(), started(a));

        signIn("2", "Ben Okafor", "ben@example.com", "ben123");
        a = open("1");
        click(a.contentView, R.id.tv_btn_chat);
        click(dialogView(), R.id.ll_chat);
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(ChatPrivateActivity.class.getName(), chat.getComponent().getClassName());
        // Post 1 belongs to user 1 and the chat is opened by user 2, so the two ids differ.
        assertEquals("1", chat.getStringExtra("post_user_id"));
        assertEquals("2", chat.getStringExtra("chat_user_id"));

        a = open("5");
        click(a.contentView, R.id.tv_btn_chat);
        View sheet = dialogView();
        // On post 5, which the test name marks as user 2's own post, the private chat row is
        // hidden and only comments remain.
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_chat).getVisibility());
        click(sheet, R.id.ll_comment);
        Intent comments = shadowOf(a).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("5", comments.getStringExtra("post_id"));
        // The comment screen gets the signed-in user 2, not the "1" that open() passed to the
        // details screen.
        assertEquals("2", comments.getStringExtra("user_id"));
    }

    @Test
    public void sellerOpensTheStore() {
        PostDetailsActivity a = open("3");
        click(a.contentView, R.id.ll_seller);
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(VisitStoreActivity.class.getName(), store.getComponent().getClassName());
        // The store screen gets the seller's id, name, email and membership, here those of user 3
        // for post 3.
        assertEquals("3", store.getStringExtra("user_id"));
        assertEquals("Chen Li", store.getStringExtra("name"));
        assertEquals("chen@example.com", store.getStringExtra("email"));
        assertEquals("Free", store.getStringExtra("member"));
    }

    @Test
    public void textSizeIsStoredAndApplied() {
        PostDetailsActivity a = open("1");
        TextView notes = a.findViewById(R.id.tv_details_desc);
        float normal = notes.getTextSize();
        click(a.contentView, R.id.iv_text_size);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), R.id.rd_4);
        click(dialog.getWindow().getDecorView(), R.id.tv_submit);
        assertFalse(dialog.isShowing());
        // The chosen size is stored as step 4 under text_size; 2 is only the fallback of getInt
        // here.
        assertEquals(4, a.preferenceStore.sharedPreferences.getInt("text_size", 2));
        // Step 4 scales the notes by 20/16 of the size they had when the screen opened: a 32 px
        // size becomes 40 px.
        assertEquals(normal * 20 / 16, notes.getTextSize(), 0.01);
    }

    @Test
    public void reportIsSentFromTheOptionsSheet() {
        signIn("2", "Ben Okafor", "ben@example.com", "ben123");
        PostDetailsActivity a = open("1");
        click(a.contentView, R.id.iv_more);
        click(dialogView(), R.id.ll_sheet_report);
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        // An empty reason keeps the dialog open and puts an error on the input.
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The reason box is the dialog's custom view, read through its Robolectric shadow.
        EditText why = (EditText) ((ShadowAlertDialog) Shadow.extract(report)).getView();
        assertEquals(app.getString(R.string.err_cannot_empty), why.getError().toString());
        why.setText("Looks like a scam");
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the accepted send goes to the server, so only this click needs settle() before the
        // toast check.
        settle();
        assertEquals("Report sent", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isShowing());
    }

    @Test
    public void blockingTheStoreFinishesAndHidesItsPosts() {
        signIn("2", "Ben Okafor", "ben@example.com", "ben123");
        // Before the block, post 3 lists two related posts.
        assertEquals(2, open("3").relatedPosts.size());
        PostDetailsActivity a = open("1");
        click(a.contentView, R.id.iv_more);
        goOffline();
        // The block sheet opens online; only then is the connection cut, so the failure comes from
        // the confirmation.
        click(dialogView(), R.id.ll_sheet_blocked);
        click(dialogView(), R.id.tv_do_exit);
        assertEquals(app.getString(R.string.err_internet_not_connected), ShadowToast.getTextOfLatestToast());
        // A failed block leaves the screen open.
        assertFalse(a.isFinishing());
        goOnline();
        click(a.contentView, R.id.iv_more);
        click(dialogView(), R.id.ll_sheet_blocked);
        click(dialogView(), R.id.tv_do_exit);
        assertEquals("Shop blocked", ShadowToast.getTextOfLatestToast());
        // A successful block closes the details screen.
        assertTrue(a.isFinishing());
        // One of post 3's related posts went away once the store was blocked, so the block is kept
        // on the server.
        assertEquals(1, open("3").relatedPosts.size());
    }

    @Test
    public void onlyTheAuthorPromotes() {
        // Signed out, no one is the author, so the promote button is hidden.
        assertEquals(View.GONE, open("1").findViewById(R.id.tv_btn_promote).getVisibility());
        signIn("1", "Alice Moreau", "alice@example.com", "alice123");
        PostDetailsActivity a = open("1");
        click(a.contentView, R.id.tv_btn_promote);
        Intent promote = shadowOf(a).getNextStartedActivity();
        assertEquals(PromotionsActivity.class.getName(), promote.getComponent().getClassName());
        assertEquals("1", promote.getStringExtra("id"));
        assertEquals("Toyota Corolla 2015", promote.getStringExtra("name"));
        // Promotions get the raw price 8500, not the 8,500 shown on the screen.
        assertEquals("8500", promote.getStringExtra("money"));
        assertEquals("Vehicles", promote.getStringExtra("cat_name"));
    }

    @Test
    public void similarPostsSwitchToGridAndOpenInPlace() {
        PostDetailsActivity a = open("1");
        click(a.contentView, R.id.iv_similar_grid);
        // The grid choice is saved under grid_similar, so later opens can start in grid mode.
        assertTrue(a.preferenceStore.sharedPreferences.getBoolean("grid_similar", false));
        assertEquals(R.drawable.ic_round_list, icon(a.contentView, R.id.iv_similar_grid));
        // similarList holds a scroller whose first child holds the rows; the first row holds the
        // cells.
        ViewGroup rows = (ViewGroup) ((ViewGroup) a.similarList.getChildAt(0)).getChildAt(0);
        assertEquals(1, rows.getChildCount()); // both similar posts side by side in one grid row
        View first = ((ViewGroup) rows.getChildAt(0)).getChildAt(0);
        String title = text(first, R.id.tv_similar_text);
        // A similar post opens in this same activity, as the unchanged reference a shows.
        first.performClick();
        settle();
        assertEquals(title, text(a.contentView, R.id.tv_details_title));
    }

    @Test
    public void notesCollapseAndExpand() {
        PostDetailsActivity a = open("1");
        click(a.contentView, R.id.ll_notes_toggle);
        // Collapsing hides the notes and turns the arrow down; a second tap shows them again.
        assertEquals(View.GONE, a.findViewById(R.id.layout_notes).getVisibility());
        assertEquals(R.drawable.ic_down_arrow, icon(a.contentView, R.id.iv_notes_arrow));
        click(a.contentView, R.id.ll_notes_toggle);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_notes).getVisibility());
    }
}
