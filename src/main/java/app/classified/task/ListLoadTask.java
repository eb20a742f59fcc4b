/*
 * Loads one server list, or the payment settings, for one of several screens; the mode fixed by
 * the constructor picks both the request and the screen. Each constructor stores the screen's
 * callback holder in owner, a new list in items and the multipart request in payload. The
 * plan-screen constructor instead puts an ApiClient in owner, the ResultHandler in items and "0"
 * in payload. onPreExecute shows a progress bar, doInBackground sends the request, parses the
 * "LANTEVIK_APP" array into items and returns "1" or "0", and onPostExecute hands the list to the
 * screen or shows an error.
 */
package app.classified.task;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import api.ApiClient;
import app.callback.ResultHandler;
import config.AppConfig;
import app.dispatch.CallbackDispatcher;
import holder.ScreenResultCallback;
import app.listener.LoadListener;
import app.records.ListItem;
import app.records.MixedTuple10;
import app.records.MixedTuple5;
import app.records.StringQuad;
import app.records.StringTuple6;
import app.records.StringTuple9;
import executor.AsyncTaskBase;
import api.ApiClient;

import adapter.ChatAdapter;
import adapter.MixedListAdapter;
import adapter.NotificationAdapter;
import adapter.ProgressViewHolder;

import java.util.ArrayList;
import java.util.Locale;

