/*
 * Shows a single web page, given by the launching intent's "web_url" and "page_title" extras, in a
 * JavaScript-enabled WebView with a toolbar and a banner ad below it. onCreate wires the views and
 * clients, then calls loadContent. When offline, loadContent swaps the WebView for an inflated
 * retry panel that calls loadContent again; otherwise it loads the URL. Toolbar navigation and the
 * home menu item both lead to navigateBack, which steps back through the WebView's history and
 * finishes the activity only when there is nothing left to go back to.
 */
package lantevik.classified.activity;

import api.ApiClient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import app.listeners.AppBackPressedCallback;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.utils.NetworkUtils;

import java.util.Objects;

import app.listeners.LoadInViewWebViewClient;
import app.listeners.ProgressWebChromeClient;
import app.listeners.WindowInsetsListener;

import lantevik.classified.R;

import util.ActivityHelper;

public class WebActivity extends AppCompatActivity {

    public WebView webView;
    /**
     * Starts empty but is replaced in onCreate by the "web_url" extra, which is null when the
     * extra is absent; loadContent then throws through requireNonNull when the device is online.
     */
    public String webUrl = "";
    public FrameLayout emptyContainer;

    public final AppBackPressedCallback backCallback = new AppBackPressedCallback(this, 3);

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        EdgeToEdge.enable(this);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.bg_page), new WindowInsetsListener(14));

        Intent intent = getIntent();
        webUrl = intent.getStringExtra("web_url");
        String pageTitle = intent.getStringExtra("page_title");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(view -> navigateBack());

        setTitle(pageTitle);

        ProgressBar progressBar = findViewById(R.id.pb_web);
        emptyContainer = findViewById(R.id.fl_empty);

        webView = findViewById(R.id.web);
        webView.setWebViewClient(new LoadInViewWebViewClient());
        webView.setWebChromeClient(new ProgressWebChromeClient(progressBar));
        webView.getSettings().setJavaScriptEnabled(true);

        loadContent();

        LinearLayout adView = findViewById(R.id.ll_adView);
        ApiClient api = new ApiClient(this);
        api.showBannerAd(adView, "");

        // The back callback is tied to this activity's lifecycle and enabled explicitly, so it is
        // active from the first back press.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        backCallback.setEnabled(true);
    }

    /**
     * Goes back one page in the WebView history when possible; otherwise, or while webView is
     * still null, closes the activity.
     */
    public void navigateBack() {
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    public void loadContent() {
        if(NetworkUtils.isConnected(this)){
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(Objects.requireNonNull(webUrl));
            emptyContainer.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Clears any earlier panel so that repeated offline retries do not stack copies of
            // row_empty in the container.
            emptyContainer.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View empty = inflater.inflate(R.layout.row_empty, null);

            TextView tvMsg = empty.findViewById(R.id.tv_empty_msg);
            tvMsg.setText(getString(R.string.err_internet_not_connected));

            View llTry = empty.findViewById(R.id.ll_empty_try);
            // Retry reruns the whole connectivity check, so a tap while still offline rebuilds the
            // same panel.
            llTry.setOnClickListener(v -> loadContent());

            emptyContainer.addView(empty);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            navigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
