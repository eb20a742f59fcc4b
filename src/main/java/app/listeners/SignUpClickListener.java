/*
 * Handles clicks on SignUpActivity by action code: 0 and 1 set the activity's gender to Male or
 * Female, 2 closes the screen, 3 opens an image picker, 4 and 5 open the terms and privacy pages
 * in WebActivity, and any other code checks the form and sends a user_register request through
 * UserLoginTask. The request includes the profile image file only when imagePath is not empty.
 * gender and imagePath are read from the activity at submit time, so both must be non-null by
 * then.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import holder.ScreenResultCallback;
import app.classified.task.UserLoginTask;
import k0.d_2;
import java.io.File;
import lantevik.classified.R;
import lantevik.classified.activity.SignUpActivity;
import lantevik.classified.activity.WebActivity;
import okhttp3.MultipartBody;

public final class SignUpClickListener implements View.OnClickListener {

    public final SignUpActivity activity;
    /**
     * Chooses the branch in onClick. Every code above 5 submits the form.
     */
    public final int action;

    public SignUpClickListener(SignUpActivity activity, int action) {
        this.action = action;
        this.activity  = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0:
                // Stored as the exact text sent in the request. An empty gender blocks the submit.
                activity.gender = "Male";
                break;

            case 1:
                activity.gender = "Female";
                break;

            case 2:
                activity.finish();
                break;

            case 3:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.imagePickerLauncher.launch(new Intent(MediaStore.ACTION_PICK_IMAGES));
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    activity.imagePickerLauncher.launch(Intent.createChooser(intent, activity.getString(R.string.select_image)));
                }
                break;

            case 4:
                Intent intentTerms = new Intent(activity, WebActivity.class);
                intentTerms.putExtra("web_url", "https://admin.classified-app.example/classified-app/terms");
                intentTerms.putExtra("page_title", activity.getResources().getString(R.string.terms_and_conditions));
                d_2.startActivity(activity, intentTerms, null);
                break;

            case 5:
                Intent intentPrivacy = new Intent(activity, WebActivity.class);
                intentPrivacy.putExtra("web_url", "https://admin.classified-app.example/classified-app/privacy-policy");
                intentPrivacy.putExtra("page_title", activity.getResources().getString(R.string.privacy_policy));
                d_2.startActivity(activity, intentPrivacy, null);
                break;

            default:
                // Here valid is true only when every check passed. The order is email, name,
                // phone, password, confirmation, then gender. Only the first failure gets an error
                // and focus, and the later fields are not checked.
                boolean valid;
                // The emptiness test trims, but the "@" and space tests use the raw text, so "  "
                // fails as empty and " a@b" fails because of its space.
                if (activity.emailEdit.getText().toString().trim().isEmpty()) {
                    activity.emailEdit.setError(activity.getResources().getString(R.string.err_email));
                    activity.emailEdit.requestFocus();
                    valid = false;
                } else if (!activity.emailEdit.getText().toString().contains("@") || activity.emailEdit.getText().toString().contains(" ")) {
                    activity.emailEdit.setError(activity.getString(R.string.err_invalid_email));
                    activity.emailEdit.requestFocus();
                    valid = false;
                } else if (activity.fullNameEdit.getText().toString().trim().isEmpty()) {
                    activity.fullNameEdit.setError(activity.getResources().getString(R.string.err_name));
                    activity.fullNameEdit.requestFocus();
                    valid = false;
                } else if (activity.telephoneEdit.getText().toString().trim().isEmpty()) {
                    activity.telephoneEdit.setError(activity.getResources().getString(R.string.err_phone));
                    activity.telephoneEdit.requestFocus();
                    valid = false;
                } else if (activity.passwordEdit.getText().toString().isEmpty()) {
                    activity.passwordEdit.setError(activity.getResources().getString(R.string.err_password));
                    activity.passwordEdit.requestFocus();
                    valid = false;
                } else if (activity.passwordEdit.getText().toString().endsWith(" ")) {
                    activity.passwordEdit.setError(activity.getResources().getString(R.string.err_pass_end_space));
                    activity.passwordEdit.requestFocus();
                    valid = false;
                } else if (activity.confirmPasswordEdit.getText().toString().isEmpty()) {
                    activity.confirmPasswordEdit.setError(activity.getResources().getString(R.string.err_cpassword));
                    activity.confirmPasswordEdit.requestFocus();
                    valid = false;
                } else if (!activity.passwordEdit.getText().toString().equals(activity.confirmPasswordEdit.getText().toString())) {
                    activity.confirmPasswordEdit.setError(activity.getResources().getString(R.string.err_pass_not_match));
                    activity.confirmPasswordEdit.requestFocus();
                    valid = false;
                } else if (activity.gender.isEmpty()) {
                    Toasty.makeText(activity, activity.getResources().getString(R.string.err_gender), Toast.LENGTH_SHORT);
                    valid = false;
                } else {
                    valid = true;
                }

                if (valid) {
                    if (!NetworkUtils.isConnected(activity)) {
                        Toasty.makeText(activity, activity.getResources().getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
                    } else {
                        // The two builds differ only in the image argument, which is null when
                        // imagePath is empty and otherwise a File for that path. The password slot
                        // takes the confirmation text, which equals the password once the checks
                        // have passed.
                        MultipartBody builder = activity.imagePath.isEmpty() ?
                                activity.apiHelper.buildRequest("user_register", 0, "", "", "",
                                        "",
                                        "",
                                        activity.fullNameEdit.getText().toString(),
                                        activity.emailEdit.getText().toString(),
                                        activity.telephoneEdit.getText().toString(),
                                        activity.gender,
                                        activity.confirmPasswordEdit.getText().toString(),
                                        "",
                                        "Normal",
                                        null,
                                        null
                                )
                                :
                                activity.apiHelper.buildRequest("user_register", 0, "", "", "",
                                        "",
                                        "",
                                        activity.fullNameEdit.getText().toString(),
                                        activity.emailEdit.getText().toString(),
                                        activity.telephoneEdit.getText().toString(),
                                        activity.gender,
                                        activity.confirmPasswordEdit.getText().toString(),
                                        "",
                                        "Normal",
                                        new File(activity.imagePath),
                                        null
                                );

                        // ScreenResultCallback with code 17 takes the registration reply.
                        new UserLoginTask(new ScreenResultCallback(activity, 17), builder).execute();
                    }
                }
        }
    }
}
