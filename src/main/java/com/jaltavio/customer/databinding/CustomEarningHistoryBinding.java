/*
 * Binds the custom_earning_history layout, exposing a details RelativeLayout, four text views for
 * points, order amount, order ID and time, and a type image. Each inflate overload inflates the
 * layout and hands its root to bind. bind checks the six children in a fixed order and constructs
 * the binding only when all are present. A missing child ends in an exception carrying its
 * resource name.
 */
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

public final class CustomEarningHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout detailsLayout;

    @NonNull
    public final TextView earningPointTextView;

    @NonNull
    public final TextView orderAmountTextView;

    @NonNull
    public final TextView orderIdTextView;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final ImageView typeImageView;

    /**
     * Private, so every binding comes from bind, and each field holds a view that was found
     * non-null.
     */
    private CustomEarningHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout detailsLayout, @NonNull TextView earningPointTextView,
            @NonNull TextView orderAmountTextView, @NonNull TextView orderIdTextView,
            @NonNull TextView timeTextView, @NonNull ImageView typeImageView) {
        this.rootView = rootView;
        this.detailsLayout = detailsLayout;
        this.earningPointTextView = earningPointTextView;
        this.orderAmountTextView = orderAmountTextView;
        this.orderIdTextView = orderIdTextView;
        this.timeTextView = timeTextView;
        this.typeImageView = typeImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomEarningHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent skips the root's layout params, which the container that later
        // adds the view has to provide.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomEarningHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; it is not attached here, which leaves the
        // single attach step to addView below.
        View root = inflater.inflate(R.layout.custom_earning_history, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomEarningHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups run details, points, amount, order ID, time, then type image. Each one
        // writes its ID to id before searching. If the first four succeed but timeTextView is
        // absent, id is R.id.timeTextView at the break, and typeImageView is never searched.
        missingId: {
            id = R.id.detailsLayout;
            RelativeLayout detailsLayout = (RelativeLayout) rootView.findViewById(id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.earningPointTextView;
            TextView earningPointTextView = (TextView) rootView.findViewById(id);
            if (earningPointTextView == null) {
                break missingId;
            }

            id = R.id.orderAmountTextView;
            TextView orderAmountTextView = (TextView) rootView.findViewById(id);
            if (orderAmountTextView == null) {
                break missingId;
            }

            id = R.id.orderIdTextView;
            TextView orderIdTextView = (TextView) rootView.findViewById(id);
            if (orderIdTextView == null) {
                break missingId;
            }

            id = R.id.timeTextView;
            TextView timeTextView = (TextView) rootView.findViewById(id);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.typeImageView;
            // The cast assumes the view under this ID is an ImageView; another widget type throws
            // ClassCastException instead of the missing-view error.
            ImageView typeImageView = (ImageView) rootView.findViewById(id);
            if (typeImageView == null) {
                break missingId;
            }

            // The root is cast rather than found by ID, so a layout whose root is not a
            // RelativeLayout fails here.
            return new CustomEarningHistoryBinding((RelativeLayout) rootView, detailsLayout,
                    earningPointTextView, orderAmountTextView, orderIdTextView, timeTextView,
                    typeImageView);
        }
        // getResourceName gives the readable name of the ID left in id by the break, which ends up
        // in the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
