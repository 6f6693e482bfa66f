/*
 * Lets the signed-in user change name, e-mail and profile photo. onCreate first fills the fields
 * from LoginSession, then getProfile replaces them with the server's copy through apiInterface.
 * Saving goes through ServerRequestwithHeader, whose replies come back to onSuccess or onFailure
 * keyed by RequestID. A picked photo arrives in onActivityResult and is sent by the static
 * uploadImage, which ProfileScreen reuses with the same PICK_IMAGE code.
 */
package com.jaltavio.customer.tabmore.myprofile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.databinding.EditProfileActivityBinding;
import com.jaltavio.customer.model.LoggedUserDetails;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.HomeActivity;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edit the user's name and e-mail (USER_PROFILE) and photo (PROFILE_IMAGE_UPLOAD); the mobile
 * number is shown, not edited. Saved details go back to a fresh home screen, which shows them.
 */
public class EditProfileActivity extends BaseActivity implements ServerListener {

    /**
     * Request code that ties the picker result to this screen; ProfileScreen uses the same value,
     * so both screens' onActivityResult match it.
     */
    static final int PICK_IMAGE = 101;

    EditProfileActivityBinding binding;
    LoginSession loginSession;
    ServerRequestwithHeader serverRequestwithHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditProfileActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideActionBar();
        loginSession = LoginSession.getInstance(this);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        binding.userNameEditText.setText(loginSession.getname());
        binding.emailEditText.setText(loginSession.getemail());
        binding.mobileNumberEditText.setText(loginSession.getphoneNumber());
        // The number is shown but can't be typed in; updateProfile never sends it.
        binding.mobileNumberEditText.setEnabled(false);
        showImage(loginSession.getProfileImage());

        binding.backArrowImageView.setOnClickListener(v -> finish());
        binding.changeImageView.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
        binding.updateProfileTextView.setOnClickListener(v -> updateProfile());
        // Runs after the session values are shown, so the screen has content even when this
        // request fails or is slow.
        getProfile();
    }

    private void getProfile() {
        if (!isConnectingToInternet()) {
            noInternetAlertDialog();
            return;
        }
        apiInterface.getLoggedUserDetails().enqueue(new Callback<LoggedUserDetails>() {
            @Override
            public void onResponse(Call<LoggedUserDetails> call, Response<LoggedUserDetails> response) {
                // A 401 ends the session; any other reply without data leaves the fields as they
                // are.
                if (response.code() == 401) {
                    logoutMethodCall();
                } else if (response.body() != null && response.body().data != null) {
                    LoggedUserDetails.User user = response.body().data.user;
                    binding.userNameEditText.setText(user.name);
                    binding.emailEditText.setText(user.email);
                    binding.mobileNumberEditText.setText(user.phone_number);
                    binding.countryCodeTextView.setText(user.phone_code);
                    // The session keeps the new photo link, so later reads of getProfileImage,
                    // such as this screen's next onCreate, get it.
                    loginSession.setProfileImage(user.profile_image);
                    showImage(user.profile_image);
                }
            }

            // Network failures are ignored; the fields keep the session values set in onCreate.
            @Override
            public void onFailure(Call<LoggedUserDetails> call, Throwable t) {
            }
        });
    }

    private void showImage(String url) {
        // Null or empty links are skipped, leaving whatever image the view already has.
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).into(binding.profileImageView);
        }
    }

    private void updateProfile() {
        String name = binding.userNameEditText.getText().toString().trim();
        String email = binding.emailEditText.getText().toString().trim();
        // Checks stop at the first failing field: an empty name is flagged and the e-mail is not
        // checked until the name is filled in.
        if (name.isEmpty()) {
            binding.userNameEditText.setError(getString(R.string.PleaseEnterName));
        } else if (!validEmail(email)) {
            binding.emailEditText.setError(getString(R.string.EnterValidEmail));
        } else if (isConnectingToInternet()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("name", name);
            params.put("email", email);
            // The dialog stays up until onSuccess or onFailure hides it.
            showProgressDialog();
            serverRequestwithHeader.createRequest(this, params, RequestID.REQ_USER_PROFILE, "POST", "");
        } else {
            noInternetAlertDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker gives a result other than RESULT_OK or no Uri, and then nothing is
        // sent.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            uploadImage(this, this, data.getData());
        }
    }

    /**
     * Sends the picked photo, Base64-encoded, as "profile_image"; the reply goes to listener.
     */
    static void uploadImage(BaseActivity activity, ServerListener listener, Uri uri) {
        // Reads the whole image into memory in 8 KB chunks, stopping when read returns -1;
        // try-with-resources closes the stream.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            HashMap<String, String> params = new HashMap<>();
            // NO_WRAP keeps the text on one line. Every 3 bytes become 4 characters, so a
            // 10,240-byte photo is sent as 13,656 characters.
            params.put("profile_image", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            // The dialog is shown only after reading succeeded, so a read error leaves no dialog
            // to hide.
            activity.showProgressDialog();
            ServerRequestwithHeader.getInstance(activity).createRequest(listener, params, RequestID.REQ_PROFILE_IMAGE_IPLOAD, "POST", "");
        } catch (Exception e) {
            e.printStackTrace();
            activity.toast(activity.getString(R.string.Tryagain));
        }
    }

    @Override
    public void onSuccess(Object result, RequestID requestId) {
        hideProgressDialog();
        if (requestId == RequestID.REQ_PROFILE_IMAGE_IPLOAD) {
            // The upload reply is a message string. The profile is then fetched again so the new
            // photo comes from the server.
            toast((String) result);
            getProfile();
        } else if (requestId == RequestID.REQ_USER_PROFILE) {
            Intent intent = new Intent(this, HomeActivity.class);
            // Clearing the task drops this screen and everything under it, so the home screen
            // starts fresh and Back can't return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onFailure(String message, RequestID requestId) {
        hideProgressDialog();
        // "LOGOUT" in any case is the failure text that ends the session; anything else is shown
        // as a toast.
        if (message.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
        } else {
            toast(message);
        }
    }
}
