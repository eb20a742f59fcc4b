/*
 * Fetches app data from a server in one of two modes, picked by which constructor ran. Mode 0
 * requests the app settings and writes them into static AppConfig fields, preferences and a
 * Lantevik instance. Mode 1 sends a given multipart body, replaces the cached city, category and
 * sub category tables and keeps the rows in lists. onPreExecute reports the start, doInBackground
 * returns "1" when the reply was processed and "0" on any exception, and onPostExecute passes that
 * status and the collected values to the handler of the current mode. Each method casts the shared
 * untyped fields by mode, so every field must hold the type its mode expects.
 */
package app.classified.task;

import utils.DatabaseHelper;
import api.ApiClient;

import callback.LoadCallback;

import executor.AsyncTaskBase;
import api.ApiClient;

import app.callback.ResultHandler;

import app.records.KeyedQuad;
import app.records.StringPair;
import app.records.StringTriple;
import app.records.StringTuple7;

import prefs.PreferenceStore;

import config.AppConfig;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.nemosofts.AppCompatActivity;
import androidx.lantevik.Lantevik;

import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Task responsible for fetching and managing app data.
 */
public final class AppDataLoader extends AsyncTaskBase {

    // The fields hold different objects per mode: mode 0 loads the app settings,
    // mode 1 loads the cities, categories and sub categories.
    public final Object api;
    /**
     * Mode 1 holds an ArrayList of StringPair (id, name), one per city; mode 0 holds the
     * PreferenceStore.
     */
    public final Object cities;
    /**
     * Mode 1 holds an ArrayList of StringTriple, one per category; mode 0 holds the ResultHandler.
     */
    public final Object categories;
    /**
     * Declared Serializable because it holds either an ArrayList of KeyedQuad (mode 1) or the
     * server's "success" string (mode 0).
     */
    public Serializable result;
    /**
     * In mode 1 the DatabaseHelper that caches rows. In mode 0 it starts as "" and is overwritten
     * with the server's "MSG" string, so it is not final.
     */
    public Object dbHelper;
    public final Object requestBody;
    /**
     * Set only by the constructors: 0 for settings, 1 for data lists. Every switch treats any
     * value other than 0 as mode 1.
     */
    public final int mode;

    /**
     * Mode 1 constructor. The three lists start empty and are filled by doInBackground; the
     * DatabaseHelper is built from the activity.
     */
    public AppDataLoader(AppCompatActivity activity, LoadCallback loadCallback, MultipartBody requestBody) {
        super(0);
        this.mode = 1;
        cities = new ArrayList<StringPair>();
        categories = new ArrayList<StringTriple>();
        result = new ArrayList<KeyedQuad>();
        api = loadCallback;
        this.requestBody = requestBody;
        dbHelper = new DatabaseHelper(activity);
    }

    /**
     * Notifies the listener of the start.
     */
    @Override
    public final void onPreExecute() {
        // Mode 0 notifies the ResultHandler, mode 1 the LoadCallback.
        switch (mode) {
            case 0:
                ((ResultHandler) categories).onStart();
                break;
            default:
                ((LoadCallback) api).onStart();
                break;
        }
    }

