/*
 * Account page where the user views and edits name and e-mail, changes the photo and reaches the
 * QR screen. The same USER_PROFILE request id serves both the GET that loads the details and the
 * POST that saves them, so the updating flag tells onSuccess which reply it has. Photo picking and
 * upload reuse EditProfileActivity's PICK_IMAGE and uploadImage, and a successful upload reloads
 * the profile.
 */
package com.jaltavio.customer.tabmore.myprofile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.RoundedImageView;
import com.jaltavio.customer.model.LoggedUserDetails;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.HomeActivity;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

/**
 * The account page of the MORE menu: name, e-mail, phone and country, the photo, and the user's QR.
 * Name and e-mail are saved with USER_PROFILE, the photo with PROFILE_IMAGE_UPLOAD.
 */
public class ProfileScreen extends BaseActivity implements ServerListener {

    @BindView(R.id.profileImageView)
    RoundedImageView profileImageView;
    @BindView(R.id.firstNameEditText)
    EditText firstNameEditText;
    @BindView(R.id.numberEditText)
    EditText numberEditText;
    @BindView(R.id.emailEditText)
    EditText emailEditText;
    @BindView(R.id.countryEditText)
    EditText countryEditText;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.changeImageButton)
    ImageView changeImageButton;
    @BindView(R.id.updateButton)
    Button updateButton;
    @BindView(R.id.my_qr_layout)
    LinearLayout myQrLayout;

    ServerRequestwithHeader serverRequestwithHeader;
    /**
     * Set when the details are sent, so the USER_PROFILE reply that follows means "saved".
     */
    boolean updating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_screen);
        hideActionBar();
        ButterKnife.bind(this);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        LoginSession loginSession = LoginSession.getInstance(this);
        firstNameEditText.setText(loginSession.getname());
        emailEditText.setText(loginSession.getemail());
        numberEditText.setText(loginSession.getphoneNumber());
        // Phone and country are display-only; the save sends only name and e-mail.
        numberEditText.setEnabled(false);
        countryEditText.setEnabled(false);

        backIconImageView.setOnClickListener(v -> finish());
        myQrLayout.setOnClickListener(v -> startActivity(new Intent(this, MyProfileScreen.class)));
        changeImageButton.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), EditProfileActivity.PICK_IMAGE));
        updateButton.setOnClickListener(v -> {
            String name = firstNameEditText.getText().toString().trim();
            String email = emailEditText.getText().toString().trim();
            // Only the first failing field is flagged: an empty name hides any e-mail error until
            // the name is filled.
            if (name.isEmpty()) {
                firstNameEditText.setError(getString(R.string.PleaseEnterName));
            } else if (!validEmail(email)) {
                emailEditText.setError(getString(R.string.EnterValidEmail));
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put("name", name);
                params.put("email", email);
                showProgressDialog();
                // Set before the request so that its USER_PROFILE reply, which carries the same id
                // as the loading GET, is read as a save.
                updating = true;
                serverRequestwithHeader.createRequest(this, params, RequestID.REQ_USER_PROFILE, "POST", "");
            }
        });
        // Loads the server's copy after the session values are shown; its reply arrives with
        // updating still false.
        getProfile();
    }

    private void getProfile() {
        // Unlike the save, this GET shows the dialog itself, and onSuccess or onFailure hides it.
        showProgressDialog();
        serverRequestwithHeader.createRequest(this, new HashMap<>(), RequestID.REQ_USER_PROFILE, "GET", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EditProfileActivity.PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The shared upload sends the photo and reports back to this screen's onSuccess with
            // REQ_PROFILE_IMAGE_IPLOAD.
            EditProfileActivity.uploadImage(this, this, data.getData());
        }
    }

    @Override
    public void onSuccess(Object result, RequestID requestId) {
        hideProgressDialog();
        // The upload check comes first, so an upload reply is never taken as a profile save or a
        // profile load.
        if (requestId == RequestID.REQ_PROFILE_IMAGE_IPLOAD) {
            toast((String) result);
            getProfile();
        } else if (updating) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (result != null) {
            // Relies on the reply being a LoggedUserDetails with data, user and country all set.
            LoggedUserDetails.User user = ((LoggedUserDetails) result).data.user;
            firstNameEditText.setText(user.name);
            emailEditText.setText(user.email);
            // Code and number are joined with a space, so phone_code "1" and phone_number
            // "5550100" show as "1 5550100".
            numberEditText.setText(user.phone_code + " " + user.phone_number);
            countryEditText.setText(user.country.country_name);
            // Storing the photo link in the session keeps the image that EditProfileActivity shows
            // first in step with this reply.
            LoginSession.getInstance(this).setProfileImage(user.profile_image);
            if (!TextUtils.isEmpty(user.profile_image)) {
                Picasso.get().load(user.profile_image).into(profileImageView);
            }
        }
    }

    @Override
    public void onFailure(String message, RequestID requestId) {
        hideProgressDialog();
        // Clearing the flag makes the next USER_PROFILE reply a load again, so a failed save
        // doesn't turn a later refresh into a jump to home.
        updating = false;
        if (message.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
        } else {
            toast(message);
        }
    }
}
