/*
 * Robolectric tests cover the settings screen, the About screen, the in-app web page and the two
 * image viewers, mostly by clicking a view and checking the intent it starts or the state it
 * leaves. The click helper settles after the click and returns the next started activity's intent,
 * or null when nothing was started, so it both acts and reads the result. img builds image
 * addresses next to the configured server URL, giving the image viewers real files to load from
 * the test server. Some tests replace shared AppConfig fields such as settings, images and
 * wallpapers, and only one of them puts the old value back.
 */
package lantevik.classified;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.theme.ThemeEngine;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

import app.records.FileEntry;
import app.records.StringTuple7;
import config.AppConfig;
import lantevik.classified.activity.AboutUsActivity;
import lantevik.classified.activity.BlockListActivity;
import lantevik.classified.activity.LauncherActivity;
import lantevik.classified.activity.MainActivity;
import lantevik.classified.activity.SettingActivity;
import lantevik.classified.activity.WallpaperDetailsActivity;
import lantevik.classified.activity.WebActivity;
import lantevik.classified.activity.chat.ChatWallpaperActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 39-46: settings (theme, cache, notifications, links), About, the web viewer and the image viewers. */
public class SettingsTest extends AppTest {

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
        // Reads the next started intent, so each call sees only what its own click started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int shown(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private String img(String name) {
        // Drops the last path segment of server_url and adds /img/ and the name, so a URL ending
        // in base/x gives base/img/post.png.
        return app.getString(R.string.server_url).replaceAll("/[^/:]*$", "") + "/img/" + name;
    }

    @Test
    public void themeSwitchSavesThePageAndRecreatesSettingsThenMain() {
        // Main and settings stay in controllers, because a theme change replaces the activity
        // inside its controller and get() then returns the new one.
        ActivityController<MainActivity> main = create(MainActivity.class, null).start().resume();
        MainActivity firstMain = main.get();
        ActivityController<SettingActivity> settings = create(SettingActivity.class, null).start().resume();
        SettingActivity first = settings.get();
        assertEquals(R.drawable.classic, shown(first.darkModeImage));
        click(first, R.id.tv_dark);
        ThemeEngine engine = new ThemeEngine(app);
        // The dark choice is saved as theme page 1 with dark mode on, read back through a new
        // ThemeEngine.
        assertEquals(1, engine.getThemePage());
        assertTrue(engine.getIsThemeMode());
        // Choosing a new theme recreates the settings screen.
        assertNotSame(first, settings.get());
        SettingActivity dark = settings.get();
        assertEquals(R.drawable.dark, shown(dark.darkModeImage));
        assertEquals(R.style.AppTheme_Dark, dark.getThemeResId());
        click(dark, R.id.tv_dark);
        // Choosing the theme already in use keeps the same instance.
        assertSame(dark, settings.get());
        click(dark, R.id.tv_classic);
        assertEquals(0, engine.getThemePage());
        assertFalse(engine.getIsThemeMode());
        // Main only catches up when it resumes; it is recreated then, and the isRecreate flag is
        // cleared afterwards.
        main.pause().resume();
        settle();
        assertNotSame(firstMain, main.get());
        assertFalse(AppConfig.isRecreate);
    }

    @Test
    public void clearCacheEmptiesTheCacheAndShowsZero() throws IOException {
        File junk = new File(app.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // Exactly 3 MB, counted as 3 × 1024 × 1024 bytes, so the screen shows "3 MB" with no
            // fraction.
            out.write(new byte[3 * 1024 * 1024]);
        }
        SettingActivity settings = start(SettingActivity.class);
        assertEquals("3 MB", text(settings, R.id.tv_cachesize));
        click(settings, R.id.ll_cache);
        assertFalse(junk.exists());
        assertEquals(app.getString(R.string.cache_cleared), ShadowToast.getTextOfLatestToast());
        // After the clear the size reads "0 MB" and the file is gone.
        assertEquals("0 MB", text(settings, R.id.tv_cachesize));
    }

    @Test
    public void notificationsAndLinksOpenTheirScreens() {
        SettingActivity settings = start(SettingActivity.class);
        Intent notifications = click(settings, R.id.ll_notifications);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.getAction());
        // The notification settings intent names this app's package.
        assertEquals(app.getPackageName(), notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertEquals(AboutUsActivity.class.getName(), click(settings, R.id.ll_about).getComponent().getClassName());
        assertEquals(BlockListActivity.class.getName(), click(settings, R.id.ll_block_list).getComponent().getClassName());
        int[] rows = {R.id.ll_privacy, R.id.ll_terms, R.id.ll_privacy_data};
        int[] titles = {R.string.privacy_policy, R.string.terms_and_conditions, R.string.deletion_policy};
        String[] pages = {"privacy-policy", "terms", "account-delete-request"};
        for (int i = 0; i < rows.length; i++) {
            Intent web = click(settings, rows[i]);
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            // Each row opens the web screen with its own page path and title, matched by index
            // across the three arrays.
            assertTrue(web.getStringExtra("web_url").endsWith("/" + pages[i]));
            assertEquals(app.getString(titles[i]), web.getStringExtra("page_title"));
        }
    }

    @Test
    public void aboutShowsTheServerDetailsAndOpensItsLinks() {
        start(LauncherActivity.class);
        AboutUsActivity about = start(AboutUsActivity.class);
        assertEquals("support@classified-app.example", text(about, R.id.tv_email));
        assertEquals("Lantevik", text(about, R.id.tv_company));
        Intent share = click(about, R.id.ll_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(),
                share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(),
                click(about, R.id.ll_rate).getDataString());
        assertEquals("https://classified-app.example", click(about, R.id.ll_domain).getDataString());
        // Contact starts nothing until the messaging app's package is installed, then opens its
        // send link with the phone number.
        assertNull(click(about, R.id.ll_contact));
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        assertEquals("https://api.whatsapp.com/send?phone=+1 555 0100", click(about, R.id.ll_contact).getDataString());
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "mail";
        mail.activityInfo.name = "Mail";
        // The email row only works when some app answers a mailto SENDTO intent, so the test
        // registers one.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
        assertArrayEquals(new String[]{"support@classified-app.example"},
                click(about, R.id.ll_email).getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The more row starts nothing here and shows "Invalid URL" instead.
        assertNull(click(about, R.id.ll_more));
        assertEquals("Invalid URL", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutAddsAMissingSchemeAndMailsOnlyWithAMailApp() {
        // The shared settings are replaced for this test only and set back at the end.
        StringTuple7 kept = AppConfig.settings;
        AppConfig.settings = new StringTuple7("a@b.example", "", "", "classified-app.example", "", "", "");
        AboutUsActivity about = start(AboutUsActivity.class);
        assertEquals("http://classified-app.example", click(about, R.id.ll_domain).getDataString());
        // With no mail app registered, the email row starts nothing.
        assertNull(click(about, R.id.ll_email));
        AppConfig.settings = kept;
    }

    @Test
    public void webPageRetriesWhenOfflineAndBackStepsThroughHistory() {
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        offline();
        String page = img("post.png"), link = img("user.png");
        WebActivity web = start(WebActivity.class, "web_url", page, "page_title", "Terms");
        assertEquals("Terms", web.getTitle().toString());
        // Offline, the web view stays hidden behind the empty view with the no-internet message.
        assertEquals(View.GONE, web.webView.getVisibility());
        assertEquals(app.getString(R.string.err_internet_not_connected), text(web, R.id.tv_empty_msg));
        shadowOf(network).setActiveNetworkInfo(online);
        // Try again, once back online, shows the web view, hides the empty view and loads the
        // page.
        click(web, R.id.ll_empty_try);
        assertEquals(View.VISIBLE, web.webView.getVisibility());
        assertEquals(View.GONE, web.findViewById(R.id.fl_empty).getVisibility());
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        ShadowWebView engine = shadowOf(web.webView);
        assertEquals(page, engine.getLastLoadedUrl());
        // The test adds history entries itself, so back has pages to step through.
        engine.pushEntryToHistory(page);
        // Any method called on this request answers with the link's Uri; getUrl is the one the
        // client is expected to call.
        WebResourceRequest tap = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(link));
        // The client takes the tap over, returning true, and loads the link into the same web view
        // itself.
        assertTrue(engine.getWebViewClient().shouldOverrideUrlLoading(web.webView, tap));
        assertEquals(link, engine.getLastLoadedUrl());
        engine.pushEntryToHistory(link);
        web.onBackPressed();
        // The first back returns to the page; the second finds no history left and closes the
        // screen.
        assertEquals(page, web.webView.getUrl());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void wallpaperPagerOpensAtTheGivenPositionAndCounts() {
        AppConfig.images = new ArrayList<>(Arrays.asList(new FileEntry("1", img("post.png")),
                new FileEntry("2", img("user.png")), new FileEntry("3", img("category.png"))));
        // The wallpaper list is a copy of the same three entries as images.
        AppConfig.wallpapers = new ArrayList(AppConfig.images);
        WallpaperDetailsActivity wall = create(WallpaperDetailsActivity.class,
                new Intent(app, WallpaperDetailsActivity.class).putExtra("pos", 1)).start().resume().get();
        settle();
        ViewPager pager = wall.findViewById(R.id.view_pager_wall);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Position 1 is the second page, so the counter reads 2/3.
        assertEquals("2/3", text(wall, R.id.tv_view_pager_wall));
    }

    @Test
    public void chatImageShowsTheLinkedImageOrThePlaceholder() {
        ChatWallpaperActivity chat = start(ChatWallpaperActivity.class, "imgLink", img("post.png"));
        // A file found on the server is shown as a bitmap.
        assertTrue(((ImageView) chat.findViewById(R.id.iv_wallpaper)).getDrawable() instanceof BitmapDrawable);
        ChatWallpaperActivity missing = start(ChatWallpaperActivity.class, "imgLink", img("none.png"));
        // A missing file leaves the default placeholder in place.
        assertEquals(R.drawable.material_design_default, shown(missing.findViewById(R.id.iv_wallpaper)));
    }
}
