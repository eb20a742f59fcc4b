/*
 * Dispatches taps on the post detail screen by the action code fixed at construction. Code 0 opens
 * the seller's store, 1 a text size dialog, 2 a share, 3 closes the screen and 4 favourites the
 * post. Code 5 opens post options, 6 a call sheet, 7 a chat and comment sheet, 8 a DialogHolder
 * dialog and 9 a dialog from dialog_block_store, and any other value opens promotion. Branches
 * read postItem, postUser and preferenceStore from the activity and hand the activity to further
 * listeners; cases 0 to 2 do nothing while their object is still null.
 */
package app.listeners;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lantevik.material.DialogClickListener;
import androidx.nemosofts.utils.NetworkUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import app.classified.task.ApiRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import clicks.DialogButtonListener;
import clicks.RadioChangeListener;
import dialogs.DialogHolder;
import handlers.CallbackHolder;
import k0.d_2;
import listener.MultiActionClickListener;
import lantevik.classified.R;
import lantevik.classified.activity.PostDetailsActivity;
import lantevik.classified.activity.VisitStoreActivity;
import lantevik.classified.activity.payment.PromotionsActivity;

public final class PostDetailsClickListener implements View.OnClickListener {
    public final PostDetailsActivity activity;
    public final int action;

    public PostDetailsClickListener(PostDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // Tapping the seller before postUser has loaded does nothing; otherwise the
                // profile fields go to the store screen as extras.
                if (activity.postUser != null) {
                    Intent intent = new Intent(activity, VisitStoreActivity.class);
                    intent.putExtra("user_id", activity.postUser.userId);
                    intent.putExtra("name", activity.postUser.name);
                    intent.putExtra("email", activity.postUser.email);
                    intent.putExtra("mobile", activity.postUser.mobile);
                    intent.putExtra("profile_images", activity.postUser.profileImages);
                    intent.putExtra("registered_on", activity.postUser.registeredOn);
                    intent.putExtra("member", activity.postUser.member);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                break;
            }
            case 1: {
                if (activity.postItem != null) {
                    // The holder pairs the activity with a TextSizeCallback and supplies the prefs
                    // read below. The dialog is set on it before any button listener receives the
                    // holder.
                    CallbackHolder holder = new CallbackHolder(
                            activity,
                            new TextSizeCallback(activity, 0)
                    );
                    Dialog dialog = new Dialog(activity);
                    holder.dialog = dialog;
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    holder.dialog.setContentView(R.layout.dialog_text_size);

                    // Stored sizes run from 1 to 5, with 2 as the default. The same AtomicInteger
                    // is handed to every radio listener and to the submit listener.
                    AtomicInteger textSize = new AtomicInteger(holder.prefs.sharedPreferences
                            .getInt("text_size", 2));
                    RadioGroup group = holder.dialog.findViewById(R.id.rg);
                    if (1 == textSize.get()) {
                        group.check(R.id.rd_1);
                    } else if (2 == textSize.get()) {
                        group.check(R.id.rd_2);
                    } else if (3 == textSize.get()) {
                        group.check(R.id.rd_3);
                    } else if (4 == textSize.get()) {
                        group.check(R.id.rd_4);
                    } else if (5 == textSize.get()) {
                        group.check(R.id.rd_5);
                    } else {
                        group.check(R.id.rd_1);
                    }

                    // Radio listeners take zero-based indexes, so button rd_3 (stored size 3)
                    // carries index 2.
                    holder.dialog.findViewById(R.id.rd_1).setOnClickListener(new RadioChangeListener(textSize, 0));
                    holder.dialog.findViewById(R.id.rd_2).setOnClickListener(new RadioChangeListener(textSize, 1));
                    holder.dialog.findViewById(R.id.rd_3).setOnClickListener(new RadioChangeListener(textSize, 2));
                    holder.dialog.findViewById(R.id.rd_4).setOnClickListener(new RadioChangeListener(textSize, 3));
                    holder.dialog.findViewById(R.id.rd_5).setOnClickListener(new RadioChangeListener(textSize, 4));

                    holder.dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DialogButtonListener(holder, 0));
                    holder.dialog.findViewById(R.id.iv_close).setOnClickListener(new DialogButtonListener(holder, 1));
                    // Cancel and close use DialogButtonListener codes 0 and 1; submit goes through
                    // MultiActionClickListener code 14 with the shared size.
                    holder.dialog.findViewById(R.id.tv_submit).setOnClickListener(new MultiActionClickListener(14, holder, textSize));

                    Window window = holder.dialog.getWindow();
                    Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
                    holder.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                    holder.dialog.show();
                    holder.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
            }
            case 2: {
                if (activity.postItem != null) {
                    // The background task with code 1 starts only when online, but the share
                    // chooser opens either way.
                    if (NetworkUtils.isConnected(activity)) {
                        new BackgroundWorkTask(activity, 1).execute();
                    }
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // The shared text is the title, " - ", the get_more string and a newline, then
                    // the app name and a store link built from this app's package name.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, activity.postItem.title + " - " + activity.getString(R.string.get_more) + "\n" + activity.getString(R.string.app_name) +" - https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.share)));
                }
                break;
            }
            case 3:
                // Closes the detail screen and returns to whatever launched it.
                activity.finish();
                break;
            case 4:
                // Favouriting needs a login, so a signed-out user is sent to the login screen
                // instead; an offline user gets an error message.
                if (activity.preferenceStore.isLoggedIn()) {
                    if (activity.canProceed()) {
                        if (activity.preferenceStore.isLoggedIn()) {
                            if (NetworkUtils.isConnected(activity)) {
                                // The request sends action "favourite_post" with the post id and
                                // the viewer's id, and PostLoadCallback with code 1 receives the
                                // result.
                                new ApiRequest(
                                        new PostLoadCallback(activity, 1),
                                        activity.helper.buildRequest("favourite_post", 0, activity.postItem.id, "", "", "", activity.preferenceStore.getUserId(), "", "", "", "", "", "", "", null, null)
                                ).execute();
                            } else {
                                activity.showMessage(activity.getString(R.string.err_internet_not_connected), false);
                            }
                        } else {
                            activity.helper.openLogin();
                        }
                    }
                } else {
                    activity.helper.openLogin();
                }
                break;
            case 5:
                activity.openPostOptions();
                break;
            case 6: {
                boolean granted;
                // Without CALL_PHONE, the permission prompt is launched and this tap shows
                // nothing; the sheet appears on a later tap once permission is held.
                if (d_2.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    activity.permissionLauncher.launch(Manifest.permission.CALL_PHONE);
                    granted = false;
                } else {
                    granted = true;
                }
                if (granted) {
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.dialog_call, null);

                    // A new bottom sheet is inflated from dialog_call on each tap; nothing is kept
                    // between taps.
                    BottomSheetDialog dialog = new BottomSheetDialog(activity);
                    dialog.setContentView(layout);

                    TextView btnCall1 = dialog.findViewById(R.id.tv_call_1);
                    TextView btnCall2 = dialog.findViewById(R.id.tv_call_2);

                    LinearLayout lnrCall1 = dialog.findViewById(R.id.ll_call_1);
                    LinearLayout lnrCall2 = dialog.findViewById(R.id.ll_call_2);

                    // Each number row shows only when its field is non-empty: an empty phone hides
                    // row one and an empty address hides row two.
                    if (!activity.postItem.phone.isEmpty()) {
                        Objects.requireNonNull(btnCall1).setText(activity.postItem.phone);
                    } else {
                        Objects.requireNonNull(lnrCall1);
                        lnrCall1.setVisibility(View.GONE);
                    }
                    if (!activity.postItem.address.isEmpty()) {
                        Objects.requireNonNull(btnCall2).setText(activity.postItem.address);
                    } else {
                        Objects.requireNonNull(lnrCall2);
                        lnrCall2.setVisibility(View.GONE);
                    }

                    Objects.requireNonNull(lnrCall1);
                    // The rows map to PostDetailsActionListener codes 0 (dial phone) and 1 (dial
                    // address); requireNonNull throws if the layout lacks either row.
                    lnrCall1.setOnClickListener(new PostDetailsActionListener(activity, dialog, 0));

                    Objects.requireNonNull(lnrCall2);
                    lnrCall2.setOnClickListener(new PostDetailsActionListener(activity, dialog, 1));

                    ImageView btnClose = dialog.findViewById(R.id.iv_close);
                    Objects.requireNonNull(btnClose);
                    btnClose.setOnClickListener(new DialogDismissListener(dialog, 0));

                    dialog.show();
                }
                break;
            }
            case 7: {
                // A signed-out user is sent to login instead of seeing the sheet.
                if (activity.preferenceStore.isLoggedIn()) {
                    LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.dialog_chat,null);

                    BottomSheetDialog dialog = new BottomSheetDialog(activity);
                    dialog.setContentView(layout);

                    LinearLayout btnChat = dialog.findViewById(R.id.ll_chat);
                    if(btnChat!=null) {
                        // Chat is hidden when the post's owner id equals the signed-in user's id,
                        // so owners cannot open a chat on their own post.
                        if (activity.postItem.userId.equals(activity.preferenceStore.getUserId())) {
                            btnChat.setVisibility(View.GONE);
                        } else {
                            btnChat.setOnClickListener(new PostDetailsActionListener(activity, dialog, 2));
                        }
                    }

                    LinearLayout btnCmt = dialog.findViewById(R.id.ll_comment);
                    if(btnCmt!=null) {
                        // Code 3 has no case of its own in PostDetailsActionListener and falls to
                        // its default branch, which opens comments.
                        btnCmt.setOnClickListener(new PostDetailsActionListener(activity, dialog, 3));
                    }

                    ImageView btnClose = dialog.findViewById(R.id.iv_close_chat);
                    Objects.requireNonNull(btnClose);
                    btnClose.setOnClickListener(new DialogDismissListener(dialog, 1));

                    dialog.show();

                } else {
                    activity.helper.openLogin();
                }
                break;
            }
            case 8:
                if (activity.canProceed()) {
                    // Runs only when canProceed passes; the dialog receives the post's id and
                    // title.
                    new DialogHolder(activity).show(activity.postItem.id, activity.postItem.title);
                }
                break;
            case 9: {
                if (activity.canProceed()) {
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_block_store);

                    // DialogClickListener codes 2 and 3 go on close and yes; the exit button uses
                    // MultiActionClickListener code 1 with the activity and the dialog.
                    dialog.findViewById(R.id.iv_close).setOnClickListener(new DialogClickListener(dialog, 2));

                    dialog.findViewById(R.id.tv_do_yes).setOnClickListener(new DialogClickListener(dialog, 3));

                    dialog.findViewById(R.id.tv_do_exit).setOnClickListener(new MultiActionClickListener(1, activity, dialog));

                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                    dialog.show();
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
            }
            default: {
                // PROMOTE_POST
                if (activity.canProceed()) {
                    // Every code not matched above, including negative ones, lands here, gated by
                    // canProceed like the other post actions.
                    Intent intent = new Intent(activity, PromotionsActivity.class);
                    intent.putExtra("id", activity.postItem.id);
                    intent.putExtra("name", activity.postItem.title);
                    intent.putExtra("money", activity.postItem.price);
                    intent.putExtra("time", activity.postItem.dateTime);
                    intent.putExtra("image", activity.postItem.image);
                    intent.putExtra("cat_name", activity.postItem.categoryName);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                break;
            }
        }
    }
}