    /**
     * Fetches app data from the server in the background.
     *
     * @return A string indicating the success status of the operation.
     */
    @Override
    public final String doInBackground() {
        // Shared by both branches; in mode 0 "LANTEVIK_APP" is read as an array, in mode 1 as an
        // object.
        JSONObject response;
        switch (this.mode) {
            case 0:
                PreferenceStore preferenceUtils = (PreferenceStore) this.cities;
                try {
                    ApiClient apiClient = (ApiClient) api;
                    // The reply is parsed straight from the request result, so a non-JSON reply
                    // throws and the branch returns "0".
                    response = new JSONObject(ApiClient.send(apiClient.buildRequest("app_details", 0, "", "", "", "", preferenceUtils.getUserId(), "", "", "", "", "", "", "", null, null)));
                    JSONArray msgPara = response.getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < msgPara.length(); i++) {
                        JSONObject item = msgPara.getJSONObject(i);
                        // An item that has no "success" key carries settings. An item that has one
                        // carries a status and message instead.
                        if (!item.has("success")) {
                            String email = item.getString("app_email");
                            String author = item.getString("app_author");
                            String contact = item.getString("app_contact");
                            String website = item.getString("app_website");
                            String description = item.getString("app_description");
                            String developedBy = item.getString("app_developed_by");
                            // Unlike the other keys, which throw through getString when absent, a
                            // missing "more_apps_url" just leaves "".
                            String moreAppsUrl = "";
                            if (item.has("more_apps_url")) {
                                moreAppsUrl = item.getString("more_apps_url");
                            }
                            AppConfig.settings = new StringTuple7(email, author, contact, website, description, developedBy, moreAppsUrl);

                            String verificationCode = item.getString("envato_api_key");
                            // An empty value skips the setter, so the Lantevik instance keeps
                            // whatever code it held before.
                            if (!verificationCode.isEmpty()) {
                                ((Lantevik) this.requestBody).setVerificationCode(verificationCode);
                            }

                            // parseBoolean yields true only for "true" in any letter case. For
                            // example, "1" or "yes" give false.
                            Boolean isRtl = Boolean.parseBoolean(item.getString("isRTL"));
                            Boolean isMaintenance = Boolean.parseBoolean(item.getString("isMaintenance"));
                            Boolean isScreenshot = Boolean.parseBoolean(item.getString("isScreenshot"));
                            Boolean isApk = Boolean.parseBoolean(item.getString("isAPK"));
                            Boolean isVpn = Boolean.parseBoolean(item.getString("isVPN"));
                            Boolean isLogin = Boolean.parseBoolean(item.getString("isLogin"));
                            Boolean isGoogleLogin = Boolean.parseBoolean(item.getString("isGoogleLogin"));
                            preferenceUtils.setAppFlags(isRtl, isMaintenance, isScreenshot, isApk, isVpn, isLogin, isGoogleLogin);

                            // The update fields are touched only when the status key is present. A
                            // non-empty version such as "12" becomes 12, and a non-numeric one
                            // throws, so the branch returns "0".
                            if (item.has("app_update_status")) {
                                AppConfig.isUpdateEnabled = Boolean.parseBoolean(item.getString("app_update_status"));
                                if (!item.getString("app_new_version").isEmpty()) {
                                    AppConfig.newVersionCode = Integer.parseInt(item.getString("app_new_version"));
                                }
                                item.getString("app_update_desc");
                                AppConfig.updateRedirectUrl = item.getString("app_redirect_url");
                            }

                            if (item.has("ad_status")) {
                                AppConfig.isAdsEnabled = Boolean.parseBoolean(item.getString("ad_status"));

                                boolean adsEnabled = AppConfig.isAdsEnabled;
                                // The preference store exposes its editor as an untyped field;
                                // apply writes "isAds" asynchronously, so later reads in the same
                                // run see the new value.
                                SharedPreferences.Editor editor = (SharedPreferences.Editor) preferenceUtils.editor;
                                editor.putBoolean("isAds", adsEnabled);
                                editor.apply();

                                // Ad IDs and placement flags are read only while ads are enabled;
                                // otherwise the previous AppConfig values stay as they were.
                                if (AppConfig.isAdsEnabled) {
                                    AppConfig.adNetwork = item.getString("ad_network");
                                    String network = AppConfig.adNetwork;
                                    // The server names the ad network. A name matching no case
                                    // leaves every network ID unchanged but still reads the shared
                                    // placement flags below.
                                    switch (network) {
                                        case "ironsource":
                                            AppConfig.ironsourceAppKey = item.getString("ironsource_app_key");
                                            break;
                                        case "yandex":
                                            AppConfig.yandexBannerId = item.getString("yandex_banner_ad_unit_id");
                                            AppConfig.yandexInterstitialId = item.getString("yandex_interstitial_ad_unit_id");
                                            break;
                                        case "meta":
                                            AppConfig.bannerAdId = item.getString("mata_banner_ad_unit_id");
                                            AppConfig.interstitialAdId = item.getString("mata_interstitial_ad_unit_id");
                                            AppConfig.nativeAdId = item.getString("mata_native_ad_manual_unit_id");
                                            break;
                                        case "admob":
                                            AppConfig.bannerAdId = item.getString("admob_banner_unit_id");
                                            AppConfig.interstitialAdId = item.getString("admob_interstitial_unit_id");
                                            AppConfig.nativeAdId = item.getString("admob_native_unit_id");
                                            AppConfig.appOpenAdId = item.getString("admob_app_open_ad_unit_id");
                                            break;
                                        case "unity":
                                            AppConfig.unityGameId = item.getString("unity_game_id");
                                            AppConfig.unityBannerId = item.getString("unity_banner_placement_id");
                                            AppConfig.unityInterstitialId = item.getString("unity_interstitial_placement_id");
                                            break;
                                        case "applovin":
                                            AppConfig.applovinBannerId = item.getString("applovin_banner_ad_unit_id");
                                            AppConfig.applovinInterstitialId = item.getString("applovin_interstitial_ad_unit_id");
                                            AppConfig.applovinAppOpenId = item.getString("applovin_app_open_ad_unit_id");
                                            break;
                                        case "startapp":
                                            AppConfig.startappAppId = item.getString("startapp_app_id");
                                            break;
                                        default:
                                            break;
                                    }
                                    AppConfig.isAppOpenOnStart = Boolean.parseBoolean(item.getString("app_open_ad_on_start"));
                                    AppConfig.isBannerHome = Boolean.parseBoolean(item.getString("banner_home"));
                                    AppConfig.isBannerPostDetails = Boolean.parseBoolean(item.getString("banner_post_details"));
                                    AppConfig.isBannerCategoryDetails = Boolean.parseBoolean(item.getString("banner_category_details"));
                                    AppConfig.isBannerSearch = Boolean.parseBoolean(item.getString("banner_search"));
                                    AppConfig.isInterstitialPostList = Boolean.parseBoolean(item.getString("interstitial_post_list"));
                                    AppConfig.isNativePostList = Boolean.parseBoolean(item.getString("native_ad_post_list"));
                                    Boolean.parseBoolean(item.getString("native_ad_category_list"));
                                    // optString supplies a default when the key is absent: a
                                    // missing click interval gives 5 and a missing native position
                                    // gives 6.
                                    AppConfig.interstitialClickInterval = Integer.parseInt(item.optString("interstital_ad_click", "5"));
                                    AppConfig.nativePosition = Integer.parseInt(item.optString("native_position", "6"));
                                }
                            }

                            // Read for every settings item, whether or not the update and ad
                            // blocks ran. A missing currency key throws, and the fields already
                            // written stay set.
                            AppConfig.currencyCodePromotions = item.getString("currency_code_promotions");
                            AppConfig.currency = item.getString("currency_code");
                            AppConfig.currencyFirst = Boolean.parseBoolean(item.getString("currency_position"));

                        } else {
                            // These reuse the result and dbHelper fields to carry the status and
                            // message to onPostExecute, replacing the "0" and "" defaults.
                            this.result = item.getString("success");
                            this.dbHelper = item.getString("MSG");
                        }
                    }
                    // "1" means the whole reply was processed without an exception, even when an
                    // item reported a server status instead of settings.
                    return "1";
                } catch (Exception ignored) {
                    // Any exception, such as a missing key, a bad number or a network error, ends
                    // the loop with "0". Settings already written to AppConfig or preferences are
                    // not rolled back.
                    return "0";
                }
            default:
                // Cast outside the try, so it relies on the mode 1 constructor having stored a
                // DatabaseHelper.
                DatabaseHelper databaseHelper = (DatabaseHelper) this.dbHelper;
                try {
                    response = new JSONObject(ApiClient.send((MultipartBody) this.requestBody));
                    // A reply without this object throws before the delete calls run below, so the
                    // cached tables stay as they were.
                    JSONObject appData = response.getJSONObject("LANTEVIK_APP");
                    SQLiteDatabase db = databaseHelper.db;
                    try {
                        // The cache is emptied only once a reply has parsed. Each delete has its own try,
                        // so one failing table neither stops the others nor the reload.
                        db.delete("scat", null, null);
                    } catch (Exception e) {
                        Log.e("DBHelper", "Error remove to Sub category", e);
                    }
                    try {
                        db.delete("cat", null, null);
                    } catch (Exception e) {
                        Log.e("DBHelper", "Error remove to category", e);
                    }
                    try {
                        db.delete("city", null, null);
                    } catch (Exception e) {
                        Log.e("DBHelper", "Error remove to City", e);
                    }
                    // Cities are inserted directly as aid and aname columns, while categories and
                    // sub categories go through helper methods.
                    JSONArray cityArray = appData.getJSONArray("city_data");
                    for (int cityIndex = 0; cityIndex < cityArray.length(); ++cityIndex) {
                        JSONObject cityJson = cityArray.getJSONObject(cityIndex);
                        String cityId = cityJson.getString("aid");
                        String cityName = cityJson.getString("city_name");
                        StringPair stringPair = new StringPair(cityId, cityName);
                        ((ArrayList) this.cities).add(stringPair);
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("aid", cityId);
                        contentValues.put("aname", cityName);
                        // SQLiteDatabase.insert reports a failure by returning -1 rather than
                        // throwing, so a rejected row does not stop the loop or the in-memory
                        // list.
                        databaseHelper.db.insert("city", null, contentValues);
                    }
                    JSONArray categoryArray = appData.getJSONArray("category_data");
                    for (int categoryIndex = 0; categoryIndex < categoryArray.length(); ++categoryIndex) {
                        JSONObject categoryJson = categoryArray.getJSONObject(categoryIndex);
                        StringTriple stringTriple = new StringTriple(categoryJson.getString("cid"), categoryJson.getString("category_name"), categoryJson.getString("category_image"));
                        ((ArrayList) this.categories).add(stringTriple);
                        databaseHelper.addCategory(stringTriple);
                    }
                    // An exception here, after the tables were emptied, returns "0" and leaves
                    // them only partly refilled.
                    JSONArray subCategoryArray = appData.getJSONArray("sub_category_data");
                    for (int subCategoryIndex = 0; subCategoryIndex < subCategoryArray.length(); ++subCategoryIndex) {
                        JSONObject subCategoryJson = subCategoryArray.getJSONObject(subCategoryIndex);
                        // Built from the sid, sub_cat_id, name and image fields in that order,
                        // then kept both in the result list and in the database.
                        KeyedQuad quadrupleString = new KeyedQuad(subCategoryJson.getString("sid"), subCategoryJson.getString("sub_cat_id"), subCategoryJson.getString("sub_category_name"), subCategoryJson.getString("sub_category_image"));
                        ((ArrayList) this.result).add(quadrupleString);
                        databaseHelper.addSubCategory(quadrupleString);
                    }
                    return "1";
                } catch (Exception ignored) {
                    return "0";
                }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Expects the "1"/"0" status string that doInBackground returns.
        String string = (String) obj;
        switch (this.mode) {
            case 0:
                ((ResultHandler) this.categories).onResponse(string, (String) result, (String) dbHelper);
                return;
            // Only the city and category lists are passed here; the sub categories stay in result
            // and the database.
            default:
                ((LoadCallback) api).onDataResult(string, (ArrayList) cities, (ArrayList) categories);
        }
    }

    /**
     * Mode 0 constructor. Here categories holds the ResultHandler, cities the PreferenceStore, api
     * the ApiClient and requestBody the Lantevik instance.
     */
    public AppDataLoader(androidx.appcompat.app.AppCompatActivity activity, ResultHandler resultHandler) {
        super(0);
        this.mode = 0;
        // These defaults reach the ResultHandler unchanged when no reply item has a "success" key.
        result = "0";
        dbHelper = "";
        categories = resultHandler;
        api = new ApiClient(activity);
        cities = new PreferenceStore(activity);
        requestBody = new Lantevik(activity);
    }

}
