/*
 * Shows one post: its images, price, description, seller, and a list of similar posts. onCreate
 * wires the views and click codes, then calls refreshPost. refreshPost sends "post_details"
 * through PostDetailsTask. PostLoadCallback takes the answer and, through loadPostDetails, fills
 * postDetails, postUser, AppConfig.images and relatedPosts, then reveals the content. The actions,
 * the options sheet and the toggles are handled by listener objects built with numeric codes.
 * Before any action runs it calls canProceed, which is true only after loadPostDetails has set
 * postItem.
 */
package lantevik.classified.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.EnchantedViewPager;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.ImageLoadRequest;
import com.squareup.picasso.ImageLoader;

import java.util.ArrayList;

import adapter.MultiTypeAdapter;
import api.ApiClient;
import app.classified.task.PostDetailsTask;
import app.listeners.PageChangeListener;
import app.listeners.PostDetailsCallback;
import app.listeners.PostDetailsClickListener;
import app.listeners.PostDetailsToggleListener;
import app.listeners.PostLoadCallback;
import app.listeners.WindowInsetsListener;
import app.records.ListItem;
import app.records.Seller;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import config.AppConfig;
import androidx.activity.EdgeToEdge;
import lantevik.classified.R;
import payment.WallpaperPagerAdapter;
import prefs.PreferenceStore;
import androidx.core.view.ViewCompat;
import util.PriceFormatter;

/**
 * One post ("post_details" for the id in the "post_id" extra): its images, price, description,
 * seller and similar posts, with favourite, share, call, chat, report, block and promote.
 */
public class PostDetailsActivity extends AppCompatActivity {

