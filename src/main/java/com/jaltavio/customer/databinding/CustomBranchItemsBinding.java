/*
 * Exposes the views of the custom_branch_items layout: two text views for a location's name and
 * address, an inner RelativeLayout and a RadioButton. Callers use either inflate overload or bind
 * an already inflated view. Both routes run bind's ordered lookups, which either return a binding
 * with all four children or throw. The exception names the first absent ID.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CustomBranchItemsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView locationAddressTextView;

    @NonNull
    public final TextView locationNameTextView;

    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final RadioButton selectedView;

    /**
     * Only bind calls this, after confirming every argument is non-null, so the public fields are
     * never null.
     */
    private CustomBranchItemsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView locationAddressTextView, @NonNull TextView locationNameTextView,
            @NonNull RelativeLayout mainView, @NonNull RadioButton selectedView) {
        this.rootView = rootView;
        this.locationAddressTextView = locationAddressTextView;
        this.locationNameTextView = locationNameTextView;
        this.mainView = mainView;
        this.selectedView = selectedView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomBranchItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomBranchItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater apply the parent's layout
        // params while still returning the inflated root itself.
        View root = inflater.inflate(R.layout.custom_branch_items, parent, false);
        // The caller must supply a parent whenever attachToParent is true, since addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomBranchItemsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups go address, name, main view, then radio button. A missing view stops the
            // chain at the first gap, and id keeps that view's ID for the message below.
            id = R.id.locationAddressTextView;
            TextView locationAddressTextView = (TextView) rootView.findViewById(id);
            if (locationAddressTextView == null) {
                break missingId;
            }

            id = R.id.locationNameTextView;
            TextView locationNameTextView = (TextView) rootView.findViewById(id);
            if (locationNameTextView == null) {
                break missingId;
            }

            id = R.id.mainView;
            RelativeLayout mainView = (RelativeLayout) rootView.findViewById(id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.selectedView;
            // The cast assumes the view with this ID is a RadioButton; a different widget type
            // raises ClassCastException rather than the missing-view error.
            RadioButton selectedView = (RadioButton) rootView.findViewById(id);
            if (selectedView == null) {
                break missingId;
            }

            return new CustomBranchItemsBinding((RelativeLayout) rootView, locationAddressTextView,
                    locationNameTextView, mainView, selectedView);
        }
        // The readable resource name makes the failure point at the exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
