/*
 * Shows the settings screen: a four-way theme chooser, the combined size of the app's cache
 * folders, and rows that lead to further settings. onCreate reads the current theme page from
 * ThemeEngine, highlights the matching button and preview image, and hands each wired click to
 * SettingClickListener with its own id. applyTheme saves a new mode and page and then recreates
 * the activity, so the next onCreate draws the new selection. calculateFolderSize walks a
 * directory tree and sums file sizes for the cache figure.
 */
package lantevik.classified.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.theme.ColorUtils;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.utils.FormatUtils;

import config.AppConfig;

import androidx.activity.EdgeToEdge;

import java.io.File;

import app.listeners.SettingClickListener;
import app.listeners.WindowInsetsListener;

import lantevik.classified.R;

import androidx.core.view.ViewCompat;

import util.ActivityHelper;

public class SettingActivity extends AppCompatActivity {

    /**
     * The selected theme button gets btn_theme_accent and white text, and the other three get
     * btn_theme_bg and title-colored text.
     */
    public TextView
            classicButton,
            darkGreyButton,
            darkButton,
            darkBlueButton,
            cacheSizeText;
    public ImageView darkModeImage;

    /**
     * Source of the stored theme page, which onCreate reads; applyTheme writes both the mode and
     * the page through it.
     */
    public ThemeEngine themeEngine;
    public ProgressDialog progressDialog;
    @Override
    public final int getLayoutId(){
        return R.layout.activity_setting;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        EdgeToEdge.enable(this);

        View mainView = findViewById(R.id.bg_page);
        WindowInsetsListener insetsListener = new WindowInsetsListener(8);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new SettingClickListener(this,3));
        themeEngine = new ThemeEngine(this);
        progressDialog = new ProgressDialog(this);
        classicButton = findViewById(R.id.tv_classic);
        darkGreyButton = findViewById(R.id.tv_dark_grey);
        darkButton = findViewById(R.id.tv_dark);
        darkBlueButton = findViewById(R.id.tv_dark_blue);
        darkModeImage = findViewById(R.id.iv_dark_mode);
        cacheSizeText = findViewById(R.id.tv_cachesize);

        try {
            // Fades the preview image from fully transparent to opaque over 1500 ms. Any exception
            // is only logged, so the rest of setup still runs.
            ObjectAnimator animator = ObjectAnimator.ofFloat(darkModeImage, View.ALPHA, 0f, 1f);
            animator.setDuration(1500);
            animator.start();
        } catch (Exception e) {
            Log.e("SettingActivity", "Error object animator", e);
        }

        // getExternalCacheDir can return null when shared storage is unavailable, and
        // calculateFolderSize then adds 0 for it. For example, 2 MB of internal cache plus a null
        // external folder is shown as the formatted size of 2 MB.
        long totalCacheSize = calculateFolderSize(getCacheDir()) + calculateFolderSize(getExternalCacheDir());
        cacheSizeText.setText(FormatUtils.formatFileSize(totalCacheSize));

