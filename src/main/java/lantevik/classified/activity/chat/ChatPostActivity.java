/*
 * Lists the signed-in user's chat posts in a vertical RecyclerView, fetched page by page from the
 * "get_chat_post" endpoint with the user id from PreferenceStore. onCreate builds the list, adds a
 * pagination scroll listener and a second scroll listener, and attaches a click handler to the
 * floating action button. It then loads posts only when a user is logged in; otherwise it sets a
 * not-logged-in message and shows the empty panel straight away. Load results go to a
 * ResultHandler, while updateView switches between the list and an inflated message panel
 * depending on whether posts holds any entries.
 */
package lantevik.classified.activity.chat;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.callback.ResultHandler;

import app.listeners.PaginationScrollListener;
import app.listeners.WindowInsetsListener;

import lantevik.classified.R;

import handlers.ChatPostClickListener;
import handlers.RecyclerScrollListener;

import prefs.PreferenceStore;

import util.ActivityHelper;

import adapter.ChatAdapter;

import app.classified.task.ListLoadTask;

public class ChatPostActivity extends AppCompatActivity {

    public Boolean loading = false, loggedIn = false;
    public ArrayList posts;
    /**
     * Page index sent with every get_chat_post request; the first request asks for page 1.
     */
    public int pageNumber = 1;
    public FrameLayout emptyContainer;
    public FloatingActionButton fabNew;
    public ApiClient postApi;
    public PreferenceStore session;
    public ProgressBar progressBar;
    public RecyclerView postList;
    public ChatAdapter postAdapter;
    public String errorMessage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_post;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        EdgeToEdge.enable(this);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.bg_page), new WindowInsetsListener(16));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(view -> finish());

        postApi = new ApiClient(this);
        session = new PreferenceStore(this);

        posts = new ArrayList<>();
        emptyContainer = findViewById(R.id.fl_empty);
        fabNew = findViewById(R.id.fab);
        progressBar = findViewById(R.id.pb);
        postList = findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        postList.setLayoutManager(layoutManager);
        postList.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 5));
        postList.addOnScrollListener(new RecyclerScrollListener(this, layoutManager));
        fabNew.setOnClickListener(new ChatPostClickListener(this, 1));

        // Without a session no request is made, so posts stays empty and updateView takes the
        // empty-panel branch with the not-logged-in text.
        if (session.isLoggedIn()) {
            loadChatPosts();
        } else {
            errorMessage = getString(R.string.not_logged_in);
            updateView();
        }
    }

    public void loadChatPosts() {
        // When offline the request is skipped and the error text goes through updateView; with no
        // posts loaded yet, this shows the retry panel.
        if (!NetworkUtils.isConnected(this)) {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateView();
        } else {
            new ListLoadTask(new ResultHandler(this, 16),
                    postApi.buildRequest("get_chat_post", pageNumber, "", "", "", "",
                            session.getUserId(), "", "", "", "", "", "", "", null, null)).execute();
        }
    }

    public void updateView() {
        // Any posts at all keep the list visible, even when errorMessage was just set by a failed
        // connectivity check.
        if (!posts.isEmpty()) {
            postList.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            postList.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // removeAllViews keeps a single panel in the container across repeated calls.
            emptyContainer.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View empty = inflater.inflate(R.layout.row_empty, null);

            TextView tvMsg = empty.findViewById(R.id.tv_empty_msg);
            tvMsg.setText(errorMessage);

            // The not-logged-in case is detected by comparing the message text with the string
            // resource; in that case the panel's tv_empty view is relabelled with the login string
            // instead of its layout default.
            if (errorMessage.equals(getString(R.string.not_logged_in))) {
                TextView tvEmpty = empty.findViewById(R.id.tv_empty);
                tvEmpty.setText(getString(R.string.login));
            }

            View llTry = empty.findViewById(R.id.ll_empty_try);
            llTry.setOnClickListener(new ChatPostClickListener(this, 2));

            emptyContainer.addView(empty);
        }
    }
}
