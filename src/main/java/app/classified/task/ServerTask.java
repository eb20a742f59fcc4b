/*
 * Runs one of four server requests and shows the reply on the screen that started it. The
 * constructor that is used picks the mode and seeds firstValue, secondValue and thirdValue with
 * the types that mode needs. Each branch of doInBackground posts the same multipart body, reads a
 * JSON reply whose "LANTEVIK_APP" member holds the data, writes into those fields, and returns
 * "1", or "0" when any step throws. onPostExecute reads the same fields back to fill views, so the
 * two methods must agree on each field's type for every mode. Mode 0 shows bank details. Mode 1
 * adds a newly posted comment, mode 2 builds the home sections and refills the local category
 * table and static lists, and the default mode pages posts into a list and may request native ads.
 */
package app.classified.task;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.utils.DeviceUtils;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import db.BankPayViews;

import holder.RequestHolder;

import java.io.Serializable;
import java.util.ArrayList;

import lantevik.classified.R;
import lantevik.classified.activity.AllPostActivity;
import lantevik.classified.activity.MainActivity;
import lantevik.classified.activity.chat.CommentActivity;
import lantevik.classified.activity.payment.BankPayActivity;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONObject;

import app.async.ListenerDispatcher;

import adapter.PostAdapter;

import app.listing.HomeAdapter;

import app.records.HomeSection;
import app.records.StringTriple;
import app.records.StringTuple6;
import app.records.StringTuple9Extended;
import app.records.MixedTuple10;

import app.callback.ResultHandler;

import app.listeners.AllPostCallbacks;

import holder.ScreenResultCallback;

import api.ApiClient;
import executor.AsyncTaskBase;

import config.AppConfig;

import utils.DatabaseHelper;
import api.ApiClient;

import helper.AdapterHelper;

/**
 * One instance carries one request, and its mode never changes after construction, so every cast
 * in the three methods has to match the constructor that built it; using the wrong host type for a
 * mode fails with a ClassCastException.
 */
public final class ServerTask extends AsyncTaskBase {

    /**
     * 0 is bank details, 1 is posting a comment, 2 is the home sections and 3 is the post list.
     * Any other value falls into the default branches, which cast host to RequestHolder.
     */
    public final int mode;
    /**
     * The object the result goes back to: a BankPayViews for mode 0, a ResultHandler for mode 1, a
     * MainActivity for mode 2 and a RequestHolder for mode 3, each cast back to that type in the
     * matching branch.
     */
    public final Object host;
    /**
     * Every doInBackground branch passes this body unchanged to ApiClient.send and parses the
     * returned string as JSON.
     */
    public final MultipartBody requestBody;
    /**
     * Mode 0 keeps three strings here. Mode 1 keeps the success flag, the message and a
     * StringTuple6. Mode 2 keeps the holder, a list of HomeSection and a DatabaseHelper. Mode
     * 3 keeps two MixedTuple10 lists and a Boolean.
     */
    public Object firstValue;
    /**
     * Declared Serializable, which both the String and the ArrayList values stored here satisfy.
     */
    public Serializable secondValue;
    /**
     * In mode 1 this stays unset until a reply row has success "1". In mode 3 the Boolean decides
     * the two flag positions of each top_list entry.
     */
    public Object thirdValue;

    /**
     * All three values start as empty strings. A reply whose array is empty still returns "1", so
     * these empty strings are what the text views receive.
     */
    public ServerTask(BankPayViews host, MultipartBody requestBody) {
        super(0);
        this.mode = 0;
        this.firstValue = "";
        this.secondValue = "";
        this.thirdValue = "";
        this.host = host;
        this.requestBody = requestBody;
    }

    /**
     * firstValue starts at "0", so a reply with an empty array returns "1" yet adds no comment,
     * and onPostExecute shows the empty message.
     */
    public ServerTask(ResultHandler host, MultipartBody requestBody) {
        super(0);
        this.mode = 1;
        this.firstValue = "0";
        this.secondValue = "";
        this.host = host;
        this.requestBody = requestBody;
    }

