/*
 * Posts a post-details request and turns each data row of the reply into a post, a seller, its
 * gallery entries and its related posts. These are gathered into four lists, and onPostExecute
 * hands them to the callback along with the current ads flag. A reply holding only a status row
 * therefore still counts as read.
 */
package app.classified.task;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import api.ApiClient;
import app.callbacks.PostListCallback;
import app.records.FileEntry;
import app.records.ListItem;
import app.records.MixedTuple10;
import app.records.Seller;
import config.AppConfig;
import executor.AsyncTaskBase;
import okhttp3.MultipartBody;

/**
 * Loads one post ("post_details") for the details and edit screens: the post, its related posts,
 * its seller and its gallery go to the callback with "1" when the reply was read ("0" on any
 * failure). An unknown post gives empty lists. The last argument is whether ads may show.
 */
public final class PostDetailsTask extends AsyncTaskBase {
    public final PostListCallback callback;
    public final MultipartBody body;
    /**
     * Filled only during doInBackground. Each data row adds one post and one seller, so those two
     * lists keep matching indexes, while gallery and related collect the entries of every row into
     * one list each.
     */
    public final ArrayList<ListItem> posts = new ArrayList<>();
    public final ArrayList<MixedTuple10> related = new ArrayList<>();
    public final ArrayList<Seller> sellers = new ArrayList<>();
    public final ArrayList<FileEntry> gallery = new ArrayList<>();

    public PostDetailsTask(PostListCallback callback, MultipartBody body) {
        super(0);
        this.callback = callback;
        this.body = body;
    }

    @Override
    public void onPreExecute() {
        callback.onStart();
    }

    @Override
    public String doInBackground() {
        try {
            JSONArray rows = new JSONObject(ApiClient.send(body)).getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject o = rows.getJSONObject(i);
                // Status rows carry no post fields and are skipped.
                if (o.has("success")) {
                    continue;
                }
                // Spaces in image paths are escaped for use in URLs, so "a b.jpg" becomes
                // "a%20b.jpg". An empty post image is stored as the text "null"; related images do
                // not get that substitution.
                String image = o.getString("post_image").replace(" ", "%20");
                // active counts as true only when it is "1". is_favorite is read as a boolean. Any
                // missing field, or a value that cannot be read as its type, fails the whole load.
                posts.add(new ListItem(o.getString("id"), o.getString("user_id"), o.getString("title"),
                        o.getString("description"), o.getString("money"), o.getString("phone_1"),
                        o.getString("phone_2"), o.getString("condition"), o.getString("date_time"),
                        image.isEmpty() ? "null" : image, o.getString("cat_id"), o.getString("category_name"),
                        o.getString("sub_cat_id"), o.getString("city_id"), o.getString("city_name"),
                        o.getString("total_views"), o.getString("total_share"), o.getString("active").equals("1"),
                        o.getBoolean("is_favorite"), o.getString("sold_out")));
                sellers.add(new Seller(o.getString("seller_id"), o.getString("seller_name"),
                        o.getString("seller_email"), o.getString("seller_phone"), o.getString("seller_member"),
                        o.getString("seller_image"), o.getString("seller_registered_on")));
                JSONArray images = o.getJSONArray("gallery");
                for (int j = 0; j < images.length(); j++) {
                    JSONObject g = images.getJSONObject(j);
                    gallery.add(new FileEntry(g.getString("id"), g.getString("image").replace(" ", "%20")));
                }
                JSONArray similar = o.getJSONArray("related");
                for (int j = 0; j < similar.length(); j++) {
                    JSONObject r = similar.getJSONObject(j);
                    // Related posts always get false for both flags rather than values from the
                    // reply.
                    related.add(new MixedTuple10(r.getString("id"), r.getString("user_id"), r.getString("title"),
                            r.getString("cat_name"), r.getString("money"), r.getString("date_time"),
                            r.getString("post_image").replace(" ", "%20"), false, false, r.getString("sold_out")));
                }
            }
            return "1";
        } catch (Exception e) {
            // Only posts is emptied on failure; related, sellers and gallery keep whatever was
            // added before the error.
            posts.clear();
            return "0";
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // The ads flag is read when the results are delivered, not when the task was made.
        callback.onLoaded((String) result, posts, related, sellers, gallery, AppConfig.isAdsEnabled);
    }
}
