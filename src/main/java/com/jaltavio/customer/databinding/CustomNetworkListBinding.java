package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CustomNetworkListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final ImageView networkImageView;

    @NonNull
    public final TextView networkNameTextView;

    @NonNull
    public final TextView networklimitTextView;

    private CustomNetworkListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentLayout, @NonNull ImageView logoImageView,
            @NonNull ImageView networkImageView, @NonNull TextView networkNameTextView,
            @NonNull TextView networklimitTextView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.logoImageView = logoImageView;
        this.networkImageView = networkImageView;
        this.networkNameTextView = networkNameTextView;
        this.networklimitTextView = networklimitTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomNetworkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is carried out by a separate addView after inflating with false, so during
     * inflation parent only supplies layout parameters.
     */
    @NonNull
    public static CustomNetworkListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_network_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomNetworkListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Breaking out leaves id at the failed lookup. If logoImageView is absent, the message
        // names logoImageView and the three later lookups are skipped.
        missingId: {
            id = R.id.contentLayout;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.logoImageView;
            ImageView logoImageView = rootView.findViewById(id);
            if (logoImageView == null) {
                break missingId;
            }

            id = R.id.networkImageView;
            ImageView networkImageView = rootView.findViewById(id);
            if (networkImageView == null) {
                break missingId;
            }

            id = R.id.networkNameTextView;
            TextView networkNameTextView = rootView.findViewById(id);
            if (networkNameTextView == null) {
                break missingId;
            }

            id = R.id.networklimitTextView;
            TextView networklimitTextView = rootView.findViewById(id);
            if (networklimitTextView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all five lookups succeed, so a root of
            // another type fails with ClassCastException rather than the missing-view error.
            return new CustomNetworkListBinding((RelativeLayout) rootView, contentLayout,
                    logoImageView, networkImageView, networkNameTextView, networklimitTextView);
        }
        // Converts the numeric ID into its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
