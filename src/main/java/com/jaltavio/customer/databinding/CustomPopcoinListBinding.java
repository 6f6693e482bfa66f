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

public final class CustomPopcoinListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView amountTextView;

    @NonNull
    public final RelativeLayout detailsLayout;

    @NonNull
    public final TextView shopNameTextView;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final ImageView typeImageView;

    @NonNull
    public final TextView typeTextView;

    private CustomPopcoinListBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView amountTextView, @NonNull RelativeLayout detailsLayout,
            @NonNull TextView shopNameTextView, @NonNull TextView timeTextView,
            @NonNull ImageView typeImageView, @NonNull TextView typeTextView) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.detailsLayout = detailsLayout;
        this.shopNameTextView = shopNameTextView;
        this.timeTextView = timeTextView;
        this.typeImageView = typeImageView;
        this.typeTextView = typeTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the tree with no parent, so the root is left detached and has no parent layout
     * parameters.
     */
    @NonNull
    public static CustomPopcoinListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent fixed at false and then calls addView itself when asked, so
     * bind always gets the inflated root.
     */
    @NonNull
    public static CustomPopcoinListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_popcoin_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomPopcoinListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // A null lookup breaks out with id set to that view. If amountTextView is found but
        // detailsLayout is not, id is R.id.detailsLayout, and timeTextView and the rest are never
        // looked up.
        missingId: {
            id = R.id.amountTextView;
            TextView amountTextView = rootView.findViewById(id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.detailsLayout;
            RelativeLayout detailsLayout = rootView.findViewById(id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.shopNameTextView;
            TextView shopNameTextView = rootView.findViewById(id);
            if (shopNameTextView == null) {
                break missingId;
            }

            id = R.id.timeTextView;
            TextView timeTextView = rootView.findViewById(id);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.typeImageView;
            ImageView typeImageView = rootView.findViewById(id);
            if (typeImageView == null) {
                break missingId;
            }

            id = R.id.typeTextView;
            TextView typeTextView = rootView.findViewById(id);
            if (typeTextView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the RelativeLayout cast comes after them,
            // so a wrong root type fails with ClassCastException.
            return new CustomPopcoinListBinding((RelativeLayout) rootView, amountTextView,
                    detailsLayout, shopNameTextView, timeTextView, typeImageView, typeTextView);
        }
        // Turns the numeric id of the failed lookup into its resource name and throws it as a
        // NullPointerException, so no partial binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
