/*
 * Wraps the custom_address_list layout, a RelativeLayout holding an address image and text, a
 * selector layout, and delete, edit and tick icons, as typed fields. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the six children in a fixed order and builds
 * the binding only when all are found. Otherwise it throws, naming the missing ID, so no instance
 * ever carries a null view.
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

public final class CustomAddressListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView addressImageView;

    @NonNull
    public final TextView addressTextView;

    @NonNull
    public final RelativeLayout cardSelectorLayout;

    @NonNull
    public final ImageView deleteImageView;

    @NonNull
    public final ImageView editImageView;

    @NonNull
    public final ImageView tickImageView;

    /**
     * Private, so every instance comes out of bind with each view already checked non-null.
     */
    private CustomAddressListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView addressImageView, @NonNull TextView addressTextView,
            @NonNull RelativeLayout cardSelectorLayout, @NonNull ImageView deleteImageView,
            @NonNull ImageView editImageView, @NonNull ImageView tickImageView) {
        this.rootView = rootView;
        this.addressImageView = addressImageView;
        this.addressTextView = addressTextView;
        this.cardSelectorLayout = cardSelectorLayout;
        this.deleteImageView = deleteImageView;
        this.editImageView = editImageView;
        this.tickImageView = tickImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot turn the root's layout attributes into layout params
        // until a container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView rather than the inflater so that the inflated root, not the
        // parent, is what bind receives.
        View root = inflater.inflate(R.layout.custom_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomAddressListBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups run in field order. If addressImageView is found but addressTextView is
        // not, id still holds R.id.addressTextView when the break lands, and that is the name
        // reported.
        missingId: {
            id = R.id.addressImageView;
            ImageView addressImageView = (ImageView) rootView.findViewById(id);
            if (addressImageView == null) {
                break missingId;
            }

            id = R.id.addressTextView;
            TextView addressTextView = (TextView) rootView.findViewById(id);
            if (addressTextView == null) {
                break missingId;
            }

            id = R.id.cardSelectorLayout;
            RelativeLayout cardSelectorLayout = (RelativeLayout) rootView.findViewById(id);
            if (cardSelectorLayout == null) {
                break missingId;
            }

            id = R.id.deleteImageView;
            ImageView deleteImageView = (ImageView) rootView.findViewById(id);
            if (deleteImageView == null) {
                break missingId;
            }

            id = R.id.editImageView;
            ImageView editImageView = (ImageView) rootView.findViewById(id);
            if (editImageView == null) {
                break missingId;
            }

            id = R.id.tickImageView;
            ImageView tickImageView = (ImageView) rootView.findViewById(id);
            if (tickImageView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a
            // RelativeLayout fails here with a ClassCastException.
            return new CustomAddressListBinding((RelativeLayout) rootView, addressImageView,
                    addressTextView, cardSelectorLayout, deleteImageView, editImageView,
                    tickImageView);
        }
        // Reached only through a break, when id holds the ID that findViewById could not resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
