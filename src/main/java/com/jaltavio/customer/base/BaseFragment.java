/*
 * Gives fragments the same helpers as BaseActivity by forwarding each call to the host kept in
 * onAttach. It adds its own frameless spinner dialog and a description dialog, and builds the two
 * API interfaces on each attach. The cast in onAttach fails for any other activity type, so a
 * wrong host shows up as soon as the fragment attaches.
 */
package com.jaltavio.customer.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.jaltavio.customer.R;
import com.jaltavio.customer.databinding.CustomProgressbarBinding;
import com.jaltavio.customer.databinding.DescriptionlayoutBinding;
import com.jaltavio.customer.service.ApiClient;
import com.jaltavio.customer.service.ApiInterface;
import com.jaltavio.customer.service.AuthHeader;

import java.util.Map;

/**
 * Base of the tab and store fragments. The shared helpers are the hosting BaseActivity's, so a
 * BaseFragment must be hosted by a BaseActivity.
 */
public class BaseFragment extends Fragment {

    public ApiInterface apiInterface;
    public ApiInterface apiInterfaceV1;

    private Dialog customProgressDialog;
    /** The host, kept from onAttach: a reply that lands after the fragment left still reaches its helpers. */
    private BaseActivity host;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a BaseActivity; every forwarding method
        // below depends on this reference.
        host = (BaseActivity) context;
        // Built on each attach from the hosting activity, so both interfaces can be used from
        // onAttach onward.
        apiInterface = ApiClient.getClient(getActivity()).create(ApiInterface.class);
        apiInterfaceV1 = ApiClient.getClientV1(getActivity()).create(ApiInterface.class);
    }

    private BaseActivity base() {
        return host;
    }

    public Map<String, String> AUTH_HEADERS() {
        return AuthHeader.getInstance(getActivity()).PASS_HEADERS();
    }

    public void showProgressDialog() {
        // Uses the host's single progress dialog, so a fragment and its activity show and hide the
        // same one.
        base().showProgressDialog();
    }

    public void hideProgressDialog() {
        base().hideProgressDialog();
    }

    /**
     * A bare spinner without a dialog frame.
     */
    public void showCustomProgressDialog() {
        // Made once per fragment on first use and reused afterwards; it is tied to the activity
        // that hosted the fragment at that moment.
        if (customProgressDialog == null) {
            customProgressDialog = new Dialog(getActivity());
            customProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customProgressDialog.setContentView(CustomProgressbarBinding.inflate(LayoutInflater.from(getActivity())).getRoot());
            // The transparent background removes the dialog frame, leaving only the inflated
            // spinner layout visible.
            customProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customProgressDialog.setCancelable(false);
        }
        customProgressDialog.show();
    }

    public void hideCustomProgressDialog() {
        // Does nothing if the dialog was never made or is already hidden.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }

    public void showDescriptionAlertDialog(String description) {
        DescriptionlayoutBinding binding = DescriptionlayoutBinding.inflate(LayoutInflater.from(getActivity()));
        binding.messagetv.setText(description);
        new AlertDialog.Builder(getActivity()).setView(binding.getRoot()).setPositiveButton(R.string.Ok, null).show();
    }

    public void toast(String message) {
        base().toast(message);
    }

    public boolean isConnectingToInternet() {
        return base().isConnectingToInternet();
    }

    public void noInternetAlertDialog() {
        base().noInternetAlertDialog();
    }

    /**
     * HTTP 401 ends the session through this fragment's logoutMethodCall, which subclasses may
     * replace.
     */
    public void LOGOUT_CHECK(VolleyError error) {
        if (BaseActivity.isSessionExpired(error)) {
            logoutMethodCall();
        }
    }

    public void logoutMethodCall() {
        // Forwards to the host, which clears the session and restarts from GetStartedActivity with
        // an empty back stack.
        base().logoutMethodCall();
    }

    public void setRetryPolicy(Request<?> request) {
        base().setRetryPolicy(request);
    }

    public String timeZoneConverter(String date, String timeZone) {
        return base().timeZoneConverter(date, timeZone);
    }

    public String timeZoneConverter_TimeOnly(String date, String timeZone) {
        return base().timeZoneConverter_TimeOnly(date, timeZone);
    }

    public String convertOpenCloseTime(String time) {
        return base().convertOpenCloseTime(time);
    }
}