import lantevik.classified.R;
import lantevik.classified.activity.DatabaseActivity;
import lantevik.classified.activity.NotificationActivity;
import lantevik.classified.activity.chat.ChatPostActivity;
import lantevik.classified.activity.chat.ChatPrivateActivity;
import lantevik.classified.activity.chat.CommentActivity;
import lantevik.classified.activity.payment.SelectPlanActivity;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ListLoadTask extends AsyncTaskBase {

    /**
     * Holder whose target field is the screen to update, cast to ScreenResultCallback,
     * ResultHandler or LoadListener by mode. In mode 4 it is instead the ApiClient that builds the
     * payment-settings request.
     */
    public final Object owner;
    /**
     * List that doInBackground fills and onPostExecute hands to the screen; its element type
     * depends on the mode. In mode 4 it holds the plan screen's ResultHandler, so onPreExecute and
     * onPostExecute read the screen from here rather than from owner.
     */
    public final Object items;
    // Request body, or in mode 4 the "success" status returned by the server
    public Object payload;
    // Selects which request and which screen this task serves
    public final int mode;

    /**
     * Mode 0: private chat messages for a screen reached through a ScreenResultCallback.
     */
    public ListLoadTask(ScreenResultCallback owner, MultipartBody payload) {
        super(0);
        this.mode = 0;
        this.items = new ArrayList<>();
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Mode 1: chat threads tied to posts, for a screen reached through a ResultHandler.
     */
    public ListLoadTask(ResultHandler owner, MultipartBody payload) {
        super(0);
        this.mode = 1;
        this.items = new ArrayList<>();
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Mode 2: comments. The byte value is never read; its type only picks this overload over the
     * two-argument one.
     */
    public ListLoadTask(ScreenResultCallback owner, MultipartBody payload, byte marker) {
        super(0);
        this.mode = 2;
        this.items = new ArrayList<>();
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Mode 3: notifications. As with the byte overload, only the char type matters, not its value.
     */
    public ListLoadTask(ScreenResultCallback owner, MultipartBody payload, char marker) {
        super(0);
        this.mode = 3;
        this.items = new ArrayList<>();
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Mode 4: payment settings. No request body is passed because doInBackground builds the
     * request itself, and payload starts at "0" so the plans still show if the server sends no
     * status entry.
     */
    public ListLoadTask(SelectPlanActivity activity, ResultHandler resultHandler) {
        super(0);
        this.mode = 4;
        this.payload = "0";
        this.items = resultHandler;
        this.owner = new ApiClient(activity);
    }

    /**
     * Mode 5: full post records for the database screen. The byte type separates this overload
     * from mode 1's.
     */
    public ListLoadTask(ResultHandler owner, MultipartBody payload, byte marker) {
        super(0);
        this.mode = 5;
        this.items = new ArrayList<>();
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Mode 6 has no case label of its own, so it always takes the default branches, which report
     * through LoadListener rather than touching views.
     */
    public ListLoadTask(LoadListener owner, MultipartBody payload) {
        super(0);
        this.mode = 6;
        this.items = new ArrayList<>();
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final String doInBackground() {
        // Every case runs ApiClient.send and reads the "LANTEVIK_APP" array. Any exception, such
        // as a non-JSON reply, a missing array or a missing field, is swallowed and turns into the
        // "0" result. Entries already added before the exception stay in items.
        switch (mode) {
            case 0:
                // Stays "0" unless the loop runs to the end; an empty array still gives "1" with
                // an empty list, which onPostExecute treats as no data.
                String res = "0";
                try {
                    String response = ApiClient.send((MultipartBody) payload);
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // An entry carrying "success" is a status record, not a message, so it is
                        // not added to the list.
                        if (!jsonObject.has("success")) {
                            ((ArrayList<MixedTuple5>) items).add(new MixedTuple5(
                                    jsonObject.getString("did"),
                                    jsonObject.getBoolean("is_image"),
                                    jsonObject.getString("chat_text"),
                                    jsonObject.getString("chat_on"),
                                    jsonObject.getString("chat_user_on")
                            ));
                        } else {
                            // These values are read and dropped, but getString still throws if
                            // "MSG" is missing, which makes the whole load report "0".
                            jsonObject.getString("success");
                            jsonObject.getString("MSG");
                        }
                    }
                    res = "1";
                } catch (Exception ignored) {
                }
                return res;
            case 1:
                String res1 = "0";
                try {
                    String response = ApiClient.send((MultipartBody) payload);
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Same split as mode 0: status records are skipped, and every other entry
                        // must have all nine fields or the load fails.
                        if (!jsonObject.has("success")) {
                            ((ArrayList<StringTuple9>) items).add(new StringTuple9(
                                    jsonObject.getString("id"),
                                    jsonObject.getString("post_id"),
                                    jsonObject.getString("post_title"),
                                    jsonObject.getString("chat_user_id"),
                                    jsonObject.getString("chat_user_image"),
                                    jsonObject.getString("chat_user_name"),
                                    jsonObject.getString("post_user_id"),
                                    jsonObject.getString("post_user_image"),
                                    jsonObject.getString("post_user_name")
                            ));
                        } else {
                            jsonObject.getString("success");
                            jsonObject.getString("MSG");
                        }
                    }
                    res1 = "1";
                } catch (Exception ignored) {
                }
                return res1;
            case 2:
                String res2 = "0";
                try {
                    String response = ApiClient.send((MultipartBody) payload);
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Unlike modes 0 and 1, no "success" check is made here. A status record
                        // lacking "id" or any other comment field makes getString throw, so the
                        // load reports "0" rather than an empty list.
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        StringTuple6 item = new StringTuple6(
                                jsonObject.getString("id"),
                                jsonObject.getString("user_id"),
                                jsonObject.getString("user_name"),
                                jsonObject.getString("comment_text"),
                                jsonObject.getString("user_profile"),
                                jsonObject.getString("comment_on")
                        );
                        ((ArrayList<StringTuple6>) items).add(item);
                    }
                    res2 = "1";
                } catch (Exception ignored) {
                }
                return res2;
            case 3:
                String res3 = "0";
                try {
                    String response = ApiClient.send((MultipartBody) payload);
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Like mode 2, every entry must carry all four notification fields; any
                        // entry without them ends the parse with "0".
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        StringQuad notification = new StringQuad(
                                jsonObject.getString("id"),
                                jsonObject.getString("notification_title"),
                                jsonObject.getString("notification_msg"),
                                jsonObject.getString("notification_on")
                        );
                        ((ArrayList<StringQuad>) items).add(notification);
                    }
                    res3 = "1";
                } catch (Exception ignored) {}
                return res3;
            case 4:
                String paymentSetting = "0";
                try {
                    // The ApiClient held in owner builds the request here with the
                    // "payment_settings" action and fixed blank and null arguments, so this mode
                    // needs no request body from the caller.
                    JSONObject json = new JSONObject(ApiClient.send(((ApiClient) owner).buildRequest(
                            "payment_settings", 0,
                            "", "", "", "", "", "",
                            "", "", "",
                            "", "", "",
                            null, null)));
                    // A reply without the array is not an error: the result is still "1" and
                    // payload keeps its "0", so onPostExecute shows the plans using whatever
                    // AppConfig already held.
                    if (json.has("LANTEVIK_APP")) {
                        JSONArray jsonArray = json.getJSONArray("LANTEVIK_APP");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            if (!jsonObject.has("success")) {
                                // These static fields are shared across the app and are read later
                                // by onPostExecute. If several settings entries arrive, the last
                                // one wins.
                                AppConfig.currencyCode          = jsonObject.getString("currency_code");
                                // parseBoolean is true only for "true" in any letter case, so a
                                // value such as "1" or "on" turns PayPal off.
                                AppConfig.paypalEnabled         = Boolean.parseBoolean(jsonObject.getString("paypal_payment_on_off"));
                                // Sandbox mode is chosen only for the exact lowercase string
                                // "sandbox"; "Sandbox" counts as live.
                                AppConfig.paypalSandbox         = jsonObject.getString("paypal_mode").equals("sandbox");
                                AppConfig.paypalClientId        = jsonObject.getString("paypal_client_id");
                            } else {
                                // This status string is what onPostExecute compares with "-1" to
                                // decide between showing the plans and the no-data message.
                                payload = jsonObject.getString("success");
                                jsonObject.getString("MSG");
                            }
                        }
                    }
                    // Also reached when no status entry was seen, in which case payload remains
                    // "0".
                    paymentSetting = "1";
                } catch (Exception e) {
                }
                return paymentSetting;
            case 5:
                // Unlike the other cases, this one returns "0" straight from the catch and "1"
                // after it, with no result variable.
                try {
                    JSONArray jsonArray = new JSONObject(ApiClient.send((MultipartBody) payload))
                            .getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        if (!jsonObject.has("success")) {
                            String id = jsonObject.getString("id");
                            String userId = jsonObject.getString("user_id");
                            String title = jsonObject.getString("title");
                            String description = jsonObject.getString("description");
                            String money = jsonObject.getString("money");
                            String phone1 = jsonObject.getString("phone_1");
                            String phone2 = jsonObject.getString("phone_2");
                            String condition = jsonObject.getString("condition");
                            String dateTime = jsonObject.getString("date_time");
                            // Spaces are encoded so the value can be used as a URL, for example
                            // "my pic.jpg" becomes "my%20pic.jpg".
                            String postImage = jsonObject.getString("post_image").replace(" ", "%20");
                            if (postImage.isEmpty()) {
                                // An empty image field becomes the literal text "null", so later
                                // code sees a non-empty string either way.
                                postImage = "null";
                            }
                            String catId = jsonObject.getString("cat_id");
                            String categoryName = jsonObject.getString("category_name");
                            String subCatId = jsonObject.getString("sub_cat_id");
                            // The sub-category name is not kept, but reading it still makes the
                            // entry fail if the field is absent.
                            jsonObject.getString("sub_category_name");
                            String cityId = jsonObject.getString("city_id");
                            String cityName = jsonObject.getString("city_name");
                            String totalViews = jsonObject.getString("total_views");
                            String totalShare = jsonObject.getString("total_share");
                            // Only the exact string "1" marks a post active; "0", "true" or an
                            // empty value all give false.
                            Boolean active = jsonObject.getString("active").equals("1");
                            // getBoolean throws if the field is missing or not boolean-like, which
                            // ends the parse with "0".
                            boolean favorite = jsonObject.getBoolean("is_favorite");
                            String soldOut = jsonObject.getString("sold_out");
                            ((ArrayList<ListItem>) items).add(new ListItem(
                                    id, userId, title, description, money, phone1, phone2,
                                    condition, dateTime, postImage, catId, categoryName, subCatId,
                                    cityId, cityName, totalViews, totalShare, active, favorite, soldOut
                            ));
                        } else {
                            jsonObject.getString("success");
                            jsonObject.getString("MSG");
                        }
                    }
                } catch (Exception ignored) {
                    return "0";
                }
                return "1";
            default:
                String res6 = "0";
                try {
                    String response = ApiClient.send((MultipartBody) payload);
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Status records are skipped; the two Boolean.FALSE arguments are fixed
                        // and not taken from the reply.
                        if (!jsonObject.has("success")) {
                            ((ArrayList<MixedTuple10>) items).add(new MixedTuple10(
                                    jsonObject.getString("id"),
                                    jsonObject.getString("user_id"),
                                    jsonObject.getString("title"),
                                    jsonObject.getString("cat_name"),
                                    jsonObject.getString("money"),
                                    jsonObject.getString("date_time"),
                                    jsonObject.getString("post_image"),
                                    Boolean.FALSE,
                                    Boolean.FALSE,
                                    jsonObject.getString("sold_out")
                            ));
                        } else {
                            jsonObject.getString("success");
                            jsonObject.getString("MSG");
                        }
                    }
                    res6 = "1";
                } catch (Exception ignored) {
                }
                return res6;
        }
    }

    @Override
    public final void onPreExecute() {
        // In modes 0 to 5 the full-screen progress bar replaces the list only while the screen's
        // list is empty. Later loads leave the list visible, and modes 1 to 3 instead hide a
        // footer progress bar from ProgressViewHolder when a page comes back empty.
        switch (mode) {
            case 0:
                ChatPrivateActivity chatPrivateActivity = (ChatPrivateActivity) ((ScreenResultCallback) owner).target;
                if (chatPrivateActivity.items.isEmpty()) {
                    chatPrivateActivity.emptyContainer.setVisibility(View.GONE);
                    chatPrivateActivity.recyclerView.setVisibility(View.GONE);
                    chatPrivateActivity.progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                ChatPostActivity chatPostActivity = (ChatPostActivity) ((ResultHandler) owner).target;
                if (chatPostActivity.posts.isEmpty()) {
                    chatPostActivity.emptyContainer.setVisibility(View.GONE);
                    chatPostActivity.postList.setVisibility(View.GONE);
                    chatPostActivity.progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                CommentActivity commentActivity = (CommentActivity) ((ScreenResultCallback) owner).target;
                if (commentActivity.comments.isEmpty()) {
                    commentActivity.emptyContainer.setVisibility(View.GONE);
                    commentActivity.commentList.setVisibility(View.GONE);
                    commentActivity.progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                NotificationActivity notificationActivity = (NotificationActivity) ((ScreenResultCallback) owner).target;
                if (notificationActivity.items.isEmpty()) {
                    notificationActivity.progressBar.setVisibility(View.VISIBLE);
                    notificationActivity.recyclerView.setVisibility(View.GONE);
                    notificationActivity.emptyLayout.setVisibility(View.GONE);
                }
                break;
            case 4:
                // The screen is read from items because owner holds the ApiClient in this mode.
                // The content is hidden unconditionally, so each reload hides the plans until
                // onPostExecute runs.
                SelectPlanActivity selectPlanActivity = (SelectPlanActivity) ((ResultHandler) items).target;
                selectPlanActivity.contentView.setVisibility(View.GONE);
                selectPlanActivity.progressBar.setVisibility(View.VISIBLE);
                break;
            case 5:
                DatabaseActivity dbActivity = (DatabaseActivity) ((ResultHandler) owner).target;
                if (dbActivity.items.isEmpty()) {
                    dbActivity.emptyContainer.setVisibility(View.GONE);
                    dbActivity.recyclerView.setVisibility(View.GONE);
                    dbActivity.progressBar.setVisibility(View.VISIBLE);
                }
                break;
            default:
                ((LoadListener) owner).onStart();
                break;
        }
    }

    @Override
    public final void onPostExecute(Object o) {
        String result = (String) o;
        // Modes 0 to 5 first check isFinishing so that a closing activity's views are never
        // touched. In those modes any result other than "1" shows a server error, even when items
        // were partly filled before the failure.
        switch (mode) {
            case 0:
                ScreenResultCallback callback = (ScreenResultCallback) owner;
                ChatPrivateActivity activity = (ChatPrivateActivity) callback.target;
                ArrayList<MixedTuple5> chat = (ArrayList<MixedTuple5>) items;
                if (!activity.isFinishing()) {
                    if (result.equals("1")) {
                        // A successful but empty reply shows the no-data message and leaves the
                        // current list unchanged.
                        if (chat.isEmpty()) {
                            activity.errorMessage = activity.getString(R.string.err_no_data_found);
                            activity.updateView();
                            return;
                        }
                        // Mode 0 replaces the whole conversation each time instead of appending a
                        // page, so a reload never duplicates messages.
                        if (!activity.items.isEmpty()) {
                            activity.items.clear();
                        }
                        activity.items.addAll(chat);
                        if (activity.adapter != null) {
                            // With an existing adapter only a refresh is needed. Scrolling to
                            // items.size() moves to the end of the list, where the newest messages
                            // appear.
                            activity.adapter.notifyDataSetChanged();
                            activity.recyclerView.smoothScrollToPosition(activity.items.size());
                            return;
                        } else {
                            // The first successful load creates the adapter; updateView runs only
                            // in this branch, not when an existing adapter is refreshed.
                            activity.adapter = new ChatAdapter(activity, activity.items);
                            activity.recyclerView.setAdapter(activity.adapter);
                            activity.updateView();
                            return;
                        }
                    } else {
                        activity.errorMessage = activity.getString(R.string.err_server_not_connected);
                        activity.updateView();
                    }
                }
                break;
            case 1:
                ResultHandler chatPostHolder = (ResultHandler) owner;
                ChatPostActivity activity1 = (ChatPostActivity) chatPostHolder.target;
                ArrayList<StringTuple9> posts = (ArrayList<StringTuple9>) items;
                if (!activity1.isFinishing()) {
                    if (!result.equals("1")) {
                        activity1.errorMessage = activity1.getString(R.string.err_server_not_connected);
                        activity1.updateView();
                        return;
                    }
                    // An empty page means there is nothing more to fetch: loggedIn is set to true
                    // and the footer progress bar is hidden. The nested try blocks log any
                    // failure, for example when the static bar has not been set.
                    if (posts.isEmpty()) {
                        activity1.loggedIn = true;
                        try {
                            try {
                                ProgressViewHolder.chatPostProgressBar.setVisibility(View.GONE);
                            } catch (Exception e) {
                                Log.e("AdapterChatPost", "Error hide Header", e);
                            }
                        } catch (Exception e) {
                            Log.e("ChatPostActivity", "adapter hideHeader", e);
                        }
                        activity1.errorMessage = activity1.getString(R.string.err_no_data_found);
                        activity1.updateView();
                        return;
                    }
                    // New posts are appended to what is already shown and pageNumber moves on only
                    // after a non-empty page, so a failed or empty load asks for the same page
                    // again.
                    activity1.posts.addAll(posts);
                    activity1.pageNumber++;
                    // While loading is false a new ChatAdapter with a CallbackDispatcher in mode
                    // 16 is installed and the layout animation runs; otherwise the existing
                    // adapter is only refreshed.
                    if (Boolean.FALSE.equals(activity1.loading)) {
                        activity1.postAdapter = new ChatAdapter(
                                activity1,
                                activity1.posts,
                                new CallbackDispatcher(activity1, 16)
                        );
                        activity1.postList.setAdapter(activity1.postAdapter);
                        activity1.postList.scheduleLayoutAnimation();
                        activity1.updateView();
                    } else {
                        activity1.postAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 2:
                ScreenResultCallback commentHolder = (ScreenResultCallback) owner;
                CommentActivity activity2 = (CommentActivity) commentHolder.target;
                ArrayList<StringTuple6> comments = (ArrayList<StringTuple6>) items;
                if (!activity2.isFinishing()) {
                    if (!result.equals("1")) {
                        activity2.errorMessage = activity2.getString(R.string.err_server_not_connected);
                        activity2.updateView();
                        return;
                    }
                    // An empty comment page sets loggedIn, hides the footer progress bar and shows
                    // the no-comment text rather than the generic no-data text.
                    if (comments.isEmpty()) {
                        activity2.loggedIn = true;
                        try {
                            ProgressViewHolder.commentProgressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            Log.e("CommentActivity", "onEnd: " + e.getMessage());
                        }
                        activity2.errorMessage = activity2.getString(R.string.no_comment);
                        activity2.updateView();
                        return;
                    }
                    // Comments are appended and pageNumber advances only for a non-empty page,
                    // then updateAdapter decides how the list is redrawn.
                    activity2.comments.addAll(comments);
                    activity2.pageNumber++;
                    activity2.updateAdapter();
                } else {
                    return;
                }
                break;
            case 3:
                ScreenResultCallback notificationHolder = (ScreenResultCallback) owner;
                NotificationActivity activity3 = (NotificationActivity) notificationHolder.target;
                ArrayList<StringQuad> notifications = (ArrayList<StringQuad>) this.items;
                if (!activity3.isFinishing()) {
                    if (!result.equals("1")) {
                        activity3.errorMessage = activity3.getString(R.string.err_server_not_connected);
                        activity3.updateEmptyState();
                        return;
                    }
                    // An empty notification page sets isLoading to true and hides the footer bar;
                    // a failure while hiding it is ignored.
                    if (notifications.isEmpty()) {
                        activity3.isLoading = true;
                        try {
                            ProgressViewHolder.notificationProgressBar.setVisibility(View.GONE);
                        } catch (Exception ignored) {
                        }
                        activity3.errorMessage = activity3.getString(R.string.err_no_notification);
                        activity3.updateEmptyState();
                        return;
                    }
                    // page advances before the items are appended, and only on a non-empty page.
                    activity3.page++;
                    activity3.items.addAll(notifications);
                    // While isLastPage is false, each page installs a new NotificationAdapter over
                    // the whole list and updates the empty state. Once it is true, only the
                    // existing adapter is refreshed.
                    if (Boolean.FALSE.equals(activity3.isLastPage)) {
                        activity3.adapter = new NotificationAdapter(activity3, activity3.items);
                        activity3.recyclerView.setAdapter(activity3.adapter);
                        activity3.updateEmptyState();
                        return;
                    }
                    activity3.adapter.notifyDataSetChanged();
                }
                break;
            case 4:
                ResultHandler planHandler = (ResultHandler) items;
                // payload now holds the status from doInBackground, or "0" if the reply had no
                // status entry.
                String status = (String) payload;
                SelectPlanActivity planActivity = (SelectPlanActivity) planHandler.target;
                if (!planActivity.isFinishing()) {
                    if (result.equals("1")) {
                        // "-1" is the one status that means no plan data; any other value,
                        // including the initial "0", shows the plans.
                        if (!status.equals("-1")) {
                            // Each price is prefixed with the currency code from AppConfig, for
                            // example "USD 10" when the code is "USD" and the price is "10".
                            planActivity.firstPriceText.setText(AppConfig.currencyCode + " " + planActivity.firstPlanPrice);
                            planActivity.firstPlanText.setText(planActivity.firstPlanName + " for " + planActivity.firstPlanDuration);
                            planActivity.secondPriceText.setText(AppConfig.currencyCode + " " + planActivity.secondPlanPrice);
                            planActivity.secondPlanText.setText(planActivity.secondPlanName + " for " + planActivity.secondPlanDuration);
                            planActivity.thirdPriceText.setText(AppConfig.currencyCode + " " + planActivity.thirdPlanPrice);
                            planActivity.thirdPlanText.setText(planActivity.thirdPlanName + " for " + planActivity.thirdPlanDuration);
                            planActivity.currencyText.setText(AppConfig.currencyCode);
                            // parseDouble throws NumberFormatException for a price that is not a
                            // number, and nothing in this method catches it.
                            double firstPrice = Double.parseDouble(planActivity.firstPlanPrice);
                            double subtotal = Double.parseDouble(planActivity.secondPlanPrice) + firstPrice;
                            // Locale.US keeps a dot as the decimal mark whatever the device locale
                            // is. For example, "10", "20" and "30" add up to 60.0, shown as
                            // "60.00".
                            String total = String.format(Locale.US, "%.2f", Double.parseDouble(planActivity.thirdPlanPrice) + subtotal);
                            // The total shows two decimals. For example, "10", "20" and "30" give
                            // "60.00".
                            planActivity.totalText.setText(total);
                            // The bank option is always shown. The PayPal option and its view show
                            // only when AppConfig.paypalEnabled equals TRUE, and are hidden
                            // otherwise.
                            planActivity.findViewById(R.id.rdBankPay).setVisibility(View.VISIBLE);
                            View paypalOption = planActivity.findViewById(R.id.rdPaypal);
                            Boolean enabled = Boolean.TRUE;
                            paypalOption.setVisibility(enabled.equals(AppConfig.paypalEnabled) ? View.VISIBLE : View.GONE);
                            planActivity.findViewById(R.id.viewPaypal).setVisibility(enabled.equals(AppConfig.paypalEnabled) ? View.VISIBLE : View.GONE);
                            planActivity.contentView.setVisibility(View.VISIBLE);
                            planActivity.progressBar.setVisibility(View.GONE);
                        } else {
                            planActivity.progressBar.setVisibility(View.GONE);
                            Toasty.makeText(planActivity, planActivity.getString(R.string.err_no_data_found), Toast.LENGTH_SHORT);
                        }
                    } else {
                        // A "0" result hides the progress bar but leaves the content hidden, so
                        // the plans stay hidden after a failure.
                        planActivity.progressBar.setVisibility(View.GONE);
                        Toasty.makeText(planActivity, planActivity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT);
                    }
                }
                break;
            case 5:
                ResultHandler dbCallback = (ResultHandler) owner;
                DatabaseActivity dbActivity = (DatabaseActivity) dbCallback.target;
                ArrayList<ListItem> dbItems = (ArrayList<ListItem>) this.items;
                if (!dbActivity.isFinishing()) {
                    if (result.equals("1")) {
                        // An empty reply sets the no-data message and returns before any adapter
                        // is created.
                        if (dbItems.isEmpty()) {
                            dbActivity.emptyMessage = dbActivity.getString(R.string.err_no_data_found);
                            dbActivity.updateEmptyState();
                            return;
                        }
                        // Items are appended to the screen's list, and a new MixedListAdapter is
                        // built each time: its items field gets the activity and its source field
                        // gets the shared list.
                        dbActivity.items.addAll(dbItems);
                        MixedListAdapter listAdapter = new MixedListAdapter();
                        listAdapter.items = dbActivity;
                        listAdapter.source = dbActivity.items;
                        dbActivity.adapter = listAdapter;
                        dbActivity.recyclerView.setAdapter(listAdapter);
                        dbActivity.recyclerView.scheduleLayoutAnimation();
                        dbActivity.updateEmptyState();
                        return;
                    }
                    // Reached only when the result is not "1"; the message goes through
                    // emptyMessage rather than errorMessage on this screen.
                    dbActivity.emptyMessage = dbActivity.getString(R.string.err_server_not_connected);
                    dbActivity.updateEmptyState();
                }
                break;
            default:
                ((LoadListener) owner).onListLoaded(result, (ArrayList) items);
                break;
        }
    }
}
