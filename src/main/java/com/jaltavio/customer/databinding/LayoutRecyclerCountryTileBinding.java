/*
 * Gives typed access to the views of the country tile layout so that callers do not look each one
 * up by id themselves. Both inflate overloads end in bind, and a caller holding an already
 * inflated root can call bind directly. bind finds the three children by id in a fixed order. It
 * then builds the holder, or throws an exception that names the first id it could not find. The
 * root itself serves as the details layout.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class LayoutRecyclerCountryTileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView countryCodeTextView;

    /**
     * Not a separate child: bind stores the root view here, so this is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout countryDetailsLayout;

    @NonNull
    public final ImageView countryImageView;

    @NonNull
    public final AppCompatTextView countryNameTextView;

    private LayoutRecyclerCountryTileBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView countryCodeTextView, @NonNull LinearLayout countryDetailsLayout, @NonNull ImageView countryImageView, @NonNull AppCompatTextView countryNameTextView) {
        this.rootView = rootView;
        this.countryCodeTextView = countryCodeTextView;
        this.countryDetailsLayout = countryDetailsLayout;
        this.countryImageView = countryImageView;
        this.countryNameTextView = countryNameTextView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static LayoutRecyclerCountryTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecyclerCountryTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. A non-null parent only supplies the root's layout
        // params, and attaching happens below only on request. Passing attachToParent as true
        // therefore needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.layout_recycler_country_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecyclerCountryTileBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.countryCodeTextView;
            // findViewById also checks the root itself and then searches all of its descendants,
            // so deeply nested views are found from the root. A view of the wrong type under this
            // id fails the cast with ClassCastException instead of the missing-view message.
            AppCompatTextView countryCodeTextView = (AppCompatTextView) rootView.findViewById(id);
            if (countryCodeTextView == null) {
                break missingId;
            }

            // No lookup is done here. The root is reused as the details layout, and the cast
            // throws ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout countryDetailsLayout = (LinearLayout) rootView;

            id = R.id.countryImageView;
            ImageView countryImageView = (ImageView) rootView.findViewById(id);
            if (countryImageView == null) {
                break missingId;
            }

            id = R.id.countryNameTextView;
            AppCompatTextView countryNameTextView = (AppCompatTextView) rootView.findViewById(id);
            if (countryNameTextView == null) {
                break missingId;
            }

            return new LayoutRecyclerCountryTileBinding((LinearLayout) rootView, countryCodeTextView,
                    countryDetailsLayout, countryImageView, countryNameTextView);
        }
        // getResourceName turns the int id into its full package:type/entry name. If
        // countryImageView is absent, the message therefore ends in ":id/countryImageView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
