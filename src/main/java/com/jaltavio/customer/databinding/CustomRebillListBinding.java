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

public final class CustomRebillListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, because bind takes it from the root instead of
     * searching for a child.
     */
    @NonNull
    public final RelativeLayout billContentlayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView serviceNameTextView;

    @NonNull
    public final ImageView servicewImageView;

    private CustomRebillListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout billContentlayout, @NonNull RelativeLayout contentLayout,
            @NonNull TextView serviceNameTextView, @NonNull ImageView servicewImageView) {
        this.rootView = rootView;
        this.billContentlayout = billContentlayout;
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
    public static CustomRebillListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomRebillListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_rebill_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomRebillListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            // This cast runs before any lookup and before id is assigned. A root that is not a
            // RelativeLayout therefore throws ClassCastException at once, never the missing-view
            // error.
            RelativeLayout billContentlayout = (RelativeLayout) rootView;

            // A failed lookup breaks out with id set to it. If contentLayout exists but
            // serviceNameTextView does not, id is R.id.serviceNameTextView and servicewImageView
            // is never searched.
            id = R.id.contentLayout;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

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

            return new CustomRebillListBinding((RelativeLayout) rootView, billContentlayout,
                    contentLayout, serviceNameTextView, servicewImageView);
        }
        // Only a break reaches here, and every break comes after an id was assigned, so id always
        // names a real lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
