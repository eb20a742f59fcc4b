/*
 * Lists the promotion packages for one post under a preview of that post. onCreate reads the
 * post's id, title, price, time, image and category from the intent, builds the views, and wires
 * the toolbar and buttons to PromotionsClickListener instances. It then calls loadPromotions,
 * which either sends a "promotions_list" request whose result goes to a ScreenResultCallback or,
 * when offline, sets an error and calls showState. showState switches between the list and an
 * empty panel whose try-again row uses the same listener type.
 */
package lantevik.classified.activity.payment;

import api.ApiClient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.EdgeToEdge;

import java.util.ArrayList;

import holder.ScreenResultCallback;

import lantevik.classified.R;

import handlers.PromotionsClickListener;
import app.ui.handlers.ScreenHandler;

import androidx.core.view.ViewCompat;

import util.ActivityHelper;

import vf.e0_2;
import vf.y_2;

import config.AppConfig;

import util.PriceFormatter;

import app.classified.task.ApiRequest;

/**
 * Promotion packages ("promotions_list") for one post, given by the "id" extra, under a preview of
 * the post; continue opens SelectPlanActivity with the chosen plans.
 */
public class PromotionsActivity extends AppCompatActivity {

    public ApiClient api;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public FrameLayout emptyLayout;
    /**
     * Both lists start empty in onCreate, and showState chooses what to show from promotions
     * alone.
     */
    public ArrayList promotionList, promotions;
    /**
     * The intent extras overwrite these empty-string defaults in onCreate, so each field becomes
     * null when its extra is absent.
     */
    public String errorMessage, promotionId = "", promotionName = "", promotionMoney = "", promotionTime = "", promotionImage = "", categoryName = "";
    public ImageView adImage;
    public TextView adTitle, adCity, adPrice, adDate;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_promotions;
    }

    /**
     * The request carries promotionId as its third argument, with blank strings and nulls for the
     * rest. When offline no request is sent, and the empty panel shows the no-internet message.
     */
    public final void loadPromotions() {
        if (NetworkUtils.isConnected(this)) {
            // Request the promotion packages for the current ad
            new ApiRequest(
                    new ScreenResultCallback(this, 24),
                    api.buildRequest("promotions_list", 0, promotionId, "", "", "", "", "", "", "", "", "", "", "", null, null)
            ).execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            showState();
        }
    }

    public final void showState() {
        // An empty list shows whatever errorMessage holds at that moment. The progress bar is
        // hidden in both branches, and INVISIBLE keeps its layout space.
        if(!promotions.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);

            emptyLayout.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated calls, such as one after try again, from stacking
            // several empty rows in the frame.
            emptyLayout.removeAllViews();

            // The view is inflated without a parent, so its root's layout params are ignored and
            // addView gives it the frame's defaults.
            View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);

            TextView tvEmpty = view.findViewById(R.id.tv_empty_msg);
            tvEmpty.setText( errorMessage);

            View llTryAgain = view.findViewById(R.id.ll_empty_try);
            llTryAgain.setOnClickListener(new PromotionsClickListener(this, 3));

            emptyLayout.addView(view);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        EdgeToEdge.enable(this);

        View rootView = findViewById(R.id.bg_page);
        ScreenHandler listener = new ScreenHandler(3);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, listener);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The same listener class with codes 1, 2 and 3 also handles continue, terms and try
        // again.
        toolbar.setNavigationOnClickListener(new PromotionsClickListener(this, 0));

        // The client must exist before loadPromotions, which uses it to build the request.
        api = new ApiClient(this);
        Intent intent = getIntent();
        promotionId = intent.getStringExtra("id");
        promotionName = intent.getStringExtra("name");
        promotionMoney = intent.getStringExtra("money");
        promotionTime = intent.getStringExtra("time");
        promotionImage = intent.getStringExtra("image");
        categoryName = intent.getStringExtra("cat_name");

        // The lists must exist before loadPromotions, because its offline branch reaches showState
        // at once and reads promotions.
        promotionList = new ArrayList<>();
        promotions = new ArrayList<>();

        adImage = findViewById(R.id.iv_promotion_ads);
        adTitle = findViewById(R.id.tv_promotion_ads);
        adCity = findViewById(R.id.tv_promotion_ads_city);
        adPrice = findViewById(R.id.tv_promotion_ads_pri);
        adDate = findViewById(R.id.tv_promotion_ads_date);

        progressBar = findViewById(R.id.pb);
        recyclerView = findViewById(R.id.rv_promote);
        emptyLayout = findViewById(R.id.fl_empty);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        findViewById(R.id.tv_btn_continue).setOnClickListener(new PromotionsClickListener(this, 1));
        findViewById(R.id.tv_terms).setOnClickListener(new PromotionsClickListener(this, 2));

        // The request starts before the preview header is filled, so the network call overlaps
        // with setting up these views.
        loadPromotions();

        e0_2 requester = y_2.d().e(promotionImage);
        requester.a();
        requester.b.a(300, 300);
        requester.d(R.color.load_color_4);
        requester.b(R.color.load_color_4);
        requester.c(adImage, null);

        adTitle.setText(promotionName);
        adCity.setText(categoryName);
        // For example, with a currency code "USD" and money "1500", the label is "USD", a space,
        // then PriceFormatter's output for "1500". A missing money extra reaches the formatter as
        // null.
        adPrice.setText(AppConfig.currencyCodePromotions + " " + PriceFormatter.format(promotionMoney));
        adDate.setText(promotionTime);
    }
}
