/*
 * Binds the custom_category_list layout, exposing a category image, a name text, a tick icon and
 * the RelativeLayout root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds the three children by ID and returns a binding, or throws with the name of the first
 * one absent. The contentLayout field is not a separate child. It is the root view itself, the
 * same object getRoot returns.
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

public final class CustomCategoryListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView categoryImageView;

    @NonNull
    public final TextView categoryNameTextView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView tickImageView;

    /**
     * Only bind creates instances, so contentLayout and rootView always refer to the same view.
     */
    private CustomCategoryListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView categoryImageView, @NonNull TextView categoryNameTextView,
            @NonNull RelativeLayout contentLayout, @NonNull ImageView tickImageView) {
        this.rootView = rootView;
        this.categoryImageView = categoryImageView;
        this.categoryNameTextView = categoryNameTextView;
        this.contentLayout = contentLayout;
        this.tickImageView = tickImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCategoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment happens below, and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.custom_category_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomCategoryListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image, name, then tick. id is set before each search, so a break leaves it
        // naming the view that was not found.
        missingId: {
            id = R.id.categoryImageView;
            ImageView categoryImageView = (ImageView) rootView.findViewById(id);
            if (categoryImageView == null) {
                break missingId;
            }

            id = R.id.categoryNameTextView;
            TextView categoryNameTextView = (TextView) rootView.findViewById(id);
            if (categoryNameTextView == null) {
                break missingId;
            }

            // No lookup is needed because the content layout is the root, so this step cannot
            // trigger the missing-view error. It fails only with ClassCastException if the root is
            // not a RelativeLayout.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.tickImageView;
            ImageView tickImageView = (ImageView) rootView.findViewById(id);
            if (tickImageView == null) {
                break missingId;
            }

            return new CustomCategoryListBinding((RelativeLayout) rootView, categoryImageView,
                    categoryNameTextView, contentLayout, tickImageView);
        }
        // Reached only after a break, with id holding the unresolved view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
