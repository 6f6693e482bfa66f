package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CustomPointshistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final TextView earnPointsTextView;

    @NonNull
    public final TextView typeNameTextView;

    @NonNull
    public final TextView typeTextView;

    private CustomPointshistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dateTextView, @NonNull TextView earnPointsTextView,
            @NonNull TextView typeNameTextView, @NonNull TextView typeTextView) {
        this.rootView = rootView;
        this.dateTextView = dateTextView;
        this.earnPointsTextView = earnPointsTextView;
        this.typeNameTextView = typeNameTextView;
        this.typeTextView = typeTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomPointshistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout parameters even when attachToParent is false; addView is called
     * only when attachToParent is true.
     */
    @NonNull
    public static CustomPointshistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_pointshistory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomPointshistoryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Lookups run in declaration order, and the first null ends the block. If dateTextView and
        // earnPointsTextView exist but typeNameTextView does not, id is R.id.typeNameTextView and
        // typeTextView is never searched.
        missingId: {
            id = R.id.dateTextView;
            TextView dateTextView = rootView.findViewById(id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.earnPointsTextView;
            TextView earnPointsTextView = rootView.findViewById(id);
            if (earnPointsTextView == null) {
                break missingId;
            }

            id = R.id.typeNameTextView;
            TextView typeNameTextView = rootView.findViewById(id);
            if (typeNameTextView == null) {
                break missingId;
            }

            id = R.id.typeTextView;
            TextView typeTextView = rootView.findViewById(id);
            if (typeTextView == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all four lookups succeed, so a root of
            // another type fails with ClassCastException.
            return new CustomPointshistoryBinding((RelativeLayout) rootView, dateTextView,
                    earnPointsTextView, typeNameTextView, typeTextView);
        }
        // getResourceName resolves the id left by the break into its readable name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
