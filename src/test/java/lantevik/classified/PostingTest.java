/*
 * Robolectric tests fill in the add-post and edit-post screens, answer their image pickers with
 * small generated PNG files, press their buttons and check the dialogs, toasts and form state left
 * behind. Saved results are checked by sending a post_details request straight through ApiClient
 * and reading the stored fields, so a test sees what the server kept, not the screen's own copy.
 * Dialog text is matched by walking the views of every showing dialog, and list rows are reached
 * by going down the fixed nesting under each RecyclerView. pick needs the screen to have just
 * started its picker, because it answers that pending request.
 */
package lantevik.classified;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import api.ApiClient;
import config.AppConfig;
import lantevik.classified.activity.DatabaseActivity;
import lantevik.classified.activity.post.AddPostActivity;
import lantevik.classified.activity.post.EditPostActivity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 51 and 66: posting an ad, and editing, deleting and trimming the gallery of one's own. */
public class PostingTest extends AppTest {

    /** Whether the dialogs showing hold each of these texts. */
    static boolean shows(String... wanted) {
        // The bar at the start lets the first text be matched as "|text|" like all the others.
        StringBuilder out = new StringBuilder("|");
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs that were shown and then closed are skipped, so only what is on screen now
            // counts.
            if (d.isShowing()) {
                texts(d.getWindow().getDecorView(), out);
            }
        }
        for (String text : wanted) {
            // Each text must match a whole view text: "Success" does not match a view reading
            // "Upload Success", since the bars must sit on both sides.
            if (!out.toString().contains("|" + text + "|")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Walks the tree depth-first; every TextView, Buttons and EditTexts included, adds its text
     * and a bar, and any other view adds nothing.
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Row i of a list (the RecyclerView holds a scroller holding the rows). */
    static View row(View list, int i) {
        return ((ViewGroup) ((ViewGroup) ((ViewGroup) list).getChildAt(0)).getChildAt(0)).getChildAt(i);
    }

    static int rows(View list) {
        // Counts the rows beside row 0, so the list must hold at least one row.
        return ((ViewGroup) row(list, 0).getParent()).getChildCount();
    }

    /** Answers the screen's image picker with a small PNG file. */
    static void pick(Activity screen, String name) throws Exception {
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4 by 4 bitmap is enough to give the screen a real image file to read.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the picker launched last with RESULT_OK and the file's Uri; that pending request
        // is used up, so each pick needs its own picker click.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The post's fields as the server now keeps them, joined with "|"; null when it is gone. */
    private String post(String id, String... keys) throws Exception {
        // Only the id and "1" are filled in; the reply's LANTEVIK_APP array holds the post as its
        // first object.
        JSONObject row = new JSONObject(ApiClient.send(new ApiClient(app).buildRequest("post_details", 0, id,
                "", "", "", "1", "", "", "", "", "", "", "", null, null))).getJSONArray("LANTEVIK_APP").getJSONObject(0);
        // For a missing post the reply object carries a success key instead of post fields.
        if (row.has("success")) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (String key : keys) {
            // For gallery the count of images is added, so a post with one image left reads "1|".
            out.append(key.equals("gallery") ? row.getJSONArray(key).length() : row.getString(key)).append('|');
        }
        return out.toString();
    }

    private static void submit(AddPostActivity screen, String title, String price, String mobile) {
        screen.titleInput.setText(title);
        screen.priceInput.setText(price);
        screen.userMobileInput.setText(mobile);
        screen.findViewById(R.id.tv_btn_continue).performClick();
        settle();
    }

    private void alice() {
        signIn("1", "Alice Moreau", "alice@example.com", "alice123");
    }

    @Test
    public void addPostFetchesTheListsSendsTheAdAndResetsTheForm() throws Exception {
        alice();
        AddPostActivity screen = start(AddPostActivity.class);
        // Both lists come from the server when the screen opens.
        assertEquals("[Vehicles, Electronics, Property, Home & Garden]", screen.categoryNames.toString());
        assertEquals("[Springfield, Riverside, Lakeside, Hillview]", screen.districtNames.toString());
        screen.categorySpinner.setSelection(1);
        screen.typeSpinner.setSelection(1);
        screen.districtSpinner.setSelection(2);
        // Runs the spinners' pending selection callbacks; only after that does the second
        // category's sub-category list come in.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[Phones, Laptops]", screen.subCategoryNames.toString());
        screen.itemImageView.performClick();
        pick(screen, "main.png");
        screen.findViewById(R.id.btn_upload_add_gallery).performClick();
        pick(screen, "side.png");
        // With a gallery image picked, the upload button is hidden and the gallery shows one row.
        assertEquals(View.INVISIBLE, screen.uploadImageView.getVisibility());
        assertEquals(1, rows(screen.galleryRecyclerView));
        screen.descriptionInput.setText("Barely used");
        submit(screen, "Phone 64 GB", "150", "555-0199");

        assertTrue(shows(app.getString(R.string.upload_success), "Your ad has been posted"));
        assertEquals("", screen.titleInput.getText().toString());
        // After the success dialog the form is reset: inputs, main image path and gallery all
        // cleared.
        assertTrue(screen.galleryImages.isEmpty() && screen.mainImagePath.isEmpty());
        assertEquals(View.VISIBLE, screen.uploadImageView.getVisibility());
        // The new ad gets id 13; category index 1 is saved as cat_id 2 and district index 2 as
        // city_id 3, with user 1 and one gallery image.
        assertEquals("Phone 64 GB|150|Barely used|555-0199|New|2|3|3|1|1|", post("13", "title", "money", "description",
                "phone_1", "condition", "cat_id", "sub_cat_id", "city_id", "user_id", "gallery"));
        assertTrue(post("13", "post_image").endsWith("main.png|"));
    }

    @Test
    public void addPostChecksEachFieldInTurnAndShowsTheServersRefusal() throws Exception {
        AddPostActivity screen = start(AddPostActivity.class);
        // A title of only a space counts as empty, so the first check fails on it.
        submit(screen, " ", "", "");
        assertEquals(app.getString(R.string.what_are_you_selling), screen.titleInput.getError());
        submit(screen, "Lamp", " ", "");
        assertEquals(app.getString(R.string.enter_your_post_price), screen.priceInput.getError());
        submit(screen, "Lamp", "10", "");
        assertEquals(app.getString(R.string.err_phone), screen.userMobileInput.getError());
        // Each call fixes one more field, so the next check in order fails: title, price, phone,
        // then the image.
        submit(screen, "Lamp", "10", "555");
        assertEquals(app.getString(R.string.select_image), ShadowToast.getTextOfLatestToast());
        screen.itemImageView.performClick();
        pick(screen, "lamp.png");
        submit(screen, "Lamp", "10", "555");
        // Every field passes, but no one is signed in and the server refuses with its own message.
        assertEquals("Please login first", ShadowToast.getTextOfLatestToast());
        // The refused ad was never stored.
        assertNull(post("13"));
    }

    @Test
    public void addPostOfflineWithNothingCachedHasNoCategoryToPick() {
        // Offline, with no lists cached from an earlier open, the spinners have nothing to load.
        offline();
        AddPostActivity screen = start(AddPostActivity.class);
        assertEquals(app.getString(R.string.err_internet_not_connected), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.categoryNames.isEmpty());
        submit(screen, "Lamp", "10", "555");
        // The category check comes before the image check: no image is picked here, yet the toast
        // is about the category.
        assertEquals(app.getString(R.string.select_1_cat), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addPostReadsTheCachedListsAndReportsAServerFailure() throws Exception {
        alice();
        // This online open loads the lists; the second open below, made with the server stopped,
        // gets them back from the cache.
        start(AddPostActivity.class);
        server.stop();
        ShadowToast.reset();
        AddPostActivity screen = start(AddPostActivity.class);
        // Cached lists load without any error toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(4, screen.categoryNames.size());
        screen.itemImageView.performClick();
        pick(screen, "lamp.png");
        submit(screen, "Lamp", "10", "555");
        // With the server stopped, posting fails with the server message, not the no-internet one.
        assertEquals(app.getString(R.string.err_server_not_connected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editPostFromMyAdsLoadsSavesAndRemovesAGalleryImage() throws Exception {
        alice();
        start(AddPostActivity.class);
        DatabaseActivity myAds = start(DatabaseActivity.class);
        // The second row of My Ads is post 7; its edit button starts the edit screen with that id.
        row(myAds.recyclerView, 1).findViewById(R.id.tv_post_del_edit).performClick();
        Intent edit = shadowOf(myAds).getNextStartedActivity();
        assertEquals("7", edit.getStringExtra("post_id"));
        // The edit screen is built from the captured intent, so it gets exactly the extras My Ads
        // sent.
        EditPostActivity screen = create(EditPostActivity.class, edit).start().resume().visible().get();
        settle();
        assertEquals("Two bedroom apartment to rent|900|Property|Apartments|Lakeside|New", String.join("|",
                screen.titleInput.getText(), screen.priceInput.getText(), (String) screen.categorySpinner.getSelectedItem(),
                (String) screen.subCategorySpinner.getSelectedItem(), (String) screen.districtSpinner.getSelectedItem(),
                (String) screen.conditionSpinner.getSelectedItem()));
        // imageRecyclerView lists the images already on the server; post 7 has two.
        assertEquals(2, rows(screen.imageRecyclerView));

        screen.titleInput.setText("Bright two bedroom flat");
        // District index 3 is saved as city_id 4; the sub-category stays 5.
        screen.districtSpinner.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_btn_continue).performClick();
        settle();
        assertTrue(shows(app.getString(R.string.upload_success), "Your ad has been updated"));
        assertEquals("Bright two bedroom flat|4|5|", post("7", "title", "city_id", "sub_cat_id"));

        // Removing a server image asks for confirmation first, then deletes it on the server.
        row(screen.imageRecyclerView, 0).findViewById(R.id.iv_gallery_close).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(app.getString(R.string.sure_delete_uploaded_image)));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Image deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(screen.imageRecyclerView));
        // One of the two gallery images is left on the server.
        assertEquals("1|", post("7", "gallery"));
    }

    @Test
    public void editPostDropsOnlyTheRemovedLocalImage() throws Exception {
        alice();
        EditPostActivity screen = start(EditPostActivity.class, "post_id", "7");
        for (String name : asList("a.png", "b.png")) {
            screen.findViewById(R.id.btn_upload_add_gallery).performClick();
            pick(screen, name);
            settle();
        }
        // galleryRecyclerView holds images picked on this screen, not the saved ones; row 0 is
        // a.png, the first picked.
        row(screen.galleryRecyclerView, 0).findViewById(R.id.iv_gallery_close).performClick();
        // Only b.png is left in the list of new images.
        assertEquals(asList(new File(screen.getCacheDir(), "b.png")), screen.galleryImages);
    }

    @Test
    public void editPostDeletesThePostOnceConfirmed() throws Exception {
        alice();
        // Cleared first, so the true read after the delete shows the delete set it.
        AppConfig.refreshDatabase = false;
        EditPostActivity screen = start(EditPostActivity.class, "post_id", "4");
        screen.findViewById(R.id.tv_btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_yes).performClick();
        settle();
        assertTrue(shows("Success", "Your ad has been deleted"));
        assertTrue(AppConfig.refreshDatabase);
        assertNull(post("4"));
        // Confirming the success dialog closes the edit screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_yes).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void editPostChecksTheTitleAndShowsTheServersRefusal() {
        alice();
        start(AddPostActivity.class);
        // The server refuses the edit of post 2 with "Post not found".
        EditPostActivity screen = start(EditPostActivity.class, "post_id", "2");
        screen.titleInput.setText("");
        // An empty title stops the save before any request is sent, so no settle() is needed.
        screen.findViewById(R.id.tv_btn_continue).performClick();
        assertEquals(app.getString(R.string.what_are_you_selling), screen.titleInput.getError());
        screen.titleInput.setText("Mine now");
        screen.findViewById(R.id.tv_btn_continue).performClick();
        settle();
        assertEquals("Post not found", ShadowToast.getTextOfLatestToast());
        assertFalse(shows(app.getString(R.string.upload_success)));
    }
}
