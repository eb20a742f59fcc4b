/*
 * Shows the comments of one post, identified by the "post_id" extra, and lets a logged-in user add
 * a new one. loadComments requests the current page from "get_comments". updateAdapter either
 * builds a fresh MultiTypeAdapter or refreshes the existing one depending on loading, and
 * updateView toggles between the list and an inflated retry panel. postComment checks login, empty
 * input and connectivity in turn, then sends a "user_comment" request through ServerTask and a
 * ResultHandler. It uses canPost to block further submissions until canPost is set back to true.
 */
package lantevik.classified.activity.chat;

import api.ApiClient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import views.TouchListener;

import java.util.ArrayList;

import holder.ScreenResultCallback;

import app.listeners.PaginationScrollListener;
import app.listeners.WindowInsetsListener;

import lantevik.classified.R;

import handlers.CommentEditorActionListener;

import prefs.PreferenceStore;

import adapter.MultiTypeAdapter;

import util.ActivityHelper;

import app.callback.ResultHandler;

import app.classified.task.ListLoadTask;
import app.classified.task.ServerTask;

public class CommentActivity extends AppCompatActivity {

    /**
     * postId and userId are overwritten by intent extras in onCreate and become null if those
     * extras are missing. userId is passed to each new MultiTypeAdapter, while postId targets both
     * the fetch and the post requests.
     */
    public String postId="", userId="", errorMessage;
    public Boolean loggedIn = false, loading = false, canPost = true;
    public ArrayList comments;
    /**
     * Page index sent with each get_comments request, starting at 1.
     */
    public int pageNumber = 1;
    public ApiClient postApi;
    public PreferenceStore session;
    public ProgressBar progressBar;
    public RecyclerView commentList;
    public MultiTypeAdapter commentAdapter;
    public EditText commentInput;
    public FrameLayout emptyContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        EdgeToEdge.enable(this);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.bg_page), new WindowInsetsListener(19));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(view -> finish());

        Intent intent = getIntent();
        postId = intent.getStringExtra("post_id");
        userId = intent.getStringExtra("user_id");

        postApi = new ApiClient(this);
        session = new PreferenceStore(this);

        comments = new ArrayList<>();
        emptyContainer = findViewById(R.id.fl_empty);
        commentList = findViewById(R.id.rv_comment);
        progressBar = findViewById(R.id.pb);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        commentList.setLayoutManager(layoutManager);
        commentList.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 6));
        commentInput = findViewById(R.id.et_comment);
        findViewById(R.id.iv_comment).setOnClickListener(v -> postComment());

        commentInput.setOnTouchListener(new TouchListener(1));

        commentInput.setOnEditorActionListener(new CommentEditorActionListener(this, 1));

        loadComments();
    }

    /**
     * Results go to ScreenResultCallback. When offline, the panel is shown without clearing comments.
     */
    public void loadComments() {
        if (!NetworkUtils.isConnected(this)) {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateView();
        } else {
            new ListLoadTask(new ScreenResultCallback(this, 21),
                    postApi.buildRequest("get_comments", pageNumber, postId,
                            "", "", "", "", "", "", "",
                            "", "", "", "", null, null),
                    (byte) 0).execute();
        }
    }

    public void updateView() {
        // The retry panel appears only when comments is empty; otherwise an error leaves the
        // current list on screen unchanged.
        if (!comments.isEmpty()) {
            commentList.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            commentList.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyContainer.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View empty = inflater.inflate(R.layout.row_empty, null);

            TextView tvMsg = empty.findViewById(R.id.tv_empty_msg);
            tvMsg.setText(errorMessage);

            View llTry = empty.findViewById(R.id.ll_empty_try);
            llTry.setOnClickListener(v -> loadComments());

            emptyContainer.addView(empty);
        }
    }

    public void updateAdapter() {
        // Boolean.FALSE.equals treats a null loading flag like true, so the else branch runs. That
        // branch expects commentAdapter to have been created by an earlier call, because
        // notifyDataSetChanged is invoked on it directly.
        if (Boolean.FALSE.equals(loading)) {
            // Creating a new adapter over the shared comments list and then calling updateView
            // also decides whether the empty panel appears for a first page with no results.
            commentAdapter = new MultiTypeAdapter(userId, this, comments);
            commentList.setAdapter(commentAdapter);
            updateView();
        } else {
            commentAdapter.notifyDataSetChanged();
        }
    }

    public void postComment() {
        // Without a session, postComment stops after postApi.openLogin, before any input check.
        if (!session.isLoggedIn()) {
            postApi.openLogin();
            return;
        }

        // Whitespace-only input counts as empty, but the text sent later is the untrimmed
        // original.
        if (commentInput.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.enter_comment), Toast.LENGTH_SHORT).show();
        } else if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, getResources().getString(R.string.conn_net_post_comment), Toast.LENGTH_SHORT).show();
        } else if (Boolean.TRUE.equals(canPost)) {
            // Cleared before the request is created so that rapid repeat taps fall through to the
            // wait toast; nothing in this method sets it back to true.
            canPost = false;
            new ServerTask(new ResultHandler(this,17),
                    postApi.buildRequest("user_comment", 0, postId,
                            "", "", commentInput.getText().toString(),
                            session.getUserId(), "", "", "", "", "", "", "",
                            null, null)).execute();
        } else {
            Toast.makeText(this, "Please wait a minute", Toast.LENGTH_SHORT).show();
        }
    }
}
