/*
 * Shows an about screen filled from the shared AppConfig.settings strings and turns taps on its
 * six action rows into share, rate, website, contact, email and more-apps actions. onCreate sets
 * up window insets, the toolbar and the text views. It then attaches an AboutUsClickListener to
 * each row, with a row code from 0 to 5 and a shared ApiClient. The activity also implements
 * CategoryClickCallback. Its onItemClick picks the action by comparing the given label with
 * localized string resources, starts the matching Intent, and sends URL actions through openUrl.
 */
package lantevik.classified.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.Toasty;

import app.callbacks.CategoryClickCallback;

import app.ui.clicks.ClickDispatcher;

import androidx.core.view.ViewCompat;

import config.AppConfig;

import util.ActivityHelper;

import app.listeners.WindowInsetsListener;

import app.listeners.AboutUsClickListener;

import lantevik.classified.R;

import theme.ThemeHelper;

import api.ApiClient;

public class AboutUsActivity extends AppCompatActivity implements CategoryClickCallback {

    public TextView tvEmail, tvWebsite, tvContact, tvAppDescription, tvCompany, tvVersion;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        ThemeHelper.apply(this);

        View bgPage = findViewById(R.id.bg_page);
        ViewCompat.setOnApplyWindowInsetsListener(bgPage, new WindowInsetsListener(22));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 4));

        tvCompany = findViewById(R.id.tv_company);
        tvEmail = findViewById(R.id.tv_email);
        tvWebsite = findViewById(R.id.tv_website);
        tvContact = findViewById(R.id.tv_contact);
        tvAppDescription = findViewById(R.id.tv_app_des);
        tvVersion = findViewById(R.id.tv_version);

        // Each label falls back to "" when its setting is blank after trimming, but otherwise
        // shows the untrimmed value; a setting of "  " displays as "". The settings fields must
        // not be null, because trim is called on them.
        tvCompany.setText(!AppConfig.settings.second.trim().isEmpty() ? AppConfig.settings.second : "");
        tvEmail.setText(!AppConfig.settings.first.trim().isEmpty() ? AppConfig.settings.first : "");
        tvWebsite.setText(!AppConfig.settings.fourth.trim().isEmpty() ? AppConfig.settings.fourth : "");
        tvContact.setText(!AppConfig.settings.third.trim().isEmpty() ? AppConfig.settings.third : "");
        tvAppDescription.setText(!AppConfig.settings.fifth.trim().isEmpty() ? AppConfig.settings.fifth : "");
        // The version label is a fixed string rather than a value read from the installed package.
        tvVersion.setText("15.0.1");

        // The activity is passed twice: once as the Context and once as the CategoryClickCallback
        // that the client receives.
        ApiClient api = new ApiClient(this,this);
        // Row codes 0 to 5 pair with share, rate, website (ll_domain), contact, email and more
        // apps, in the order these view ids appear.
        findViewById(R.id.ll_share).setOnClickListener(new AboutUsClickListener(this, api, 0));
        findViewById(R.id.ll_rate).setOnClickListener(new AboutUsClickListener(this, api, 1));
        findViewById(R.id.ll_domain).setOnClickListener(new AboutUsClickListener(this, api, 2));
        findViewById(R.id.ll_contact).setOnClickListener(new AboutUsClickListener(this, api, 3));
        findViewById(R.id.ll_email).setOnClickListener(new AboutUsClickListener(this, api, 4));
        findViewById(R.id.ll_more).setOnClickListener(new AboutUsClickListener(this, api, 5));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow arrives as android.R.id.home. Finishing here returns to the
        // previous screen, and any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onItemClick(int position, String catId) {
        // position is ignored; the action is chosen only by catId, which must equal the text of
        // one of the string resources in the current locale. Null, empty or unmatched values do
        // nothing.
        if (catId != null && !catId.isEmpty()) {
            if (getResources().getString(R.string.share).equals(catId)) {
                final String appPackageName = getPackageName();
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name));
                // The shared text is a Play Store listing link built from this app's package name,
                // and the chooser lets the user pick the target app.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + appPackageName);
                sharingIntent.setType("text/plain");
                startActivity(Intent.createChooser(sharingIntent, "Share"));
            } else if (getResources().getString(R.string.rate_the_app).equals(catId)) {
                openUrl("http://play.google.com/store/apps/details?id=" + getPackageName());
            } else if (getResources().getString(R.string.website).equals(catId)) {
                // The website setting may lack a scheme; openUrl adds one when needed.
                openUrl(AppConfig.settings.fourth);
            } else if (getResources().getString(R.string.contact).equals(catId)) {
                String phone = AppConfig.settings.third;
                // With no phone number configured, the contact action does nothing and gives no
                // feedback.
                if (!phone.isEmpty()) {
                    String url = "https://api.whatsapp.com/send?phone=" + phone;
                    try {
                        PackageManager pm = getPackageManager();
                        // Throws if WhatsApp is not installed
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                        // When the package lookup succeeds, the send link is opened with
                        // ACTION_VIEW. When the lookup fails, control lands in the catch and the
                        // failure is only logged.
                        Intent waIntent = new Intent(Intent.ACTION_VIEW);
                        waIntent.setData(Uri.parse(url));
                        startActivity(waIntent);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("AboutUsActivity", "Failed to whatsapp", e);
                    }
                }
            } else if (getResources().getString(R.string.email).equals(catId)) {
                String[] email = {AppConfig.settings.first};
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with a bare mailto: Uri limits the target to email apps. The
                // recipient travels in EXTRA_EMAIL, which must be a String array.
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, email);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The subject is the app name and the body is a fixed text.
                emailIntent.putExtra(Intent.EXTRA_TEXT, "note");

                // The Intent is started only when some app resolves it, which avoids
                // ActivityNotFoundException on a device with no email client; otherwise the tap
                // does nothing.
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(emailIntent);
                }
            } else if (getResources().getString(R.string.more_apps).equals(catId)) {
                // More apps opens the seventh setting through the same URL handling as the
                // website.
                openUrl(AppConfig.settings.seventh);
            }
        }
    }

    public final void openUrl(String url) {
        // Null or empty input shows an Invalid URL toast and returns before any Intent is built.
        if (url == null || (url.isEmpty())) {
            Toasty.makeText(AboutUsActivity.this, "Invalid URL", Toast.LENGTH_SHORT);
            return;
        }
        if (url.contains("http://") || url.contains("https://")) {
            Intent defaultBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(defaultBrowser);
        } else if (!url.isEmpty()) {
            Intent defaultBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + url));
            startActivity(defaultBrowser);
        } else {
            Toasty.makeText(AboutUsActivity.this, "Invalid URL", Toast.LENGTH_SHORT);
        }
    }
}
