/*
 * Holds process-wide settings as plain static fields, so every screen reads and writes the same
 * single copy for the life of the process. The values start at the defaults shown here and keep
 * whatever was last assigned, because nothing in this class resets them. Server settings, the
 * current list filters and the cross-screen flags all live side by side. A screen that changes one
 * of them changes it for every other screen.
 */
package config;

import java.util.ArrayList;

import app.records.FileEntry;
import app.records.StringTuple7;

/**
 * The settings the app keeps for the running session: what app_details and payment_settings sent
 * (ad network and unit ids, placements, currency, update, PayPal), the chosen list filters, and a
 * few flags and counters the screens share.
 */
public final class AppConfig {
    /** The app's contact details: email, author, contact, website, description, developer, more apps url. */
    public static StringTuple7 settings = new StringTuple7("", "", "", "", "", "", "");

    /**
     * Update prompt settings: the switch, the version code the prompt works from, and the redirect
     * address, which stays empty until it is filled.
     */
    public static boolean isUpdateEnabled;
    public static int newVersionCode;
    public static String updateRedirectUrl = "";

    public static boolean isAdsEnabled;
    public static boolean isAdPaused;
    public static boolean appOpenShown;
    /**
     * Chooses which network's ids below are used. ScreenResultCallback compares it with "admob"
     * and "meta" before it loads native ads, and any other value loads none there.
     */
    public static String adNetwork = "";
    public static String bannerAdId = "";
    public static String interstitialAdId = "";
    /**
     * The unit id that native AdLoaders are built with, whichever network adNetwork names.
     */
    public static String nativeAdId = "";
    public static String appOpenAdId = "";
    public static String applovinBannerId = "";
    public static String applovinInterstitialId = "";
    public static String applovinAppOpenId = "";
    public static String yandexBannerId = "";
    public static String yandexInterstitialId = "";
    public static String unityGameId = "";
    public static String unityBannerId = "";
    public static String unityInterstitialId = "";
    public static String ironsourceAppKey = "";
    public static String startappAppId = "";
    public static boolean isAppOpenOnStart;
    public static boolean isBannerHome;
    public static boolean isBannerPostDetails;
    public static boolean isBannerCategoryDetails;
    public static boolean isBannerSearch;
    public static boolean isInterstitialPostList;
    public static boolean isNativePostList;
    /**
     * Defaults that hold until the settings reply overwrites them.
     */
    public static int interstitialClickInterval = 5;
    public static int nativePosition = 6;

    /** Currency shown beside post prices, and whether it goes before the price. */
    public static String currency = "";
    public static boolean currencyFirst;
    /**
     * currencyCodePromotions is handed to the promotions screen's adapter together with the
     * package rows.
     */
    public static String currencyCode = "";
    public static String currencyCodePromotions = "";
    public static boolean paypalEnabled;
    public static boolean paypalSandbox;
    public static String paypalClientId = "";

    /**
     * Ids start empty while the matching names start at "Category" and "City", so the labels have
     * text before any choice is stored.
     */
    public static String categoryId = "";
    public static String categoryName = "Category";
    public static String subCategoryId = "";
    public static String subCategoryName = "";
    public static String cityId = "";
    public static String cityName = "City";
    public static String locationId = "";
    public static String searchText = "";
    public static String searchQuery = "";
    public static String sortOrder = "newest";
    public static String selectedCategoryId = "";
    public static String selectedCategoryName = "Category";
    public static String selectedCityId = "";
    public static String selectedCityName = "City";
    public static String selectedFilter = "";
    public static String selectedType = "";
    public static String filterCategoryId = "";
    public static String filterCategoryName = "";
    public static String filterSubCategoryId = "";
    public static String filterCityId = "";
    public static String filterCityName = "";

    /**
     * Flags that one screen sets and another reads. For example, profileUpdated is set to true
     * after a profile photo upload is accepted.
     */
    public static boolean isRecreate;
    public static boolean refreshDatabase;
    public static boolean profileUpdated;
    /**
     * The counters start at 0 and are shared by every screen that touches them.
     */
    public static int counter;
    public static int storeCounter;
    public static int toggleCounter;

    /** Images of the open post (its gallery), and the wallpapers the pager shows. */
    public static ArrayList<FileEntry> images = new ArrayList<>();
    /**
     * wallpapers is an untyped list, so anyone reading it must cast each element, unlike images,
     * which holds only FileEntry values.
     */
    public static ArrayList wallpapers = new ArrayList();
}