    /** Asks for CALL_PHONE; the answer is toasted by PostDetailsCallback. */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PostDetailsCallback(this, 0));

    /**
     * Sends this screen's requests and shows its banner ad.
     */
    public ApiClient helper;
    public PreferenceStore preferenceStore;
    public ProgressDialog progressDialog;
    /**
     * loadPostDetails and showError switch between these views, so only one of the content or
     * error views is visible at a time.
     */
    public View progressView, contentView, emptyView;
    public FrameLayout errorView;
    public EnchantedViewPager pager;
    public RecyclerView similarList;
    public String errorMessage;
    /** The id and author of the post to load: the extras, then a tapped similar post. */
    public String postId, postUserId;
    /**
     * Copied from AppConfig when the activity is created, so later changes to
     * AppConfig.isAdsEnabled do not affect this screen.
     */
    public Boolean adsEnabled = AppConfig.isAdsEnabled;
    /**
     * Starts expanded; this is the state the notes toggle acts on.
     */
    public boolean notesExpanded = true;
    /** The loaded post (postItem follows postDetails once shown) and its seller. */
    public ListItem postDetails, postItem;
    public Seller postUser;
    /**
     * Raw list shared with the similar-posts adapter; refreshSimilarPosts reads its current
     * contents each time it runs.
     */
    public final ArrayList relatedPosts = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_post_details;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.bg_page), new WindowInsetsListener(5));

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new PostDetailsClickListener(this, 3));

        helper = new ApiClient(this);
        preferenceStore = new PreferenceStore(this);
        progressDialog = new ProgressDialog(this);
        postId = getIntent().getStringExtra("post_id");
        postUserId = getIntent().getStringExtra("user_id");

        progressView = findViewById(R.id.pb);
        contentView = findViewById(R.id.sv_details);
        emptyView = findViewById(R.id.tv_similar_empty);
        errorView = findViewById(R.id.fl_empty);
        similarList = findViewById(R.id.rv_similar);
        pager = findViewById(R.id.view_pager_details);
        pager.addOnPageChangeListener(new PageChangeListener(this, 0));

        // Codes as PostDetailsClickListener reads them; 3 is the toolbar's, 8 and 9 sit in the options sheet.
        int[] views = {R.id.ll_seller, R.id.iv_text_size, R.id.iv_share, R.id.iv_fav, R.id.iv_more,
                R.id.tv_btn_call, R.id.tv_btn_chat, R.id.tv_btn_promote};
        int[] codes = {0, 1, 2, 4, 5, 6, 7, 10};
        // views and codes are paired by index, so both arrays must keep the same length and order.
        for (int i = 0; i < views.length; i++) {
            findViewById(views[i]).setOnClickListener(new PostDetailsClickListener(this, codes[i]));
        }
        ImageView gridToggle = findViewById(R.id.iv_similar_grid);
        // The icon shows the other layout: while the grid is on it shows the list icon, otherwise
        // the grid icon.
        gridToggle.setImageResource(preferenceStore.sharedPreferences.getBoolean("grid_similar", false)
                ? R.drawable.ic_round_list : R.drawable.ic_grid_view);
        gridToggle.setOnClickListener(new PostDetailsToggleListener(this, gridToggle, 0));
        findViewById(R.id.ll_notes_toggle).setOnClickListener(
                new PostDetailsToggleListener(this, findViewById(R.id.iv_notes_arrow), 1));

        refreshPost();
    }

    /** Loads postId; the answer reaches PostLoadCallback and then loadPostDetails. */
    public final void refreshPost() {
        // A reload, such as one for a tapped similar post, starts again at the top of the page.
        contentView.scrollTo(0, 0);
        // When offline, no request is made and the retry panel shows the connection message.
        if (!NetworkUtils.isConnected(this)) {
            errorMessage = getString(R.string.err_internet_not_connected);
            showError();
            return;
        }
        // The request carries the post id and the signed-in user's id from preferences; the
        // postUserId extra is not sent.
        new PostDetailsTask(new PostLoadCallback(this, 0), helper.buildRequest("post_details", 0, postId,
                "", "", "", preferenceStore.getUserId(), "", "", "", "", "", "", "", null, null)).execute();
    }

    /** Shows the loaded post (postDetails, postUser, AppConfig.images, relatedPosts). */
    public static void loadPostDetails(PostDetailsActivity activity) {
        // The answer arrives asynchronously, so if the screen is already closing its views are
        // left alone.
        if (activity.isFinishing()) {
            return;
        }
        // Setting postItem here is what makes canProceed true, so the actions only work once the
        // post is on screen.
        ListItem post = activity.postItem = activity.postDetails;
        // With currencyFirst the currency comes first, followed by a space and the formatted
        // price; otherwise it comes after the price.
        String price = PriceFormatter.format(post.price);
        ((TextView) activity.findViewById(R.id.tv_details_title)).setText(post.title);
        ((TextView) activity.findViewById(R.id.tv_details_price)).setText(AppConfig.currencyFirst
                ? AppConfig.currency + " " + price : price + " " + AppConfig.currency);
        ((TextView) activity.findViewById(R.id.tv_details_cat)).setText(post.categoryName);
        ((TextView) activity.findViewById(R.id.tv_details_city)).setText(post.cityName);
        ((TextView) activity.findViewById(R.id.tv_details_date)).setText(post.dateTime);
        TextView notes = activity.findViewById(R.id.tv_details_desc);
        notes.setText(post.description);
        // Text sizes 1 to 5 (default 2) are 14 to 22 sp.
        notes.setTextSize(12 + 2 * activity.preferenceStore.sharedPreferences.getInt("text_size", 2));
        activity.pager.setAdapter(new WallpaperPagerAdapter(activity, AppConfig.images));
        ((TextView) activity.findViewById(R.id.tv_view_pager)).setText("1/" + AppConfig.images.size());
        activity.updateFavouriteIcon(post.isFavourite);
        // Without a seller, the seller views keep whatever text and image they already had.
        if (activity.postUser != null) {
            ((TextView) activity.findViewById(R.id.tv_seller_name)).setText(activity.postUser.name);
            ((TextView) activity.findViewById(R.id.tv_seller_date)).setText(activity.postUser.registeredOn);
            ImageLoadRequest request = ImageLoader.getInstance().load(activity.postUser.profileImages);
            request.placeholder(R.drawable.user_photo);
            request.error(R.drawable.user_photo);
            request.into(activity.findViewById(R.id.iv_seller), null);
        }
        // Only the author promotes a post.
        activity.findViewById(R.id.tv_btn_promote).setVisibility(post.userId.equals(activity.preferenceStore.getUserId()) ? View.VISIBLE : View.GONE);
        LinearLayout banner = activity.findViewById(R.id.ll_adView);
        // This method runs again on every reload, so the old banner is removed before a new one
        // can be added.
        banner.removeAllViews();
        // Boolean.TRUE.equals treats a null adsEnabled as off.
        if (Boolean.TRUE.equals(activity.adsEnabled)) {
            activity.helper.showBannerAd(banner, "post_details");
        }
        activity.refreshSimilarPosts();
        activity.progressView.setVisibility(View.GONE);
        activity.errorView.setVisibility(View.GONE);
        activity.contentView.setVisibility(View.VISIBLE);
    }

    /** Lists relatedPosts as a grid or a list, as the "grid_similar" preference says. */
    public final void refreshSimilarPosts() {
        boolean grid = preferenceStore.sharedPreferences.getBoolean("grid_similar", false);
        // The grid has two columns; the list is a plain vertical list.
        similarList.setLayoutManager(grid ? new GridLayoutManager(this, 2) : new LinearLayoutManager(this));
        // A new adapter is built on each call, so a toggle or reload always shows the current
        // relatedPosts.
        similarList.setAdapter(new MultiTypeAdapter(this, relatedPosts, new PostDetailsCallback(this, 0)));
        emptyView.setVisibility(relatedPosts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Whether the post has loaded, so actions on it can run. */
    public final boolean canProceed() {
        return postItem != null;
    }

    /** The options sheet: favourite, share, report and block store (click codes 4, 2, 8, 9). */
    public final void openPostOptions() {
        // Before the post has loaded, tapping the more button does nothing.
        if (!canProceed()) {
            return;
        }
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(getLayoutInflater().inflate(R.layout.bottom_sheet_post, null));
        ((TextView) sheet.findViewById(R.id.tv_sheet_text)).setText(postItem.title);
        ((TextView) sheet.findViewById(R.id.tv_sheet_date)).setText(postItem.dateTime);
        ImageLoader.getInstance().load(postItem.image).into(sheet.findViewById(R.id.iv_sheet_post), null);
        int[] rows = {R.id.ll_sheet_fav, R.id.ll_sheet_share, R.id.ll_sheet_report, R.id.ll_sheet_blocked};
        int[] codes = {4, 2, 8, 9};
        for (int i = 0; i < rows.length; i++) {
            PostDetailsClickListener action = new PostDetailsClickListener(this, codes[i]);
            // Each row closes the sheet first, then runs the same listener code the screen's own
            // buttons use.
            sheet.findViewById(rows[i]).setOnClickListener(v -> {
                sheet.dismiss();
                action.onClick(v);
            });
        }
        sheet.show();
    }

    /**
     * Uses the platform star drawables: filled for a favourite, empty otherwise.
     */
    public final void updateFavouriteIcon(boolean favourite) {
        ((ImageView) findViewById(R.id.iv_fav)).setImageResource(favourite
                ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    /** Toasts a message: briefly when ok, longer for a failure. */
    public final void showMessage(String message, boolean ok) {
        Toast.makeText(this, message, ok ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }

    /** Replaces the screen with errorMessage and a retry button. */
    public final void showError() {
        progressView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        // Removing the old panel first means repeated failures show a single panel, not a stack of
        // them.
        errorView.removeAllViews();
        View view = getLayoutInflater().inflate(R.layout.row_empty, errorView, false);
        ((TextView) view.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
        // Retry goes back through refreshPost, which shows this panel again if the device is still
        // offline.
        view.findViewById(R.id.ll_empty_try).setOnClickListener(v -> refreshPost());
        errorView.addView(view);
    }
}
