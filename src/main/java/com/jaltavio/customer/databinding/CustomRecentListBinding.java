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

public final class CustomRecentListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, since bind casts the root instead of looking up a
     * child with this ID.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView serviceNameTextView;

    @NonNull
    public final ImageView servicewImageView;

    private CustomRecentListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentLayout, @NonNull TextView serviceNameTextView,
            @NonNull ImageView servicewImageView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.serviceNameTextView = serviceNameTextView;
        this.servicewImageView = servicewImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomRecentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomRecentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_recent_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomRecentListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            // The root cast happens first, so a root of another type throws ClassCastException
            // before either lookup runs.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            // If serviceNameTextView is missing, the break leaves id at R.id.serviceNameTextView
            // and servicewImageView is never looked up.
            id = R.id.serviceNameTextView;
            TextView serviceNameTextView = rootView.findViewById(id);
            if (serviceNameTextView == null) {
                break missingId;
            }

            id = R.id.servicewImageView;
            ImageView servicewImageView = rootView.findViewById(id);
            if (servicewImageView == null) {
                break missingId;
            }

            return new CustomRecentListBinding((RelativeLayout) rootView, contentLayout,
                    serviceNameTextView, servicewImageView);
        }
        // getResourceName turns the id of the failed lookup into its name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