    /**
     * The holder goes to firstValue and the activity to host. The DatabaseHelper is built here so
     * that onPreExecute can clear the cat table before the request fills it again.
     */
    public ServerTask(MainActivity activity, ScreenResultCallback holder, MultipartBody requestBody) {
        super(0);
        this.mode = 2;
        this.secondValue = new ArrayList<>();
        this.host = activity;
        this.firstValue = holder;
        this.requestBody = requestBody;
        this.thirdValue = new DatabaseHelper(activity);
    }

    /**
     * The two empty lists receive the post_list and top_list entries. thirdValue TRUE makes each
     * top_list entry carry false then true in its two flag positions.
     */
    public ServerTask(RequestHolder host, MultipartBody requestBody) {
        super(0);
        this.mode = 3;
        this.firstValue = new ArrayList<>();
        this.secondValue = new ArrayList<>();
        this.host = host;
        this.requestBody = requestBody;
        this.thirdValue = Boolean.TRUE;
    }

    /**
     * Prepares the screen before the request. Modes 0 and 2 hide the content and show the progress
     * bar, and mode 1 changes nothing. The default branch shows progress only while the post list
     * is empty, so loading a further page keeps the rows already shown on screen.
     */
    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0 -> {
                BankPayViews bankPayViews = (BankPayViews) host;
                BankPayActivity bankPayActivity = (BankPayActivity) bankPayViews.activity;
                bankPayActivity.progressBar.setVisibility(View.VISIBLE);
                bankPayActivity.contentLayout.setVisibility(View.GONE);
            }
            case 1 -> {
            }
            case 2 -> {
                DatabaseHelper dbHelper = (DatabaseHelper) thirdValue;
                try {
                    // Empties the cat table so that only categories from this reply are stored. A
                    // failure is only logged, and the rest of the setup still runs.
                    dbHelper.db.delete("cat", null, null);
                } catch (Exception e) {
                    Log.e("DBHelper", "Error remove to category", e);
                }

                ScreenResultCallback holder = (ScreenResultCallback) firstValue;
                MainActivity mainActivity = (MainActivity)holder.target;
                mainActivity.emptyLayout.setVisibility(View.GONE);
                mainActivity.recyclerView.setVisibility(View.GONE);
                mainActivity.progressBar.setVisibility(View.VISIBLE);
            }
            default -> {
                RequestHolder holder = (RequestHolder) this.host;
                AllPostActivity allPostActivity = (AllPostActivity) holder.activity;

                if (allPostActivity.posts.isEmpty()) {
                    allPostActivity.emptyLayout.setVisibility(View.GONE);
                    allPostActivity.recyclerView.setVisibility(View.GONE);
                    allPostActivity.progressBar.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Each branch writes only into this task's value fields. Any exception, from the network call
     * or from a missing or mistyped JSON key, turns the whole branch into "0", and fields filled
     * before the throw keep their partial data.
     */
    @Override
    public final String doInBackground() {
        switch (mode) {
            case 0 -> {
                try {
                    // response
                    String responseStr = ApiClient.send(requestBody);
                    JSONObject objJson = new JSONObject(responseStr);
                    JSONArray jsonArray = objJson.getJSONArray("LANTEVIK_APP");

                    // loop for get all json object
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i);

                        // Rows without a success key carry the bank details. When several such
                        // rows arrive, each one overwrites the three fields, so the last row is
                        // the one shown.
                        if (!c.has("success")) {

                            firstValue = c.getString("bank_name");
                            secondValue = c.getString("bank_account_number");
                            thirdValue = c.getString("bank_account_details");

                        } else {
                            c.getString("success");

                            c.getString("MSG");
                        }
                    }
                    return "1";
                } catch (Exception e) {
                    return "0";
                }
            }
            case 1 -> {
                try {
                    // response
                    String responseStr = ApiClient.send(requestBody);
                    JSONObject objJson = new JSONObject(responseStr);
                    JSONArray jsonArray = objJson.getJSONArray("LANTEVIK_APP");

                    // loop for get all json object
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i);

                        // Every row overwrites the flag and the message, so with several rows the
                        // last one decides what onPostExecute shows.
                        firstValue = c.getString("success");
                        secondValue = c.getString("MSG");

                        // Only a flag of exactly "1" reads the comment fields. If any of the six
                        // keys is missing, the throw makes the result "0" and a connection error
                        // is shown instead.
                        if (((String) firstValue).equals("1")) {
                            String blogID = c.getString("id");
                            String userID = c.getString("user_id");
                            String usernamePost = c.getString("user_name");
                            String usernameProfile = c.getString("user_profile");
                            String postComment = c.getString("comment_text");
                            String commentOn = c.getString("comment_on");
                            // The tuple takes the comment text fourth and the profile fifth, which
                            // is a different order from the one in which they are read above.
                            thirdValue = new StringTuple6(blogID, userID, usernamePost, postComment, usernameProfile, commentOn);
                        }
                    }
                    return "1";
                } catch (Exception e) {
                    return "0";
                }
            }
            case 2 -> {
                try {
                    // response
                    String responseStr = ApiClient.send(requestBody);
                    JSONObject objJson = new JSONObject(responseStr);

                    try {
                        // If LANTEVIK_APP is not an object, this throws and the catch below reads
                        // it as an array. When a later section fails to parse, that fallback
                        // throws as well, and the result becomes "0".
                        JSONObject objJsonChild = objJson.getJSONObject("LANTEVIK_APP");

                        // Categories are written to the database row by row and then read back
                        // through getCategories with "10" in landscape or "8" otherwise. Only the
                        // rows read back fill HomeSection.categories, and the category section is
                        // added only when that list is non-empty.
                        if (objJsonChild.has("category_data")) {
                            DatabaseHelper dbHelper = (DatabaseHelper) thirdValue;
                            MainActivity activity = (MainActivity) host;
                            String forYou = activity.getString(R.string.for_you);
                            HomeSection holderAll = new HomeSection(forYou, "category");
                            JSONArray jsonArrayCat = objJsonChild.getJSONArray("category_data");

                            for (int i = 0; i < jsonArrayCat.length(); i++) {
                                JSONObject objJsonCats = jsonArrayCat.getJSONObject(i);
                                String id = objJsonCats.getString("cid");
                                String category = objJsonCats.getString("category_name");
                                String image = objJsonCats.getString("category_image");
                                dbHelper.addCategory(new StringTriple(id, category, image));
                            }

                            ArrayList<StringTriple> arrayList = dbHelper.getCategories(DeviceUtils.isLandscape(activity)? "10" : "8");

                            if (!arrayList.isEmpty()) {
                                // categories and spotlightPosts are static and shared by every instance.
                                // Each load clears and refills them, so they hold only the latest
                                // response.
                                if (!HomeSection.categories.isEmpty()) {
                                    HomeSection.categories.clear();
                                }
                                HomeSection.categories.addAll(arrayList);

                                ((ArrayList<HomeSection>) secondValue).add(holderAll);
                            }
                        }

                        // Spotlight rows go into the static HomeSection.spotlightPosts rather than
                        // into the section object. The section is added even when the array is
                        // empty, unlike the category section.
                        if (objJsonChild.has("spotlight_data")) {

                            JSONArray jsonArrayRcList = objJsonChild.getJSONArray("spotlight_data");
                            HomeSection holderRc = new HomeSection("Spotlight Post", "spotlight");

                            ArrayList<StringTuple9Extended> arrayList = new ArrayList<>();

                            for (int i = 0; i < jsonArrayRcList.length(); i++) {
                                JSONObject objJsonRc = jsonArrayRcList.getJSONObject(i);
                                String id = objJsonRc.getString("id");
                                String userId = objJsonRc.getString("user_id");
                                String title = objJsonRc.getString("title");
                                String money = objJsonRc.getString("money");
                                String cityName = objJsonRc.getString("city_name");
                                String dateTime = objJsonRc.getString("date_time");
                                // Spaces in image paths become %20, so "a b.jpg" turns into
                                // "a%20b.jpg". No other character is changed.
                                String imageCover = objJsonRc.getString("image_1").replace(" ", "%20");
                                String image2 = objJsonRc.getString("image_2").replace(" ", "%20");
                                String image3 = objJsonRc.getString("image_3").replace(" ", "%20");

                                arrayList.add(new StringTuple9Extended(id, userId, title, money, cityName, dateTime, imageCover, image2, image3));
                            }

                            if (!HomeSection.spotlightPosts.isEmpty()) {
                                HomeSection.spotlightPosts.clear();
                            }
                            HomeSection.spotlightPosts.addAll(arrayList);

                            ((ArrayList<HomeSection>) secondValue).add(holderRc);
                        }

                        if (objJsonChild.has("post_data")) {
                            JSONArray jsonArrayLatest = objJsonChild.getJSONArray("post_data");
                            MainActivity activity = (MainActivity) host;
                            // The two false values in each tuple fill the same positions that the
                            // default mode sets from thirdValue for top_list entries.
                            HomeSection holderLt = new HomeSection(activity.getString(R.string.fresh_recommendations), "Latest");

                            ArrayList<MixedTuple10> arrayList = new ArrayList<>();

                            for (int i = 0; i < jsonArrayLatest.length(); i++) {
                                JSONObject objJsonRc = jsonArrayLatest.getJSONObject(i);
                                String id = objJsonRc.getString("id");
                                String userId = objJsonRc.getString("user_id");

                                String title = objJsonRc.getString("title");
                                String category = objJsonRc.getString("cat_name");
                                String money = objJsonRc.getString("money");
                                String dateTime = objJsonRc.getString("date_time");
                                String image = objJsonRc.getString("post_image").replace(" ", "%20");
                                String soldOut = objJsonRc.getString("sold_out");

                                arrayList.add(new MixedTuple10(id, userId, title, category, money, dateTime, image, false, false, soldOut));
                            }

                            // post_data and each home section fill their own holder's posts.
                            if (!holderLt.posts.isEmpty()) {
                                holderLt.posts.clear();
                            }
                            holderLt.posts.addAll(arrayList);

                            ((ArrayList<HomeSection>) secondValue).add(holderLt);
                        }

                        // A section without home_content is dropped. Each section that has it gets
                        // its own post list, built in reply order, and is added after the fixed
                        // sections above.
                        if (objJsonChild.has("home_sections")) {
                            JSONArray jsonArray = objJsonChild.getJSONArray("home_sections");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject c = jsonArray.getJSONObject(i);
                                String id = c.getString("home_id");
                                String title = c.getString("home_title");
                                String type = c.getString("home_type");
                                HomeSection holder = new HomeSection(title, type);

                                if (c.has("home_content")) {
                                    JSONArray jsonArrayItem = c.getJSONArray("home_content");
                                    ArrayList<MixedTuple10> arrayList = new ArrayList<>();

                                    for (int j = 0; j < jsonArrayItem.length(); j++) {

                                        JSONObject objJsonRc = jsonArrayItem.getJSONObject(j);

                                        String blogId = objJsonRc.getString("id");
                                        String userId = objJsonRc.getString("user_id");
                                        // imgLarge receives the title field and goes into the
                                        // title position of the tuple.
                                        String imgLarge = objJsonRc.getString("title");
                                        String category = objJsonRc.getString("cat_name");
                                        String money = objJsonRc.getString("money");
                                        String dateTime = objJsonRc.getString("date_time");
                                        String imageCover = objJsonRc.getString("post_image").replace(" ", "%20");

                                        // The check runs after the space replacement, so only an
                                        // empty string becomes the text "null". A single space
                                        // would become "%20" and be kept.
                                        if (imageCover.isEmpty()) {
                                            imageCover = "null";
                                        }

                                        String soldOut = objJsonRc.getString("sold_out");

                                        arrayList.add(new MixedTuple10(blogId, userId, imgLarge, category, money, dateTime, imageCover, false, false, soldOut));
                                    }

                                    if (!holder.posts.isEmpty()) {
                                        holder.posts.clear();
                                    }
                                    holder.posts.addAll(arrayList);

                                    ((ArrayList<HomeSection>) secondValue).add(holder);
                                }
                            }
                            // Both this return and the one after the try give "1". Reaching either
                            // one means every section key present in the reply was parsed without
                            // a throw.
                            return "1";
                        }
                    } catch (Exception e) {
                        // In the array form only the first element's MSG is read, and no section
                        // has been added. onPostExecute therefore gets "1" with an empty list and
                        // shows the no-data message.
                        JSONArray jsonArray = objJson.getJSONArray("LANTEVIK_APP");
                        JSONObject c = jsonArray.getJSONObject(0);
                        c.getString("MSG");
                    }
                    return "1";
                } catch (Exception e) {
                    return "0";
                }
            }
            // Reads post_list into firstValue and top_list into secondValue. If top_list is
            // missing or bad, the throw comes after post_list was read, and the result is "0" even
            // though firstValue already holds posts.
            default -> {
                try {
                    // response
                    String responseStr = ApiClient.send(requestBody);
                    JSONObject objJson = new JSONObject(responseStr);
                    JSONObject response = objJson.getJSONObject("LANTEVIK_APP");

                    JSONArray jsonArrayPL = response.getJSONArray("post_list");

                    for (int i = 0; i < jsonArrayPL.length(); i++) {
                        JSONObject objJsonPost = jsonArrayPL.getJSONObject(i);

                        String blogId = objJsonPost.getString("id");
                        String userId = objJsonPost.getString("user_id");

                        String title = objJsonPost.getString("title");
                        String category = objJsonPost.getString("cat_name");
                        String money = objJsonPost.getString("money");
                        String dateTime = objJsonPost.getString("date_time");
                        String image = objJsonPost.getString("post_image").replace(" ", "%20");

                        // As in the home sections, only an empty image string becomes the text
                        // "null". The same rule is applied again to top_list entries below.
                        if (image.isEmpty()) {
                            image = "null";
                        }

                        String soldOut = objJsonPost.getString("sold_out");

                        ((ArrayList<MixedTuple10>) firstValue).add(new MixedTuple10(blogId, userId, title, category, money, dateTime, image, false, false, soldOut));
                    }

                    JSONArray jsonArrayFL = response.getJSONArray("top_list");

                    for (int i = 0; i < jsonArrayFL.length(); i++) {

                        JSONObject objJsonPost = jsonArrayFL.getJSONObject(i);

                        String blogId = objJsonPost.getString("id");
                        String userId = objJsonPost.getString("user_id");

                        String title = objJsonPost.getString("title");
                        String category = objJsonPost.getString("cat_name");
                        String money = objJsonPost.getString("money");
                        String dateTime = objJsonPost.getString("date_time");
                        String image = objJsonPost.getString("post_image").replace(" ", "%20");

                        if (image.isEmpty()) {
                            image = "null";
                        }

                        String soldOut = objJsonPost.getString("sold_out");

                        ((ArrayList<MixedTuple10>)secondValue).add(new MixedTuple10(blogId, userId, title, category, money, dateTime, image, !(boolean) thirdValue, (boolean) thirdValue, soldOut));
                    }

                    return "1";
                } catch (Exception e) {
                    return "0";
                }
            }
        }
    }

    /**
     * Casts the result to String, compares it with "1" and reads the fields that doInBackground
     * filled. Every branch does nothing at all once its activity is finishing.
     */
    @Override
    public final void onPostExecute(Object o) {
        String result = (String) o;
        switch (mode) {
            case 0 -> {
                String bankName = (String) firstValue;
                String accountNumber = (String) secondValue;
                String accountDetails = (String) thirdValue;
                // Do your post-work
                BankPayViews bankPayViews = (BankPayViews) host;
                BankPayActivity bankPayActivity = (BankPayActivity) bankPayViews.activity;
                if (!bankPayActivity.isFinishing()) {
                    bankPayActivity.progressBar.setVisibility(View.GONE);
                    // Content is shown only on "1". On failure the layout hidden in onPreExecute
                    // stays hidden, and a long toast reports that the server could not be reached.
                    if (result.equals("1")) {
                        bankPayViews.bankNameView.setText(bankName);
                        bankPayViews.accountNumberView.setText(accountNumber);
                        bankPayViews.accountDetailsView.setText(accountDetails);
                        bankPayActivity.contentLayout.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(bankPayActivity, bankPayActivity.getResources().getString(R.string
                                .err_server_not_connected), Toast.LENGTH_LONG).show();
                    }
                }
            }
            case 1 -> {
                String success = (String) firstValue;
                String message = (String) secondValue;
                StringTuple6 comment = (StringTuple6) thirdValue;

                ResultHandler callback = (ResultHandler) host;
                CommentActivity commentActivity = (CommentActivity) callback.target;

                if (!commentActivity.isFinishing()) {
                    // canPost goes back to true on every outcome, before the result is checked, so
                    // the user can post again after a failure too.
                    commentActivity.canPost = true;

                    if (result.equals("1")) {
                        // A server flag other than "1" adds nothing but still toasts the server's
                        // MSG text.
                        if (success.equals("1")) {
                            // The new comment goes to index 0 and the list scrolls there, so it
                            // appears at the top. When there is no adapter yet, loading is cleared
                            // and updateAdapter is called instead of a notify.
                            commentActivity.comments.add(0, comment);
                            if (commentActivity.commentAdapter != null) {
                                commentActivity.commentAdapter.notifyDataSetChanged();
                            } else {
                                commentActivity.loading = false;
                                commentActivity.updateAdapter();
                            }
                            commentActivity.commentInput.setText("");
                            commentActivity.commentList.smoothScrollToPosition(0);
                        }
                        Toast.makeText(commentActivity, message, Toast.LENGTH_SHORT).show();
                    } else  {
                        Toast.makeText(commentActivity, commentActivity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            case 2 -> {
                ScreenResultCallback holder = (ScreenResultCallback) firstValue;
                ArrayList<HomeSection> items = (ArrayList<HomeSection>) secondValue;

                MainActivity activity = (MainActivity)holder.target;
                if (!activity.isFinishing()) {
                    if (result.equals("1")) {
                        // With result "1", an empty list, for example from the array-form reply,
                        // shows err_no_data_found. A result of "0" shows err_server.
                        if (!items.isEmpty()) {
                            // Sections are added to the activity's existing list. The ad
                            // placeholder goes last, only when the home banner is on.
                            activity.items.addAll(items);

                            if (Boolean.TRUE.equals(AppConfig.isBannerHome)) {
                                activity.items.add(new HomeSection("ads", "ads"));
                            }

                            // Each successful load sets a new HomeAdapter whose items field points
                            // at activity.items, the list just extended. Its layout follows the
                            // current orientation through wideLayout.
                            HomeAdapter adapterFinal = new HomeAdapter();
                            adapterFinal.type = 0;
                            adapterFinal.adsEnabled = Boolean.TRUE;
                            ListenerDispatcher listener = new ListenerDispatcher(adapterFinal, 18);
                            adapterFinal.context = activity;
                            adapterFinal.items = activity.items;
                            adapterFinal.helper = new ApiClient(activity, listener);
                            adapterFinal.adapterHelper = new AdapterHelper(activity);
                            adapterFinal.wideLayout = DeviceUtils.isLandscape(activity);
                            activity.recyclerView.setAdapter(adapterFinal);

                            activity.updateEmptyState();
                        } else {
                            activity.errorMessage = activity.getString(R.string.err_no_data_found);
                            activity.updateEmptyState();
                        }
                    } else {
                        activity.errorMessage = activity.getString(R.string.err_server);
                        activity.updateEmptyState();
                    }
                    // The progress bar is hidden on every path, as long as the activity is still
                    // open.
                    activity.progressBar.setVisibility(View.GONE);
                }
            }
            default -> {
                ArrayList<MixedTuple10> listPosts = (ArrayList<MixedTuple10>) firstValue;
                ArrayList<MixedTuple10> listOthersPosts = (ArrayList<MixedTuple10>) secondValue;

                RequestHolder holder = (RequestHolder) this.host;
                AllPostActivity allPostActivity = (AllPostActivity) holder.activity;

                if (!allPostActivity.isFinishing()) {

                    if (result.equals("1")) {
                        // An empty post_list sets isLoading to true and hides the header. A
                        // failure in hideHeader is only logged, so the empty state is still shown.
                        if (listPosts.isEmpty()) {

                            allPostActivity.isLoading = true;
                            try {
                                allPostActivity.adapter.hideHeader();
                            } catch (Exception e) {
                                Log.e("AllPostActivity", "adapter hideHeader", e);
                            }
                            allPostActivity.errorMessage = allPostActivity.getString(R.string.err_no_data_found);
                            allPostActivity.showEmptyState();
                        } else {

                            ArrayList<MixedTuple10> dataTemp = new ArrayList<>();
                            // top_list entries go first only while posts is still empty, which
                            // means on the first page; later pages add just post_list. For
                            // example, 3 top and 10 post entries on a first load give 13 rows with
                            // the top ones first, and the next page adds only its post entries.
                            if (allPostActivity.posts.isEmpty() && !listOthersPosts.isEmpty()) {
                                dataTemp.addAll(listOthersPosts);
                            }
                            dataTemp.addAll(listPosts);

                            for (int i = 0; i < dataTemp.size(); i++) {
                                allPostActivity.posts.add(dataTemp.get(i));
                                if (Boolean.TRUE.equals(AppConfig.isNativePostList)) {
                                    allPostActivity.posts.lastIndexOf(null);
                                }
                            }
                            // page advances only after rows were added. An empty or failed reply
                            // leaves it unchanged, so the same page is asked for on the next try.
                            allPostActivity.page++;

                            // When isRefreshing is FALSE, a new PostAdapter is set, the layout
                            // animation runs and ads may be requested. When it is TRUE or null,
                            // the existing adapter is only notified of the new rows.
                            if (Boolean.FALSE.equals(allPostActivity.isRefreshing)) {
                                allPostActivity.adapter = new PostAdapter(allPostActivity, allPostActivity.posts, new AllPostCallbacks(allPostActivity));
                                allPostActivity.recyclerView.setAdapter(allPostActivity.adapter);
                                allPostActivity.recyclerView.scheduleLayoutAnimation();

                                allPostActivity.showEmptyState();

                                // AdMob needs canLoadAds to pass. The meta path skips that check
                                // and needs at least 10 posts.
                                if ((ApiClient.canLoadAds(allPostActivity) && AppConfig.adNetwork.equals("admob"))
                                        || (AppConfig.adNetwork.equals("meta") && allPostActivity.posts.size() >= 10)) {
                                    // The loader uses AppConfig.nativeAdId and the same callbacks
                                    // class as the adapter. On the meta path an empty AdMob bundle
                                    // is added next to the Facebook extras, and both bundles here
                                    // are empty.
                                    AdLoader.Builder builder = new AdLoader.Builder(allPostActivity, AppConfig.nativeAdId);

                                    Bundle extras = new Bundle();

                                    AdRequest adRequest;
                                    if (AppConfig.adNetwork.equals("admob")) {
                                        adRequest = new AdRequest.Builder()
                                                .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                                    } else {
                                        adRequest = new AdRequest.Builder()
                                                .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras).build();
                                    }

                                    allPostActivity.adLoader = builder.forNativeAd(new AllPostCallbacks(allPostActivity))
                                            .build();
                                    // Asks the loader for up to 5 native ads with the request
                                    // built above, and keeps the loader on the activity.
                                    allPostActivity.adLoader.loadAds(adRequest, 5);
                                }
                            } else {
                                allPostActivity.adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A result of "0" keeps the current rows and page, sets the connection
                        // error message and lets showEmptyState decide what to display.
                        allPostActivity.errorMessage = allPostActivity.getString(R.string.err_server_not_connected);
                        allPostActivity.showEmptyState();
                    }
                    // The swipe indicator is stopped only when the holder flags a refresh,
                    // whatever the result was.
                    if (Boolean.TRUE.equals(holder.refreshing)) {
                        allPostActivity.swipeRefresh.setRefreshing(false);
                    }
                }
            }
        }
    }
}