        // Page numbers map to buttons as follows: 0 is classic, 1 dark, 2 dark grey and 3 dark
        // blue. Any other value matches no branch and leaves the layout's default backgrounds,
        // colors and image.
        int theme = themeEngine.getThemePage();
        if(theme == 0){
            classicButton.setBackgroundResource(R.drawable.btn_theme_accent);
            darkGreyButton.setBackgroundResource(R.drawable.btn_theme_bg);
            darkBlueButton.setBackgroundResource(R.drawable.btn_theme_bg);
            darkButton.setBackgroundResource(R.drawable.btn_theme_bg);

            classicButton.setTextColor(ColorUtils.colorWhite(this));
            darkGreyButton.setTextColor(ColorUtils.colorTitle(this));
            darkBlueButton.setTextColor(ColorUtils.colorTitle(this));
            darkButton.setTextColor(ColorUtils.colorTitle(this));

            darkModeImage.setImageResource(R.drawable.classic);
        } else if(theme == 1){
            classicButton.setBackgroundResource(R.drawable.btn_theme_bg);
            darkGreyButton.setBackgroundResource(R.drawable.btn_theme_bg);
            darkBlueButton.setBackgroundResource(R.drawable.btn_theme_bg);
            darkButton.setBackgroundResource(R.drawable.btn_theme_accent);

            classicButton.setTextColor(ColorUtils.colorTitle(this));
            darkGreyButton.setTextColor(ColorUtils.colorTitle(this));
            darkBlueButton.setTextColor(ColorUtils.colorTitle(this));
            darkButton.setTextColor(ColorUtils.colorWhite(this));

            darkModeImage.setImageResource(R.drawable.dark);
        } else if(theme == 2){
            classicButton.setBackgroundResource(R.drawable.btn_theme_bg);
            darkGreyButton.setBackgroundResource(R.drawable.btn_theme_accent);
            darkBlueButton.setBackgroundResource(R.drawable.btn_theme_bg);
            darkButton.setBackgroundResource(R.drawable.btn_theme_bg);

            classicButton.setTextColor(ColorUtils.colorTitle(this));
            darkGreyButton.setTextColor(ColorUtils.colorWhite(this));
            darkBlueButton.setTextColor(ColorUtils.colorTitle(this));
            darkButton.setTextColor(ColorUtils.colorTitle(this));

            darkModeImage.setImageResource(R.drawable.dark_grey);
        } else if(theme == 3){
            classicButton.setBackgroundResource(R.drawable.btn_theme_bg);
            darkGreyButton.setBackgroundResource(R.drawable.btn_theme_bg);
            darkBlueButton.setBackgroundResource(R.drawable.btn_theme_accent);
            darkButton.setBackgroundResource(R.drawable.btn_theme_bg);

            classicButton.setTextColor(ColorUtils.colorTitle(this));
            darkGreyButton.setTextColor(ColorUtils.colorTitle(this));
            darkBlueButton.setTextColor(ColorUtils.colorWhite(this));
            darkButton.setTextColor(ColorUtils.colorTitle(this));

            darkModeImage.setImageResource(R.drawable.dark_blue);
        }
        // Each settings row gets its own SettingClickListener id from 4 to 11, with 5 skipped
        // because the dark button uses it.
        findViewById(R.id.ll_cache).setOnClickListener(new SettingClickListener(this,4));
        findViewById(R.id.ll_notifications).setOnClickListener(new SettingClickListener(this,6));
        findViewById(R.id.ll_about).setOnClickListener(new SettingClickListener(this,7));
        findViewById(R.id.ll_block_list).setOnClickListener(new SettingClickListener(this,8));
        findViewById(R.id.ll_privacy).setOnClickListener(new SettingClickListener(this,9));
        findViewById(R.id.ll_terms).setOnClickListener(new SettingClickListener(this,10));
        findViewById(R.id.ll_privacy_data).setOnClickListener(new SettingClickListener(this,11));
        // The theme buttons use listener ids 0, 1, 2 and 5, which do not line up with the page
        // numbers 0 to 3 tested above.
        classicButton.setOnClickListener(new SettingClickListener(this,0));
        darkGreyButton.setOnClickListener(new SettingClickListener(this,1));
        darkBlueButton.setOnClickListener(new SettingClickListener(this,2));
        darkButton.setOnClickListener(new SettingClickListener(this,5));
    }

    /**
     * Recursively adds the length of every regular file under directory. A null directory or a
     * null listing throws inside the try, and the method returns 0. Each recursive call has its
     * own try, so a failure inside one subfolder loses only that subfolder's total. Example: files
     * of 100 and 200 bytes plus a subfolder holding one 50-byte file give 350.
     */
    public static long calculateFolderSize(File directory) {
        long length = 0;
        try {
            //noinspection DataFlowIssue
            for (File file : directory.listFiles()) {
                // Null entries are skipped, and entries that are neither folders nor regular files
                // add nothing.
                if (file != null && file.isDirectory()) {
                    length += calculateFolderSize(file);
                } else if (file != null && file.isFile()) {
                    length += file.length();
                }
            }
        } catch (Exception ignored) { }

        return length;
    }

    /**
     * Both values are saved before recreate() so that the rebuilt activity's onCreate reads the
     * new page. The method also sets the shared AppConfig.isRecreate flag to true before this
     * activity is destroyed and rebuilt in place.
     */
    public final void applyTheme(Boolean themeMode, int themePage) {
        themeEngine.setThemeMode(themeMode);
        themeEngine.setThemePage(themePage);
        AppConfig.isRecreate = true;
        recreate();
    }
}
