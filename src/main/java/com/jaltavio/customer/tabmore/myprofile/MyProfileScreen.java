/*
 * Shows the user's name and a QR image made from the profile's "qr" value. The name comes first
 * from LoginSession. onCreate then asks USER_PROFILE by GET, and onSuccess replaces the name and
 * draws the code. The edit row opens EditProfileActivity.
 */
package com.jaltavio.customer.tabmore.myprofile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.model.LoggedUserDetails;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import net.glxn.qrgen.android.QRCode;

import java.util.HashMap;

/**
 * The user's own QR code (the profile's "qr", which merchants scan) under the user's name, and the
 * way to edit the profile. KYC and refer have no screen here.
 */
public class MyProfileScreen extends BaseActivity implements ServerListener {

    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.qrImageView)
    ImageView qrImageView;
    @BindView(R.id.userNameQRTextView)
    TextView userNameQRTextView;
    @BindView(R.id.editProfileLayout)
    RelativeLayout editProfileLayout;
    @BindView(R.id.updateKYCLayout)
    RelativeLayout updateKYCLayout;
    @BindView(R.id.refferLayout)
    RelativeLayout refferLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the @BindView lookups find the layout's
        // views.
        setContentView(R.layout.new_profile);
        hideActionBar();
        ButterKnife.bind(this);
        userNameQRTextView.setText(LoginSession.getInstance(this).getname());
        backIconImageView.setOnClickListener(v -> finish());
        editProfileLayout.setOnClickListener(v -> startActivity(new Intent(this, EditProfileActivity.class)));
        if (isConnectingToInternet()) {
            showProgressDialog();
            // The request sends no parameters. onSuccess treats every reply the same, since this
            // is the only request the screen makes.
            ServerRequestwithHeader.getInstance(this).createRequest(this, new HashMap<>(), RequestID.REQ_USER_PROFILE, "GET", "");
        } else {
            noInternetAlertDialog();
        }
    }

    @Override
    public void onSuccess(Object result, RequestID requestId) {
        hideProgressDialog();
        LoggedUserDetails details = (LoggedUserDetails) result;
        if (details != null && details.data != null) {
            userNameQRTextView.setText(details.data.user.name);
            // QRGen renders the text as a 500 by 500 pixel bitmap.
            qrImageView.setImageBitmap(QRCode.from(details.data.qr).withSize(500, 500).bitmap());
        }
    }

    @Override
    public void onFailure(String message, RequestID requestId) {
        hideProgressDialog();
        // "LOGOUT" in any case signs the user out; other messages are toasted and the QR stays
        // empty.
        if (message.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
        } else {
            toast(message);
        }
    }
}
