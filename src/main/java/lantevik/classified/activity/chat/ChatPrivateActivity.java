/*
 * Runs a private chat about one post. The three ids from the extras go into every request,
 * together with the signed-in user's id. loadChat fetches the conversation through ListLoadTask.
 * sendMessage posts text or an image through ApiRequest, and both hand their answer to
 * ScreenResultCallback with code 13. updateView switches between the message list and an empty or
 * error panel that has a retry button. Images are picked through imagePickerLauncher, whose result
 * goes to CallbackDispatcher with code 17. imagePath must already hold the file before
 * sendMessage(true) is called.
 */
package lantevik.classified.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import adapter.ChatAdapter;
import api.ApiClient;
import app.classified.task.ApiRequest;
import app.classified.task.ListLoadTask;
import app.dispatch.CallbackDispatcher;
import app.listeners.WindowInsetsListener;
import app.records.MixedTuple5;
import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import holder.ScreenResultCallback;
import lantevik.classified.R;
import prefs.PreferenceStore;
import androidx.core.view.ViewCompat;

/**
 * The private chat about one post ("post_id") between its owner ("post_user_id") and another user
 * ("chat_user_id"). A message is text or a picked image; after each one the whole conversation is
 * loaded again.
 */
public class ChatPrivateActivity extends AppCompatActivity {

    /**
     * Picked-image results are routed to CallbackDispatcher under code 17.
     */
    public final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 17));
    /**
     * The messages shown in the list; whether it is empty decides what updateView displays.
     */
    public ArrayList<MixedTuple5> items = new ArrayList<>();
    public ChatAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public EditText messageInput;
    /**
     * imagePath stays empty until an image is picked; errorMessage is the text of the empty panel.
     */
    public String postId, postUserId, chatUserId, errorMessage, imagePath = "";
    public ApiClient api;
    public PreferenceStore session;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_private;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.bg_page), new WindowInsetsListener(17));

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.chats);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(view -> finish());

        Intent intent = getIntent();
        postId = intent.getStringExtra("post_id");
        postUserId = intent.getStringExtra("post_user_id");
        chatUserId = intent.getStringExtra("chat_user_id");
        api = new ApiClient(this);
        session = new PreferenceStore(this);

        emptyContainer = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb);
        recyclerView = findViewById(R.id.rv_chat);
        // A plain top-down list, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        messageInput = findViewById(R.id.et_chat);
        findViewById(R.id.iv_chat_send).setOnClickListener(view -> sendMessage(false));
        findViewById(R.id.iv_chat_image).setOnClickListener(view -> pickImage());

        loadChat();
    }

    /** Loads the conversation ("get_chat"); offline, the panel shows the connection error. */
    public void loadChat() {
        // When offline, no request is made; updateView shows the message only if there are no
        // messages yet.
        if (!NetworkUtils.isConnected(this)) {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateView();
        } else {
            // Sends the post, owner and chat-partner ids plus the current user's id, the same
            // fields that sendMessage uses.
            new ListLoadTask(new ScreenResultCallback(this, 13), api.buildRequest("get_chat", 0, postId, postUserId,
                    chatUserId, "", session.getUserId(), "", "", "", "", "", "", "", null, null)).execute();
        }
    }

    /** Shows the list when it has messages, else the panel with errorMessage and a retry. */
    public void updateView() {
        // INVISIBLE rather than GONE, so the bar still takes up space in the layout.
        progressBar.setVisibility(View.INVISIBLE);
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // The old panel is removed first, so repeated failures show a single panel.
            emptyContainer.removeAllViews();
            View empty = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) empty.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            empty.findViewById(R.id.ll_empty_try).setOnClickListener(view -> loadChat());
            emptyContainer.addView(empty);
        }
    }

    /**
     * Sends the typed text, or with isImage the picked image at imagePath ("send_chat", type
     * "text" or "image"); the reply goes to the chat holder, which reloads the conversation.
     */
    public void sendMessage(boolean isImage) {
        String text = messageInput.getText().toString();
        // A signed-out user is sent to log in, and nothing is sent.
        if (!session.isLoggedIn()) {
            api.openLogin();
        } else if (!isImage && text.trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.enter_message), Toast.LENGTH_SHORT).show();
        } else if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
        } else {
            if (!isImage) {
                // The text box is emptied before the request goes out; the text still travels in
                // the request.
                messageInput.setText("");
            }
            // For an image the message text is empty, the type is "image" and the file at
            // imagePath is attached; for text no file is sent.
            new ApiRequest(new ScreenResultCallback(this, 13), api.buildRequest("send_chat", 0, postId, postUserId,
                    chatUserId, isImage ? "" : text, session.getUserId(), "", "", "", "", "", "",
                    isImage ? "image" : "text", isImage ? new File(imagePath) : null, null)).execute();
        }
    }

    public void pickImage() {
        // On Android 13 and later the system photo picker is used; earlier versions use a
        // GET_CONTENT chooser limited to images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            imagePickerLauncher.launch(new Intent(MediaStore.ACTION_PICK_IMAGES));
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            imagePickerLauncher.launch(Intent.createChooser(intent, getString(R.string.select_image)));
        }
    }
}
