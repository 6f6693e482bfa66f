package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CustomProgressbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar ProgressBar;

    private CustomProgressbarBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar ProgressBar) {
        this.rootView = rootView;
        this.ProgressBar = ProgressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomProgressbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_progressbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one required child, bind checks it directly instead of tracking an id through a
     * labelled block. A missing view throws a NullPointerException carrying the resource name of
     * R.id.ProgressBar.
     */
    @NonNull
    public static CustomProgressbarBinding bind(@NonNull View rootView) {
        ProgressBar progressBar = rootView.findViewById(R.id.ProgressBar);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ProgressBar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast runs after the lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException only when the bar was found.
        return new CustomProgressbarBinding((RelativeLayout) rootView, progressBar);
    }
}
