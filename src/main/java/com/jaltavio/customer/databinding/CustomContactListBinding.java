/*
 * Gives typed access to the custom_contact_list layout: name and number texts, a details
 * RelativeLayout, a contact image and a pay-now text. Callers inflate through either overload, or
 * bind an existing view. Both paths go through bind's ordered lookups. bind builds the binding
 * only when all five children exist under the root. Otherwise it throws with the name of the first
 * missing ID, so a binding never holds a null view.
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

public final class CustomContactListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView contactNameTextView;

    @NonNull
    public final TextView contactNumberTextView;

    @NonNull
    public final RelativeLayout contactsDetails;

    @NonNull
    public final ImageView contactsImageView;

    @NonNull
    public final TextView payNowTextView;

    /**
     * Private and called only from bind, after each view has been found, so the public fields are
     * set once and never null.
     */
    private CustomContactListBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView contactNameTextView, @NonNull TextView contactNumberTextView,
            @NonNull RelativeLayout contactsDetails, @NonNull ImageView contactsImageView,
            @NonNull TextView payNowTextView) {
        this.rootView = rootView;
        this.contactNameTextView = contactNameTextView;
        this.contactNumberTextView = contactNumberTextView;
        this.contactsDetails = contactsDetails;
        this.contactsImageView = contactsImageView;
        this.payNowTextView = payNowTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomContactListBinding inflate(@NonNull LayoutInflater inflater) {
        // The parentless form ignores the root's layout attributes until the view is added to a
        // container elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomContactListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater create matching layout
        // params while returning the root itself. The explicit addView below then attaches it.
        View root = inflater.inflate(R.layout.custom_contact_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomContactListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the order name, number, details, image, pay-now. Because id is updated
        // before each search, a gap at contactsImageView, for example, leaves id set to
        // R.id.contactsImageView when the block exits.
        missingId: {
            id = R.id.contactNameTextView;
            TextView contactNameTextView = (TextView) rootView.findViewById(id);
            if (contactNameTextView == null) {
                break missingId;
            }

            id = R.id.contactNumberTextView;
            TextView contactNumberTextView = (TextView) rootView.findViewById(id);
            if (contactNumberTextView == null) {
                break missingId;
            }

            id = R.id.contactsDetails;
            RelativeLayout contactsDetails = (RelativeLayout) rootView.findViewById(id);
            if (contactsDetails == null) {
                break missingId;
            }

            id = R.id.contactsImageView;
            ImageView contactsImageView = (ImageView) rootView.findViewById(id);
            if (contactsImageView == null) {
                break missingId;
            }

            id = R.id.payNowTextView;
            TextView payNowTextView = (TextView) rootView.findViewById(id);
            if (payNowTextView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout, or ClassCastException is
            // thrown here.
            return new CustomContactListBinding((RelativeLayout) rootView, contactNameTextView,
                    contactNumberTextView, contactsDetails, contactsImageView, payNowTextView);
        }
        // The numeric ID is turned into its resource name so the message names the layout entry
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
