package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CustomOfferlistBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView centerline;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final TextView offerDescriptionTextView;

    @NonNull
    public final TextView offerNameTextView;

    @NonNull
    public final TextView offerPercentageTextView;

    @NonNull
    public final TextView offerType;

    @NonNull
    public final ImageView otherOfferImageView;

    @NonNull
    public final ImageView selectImageView;

    /**
     * Only bind calls this private constructor, and bind calls it only after every argument has
     * been found non-null.
     */
    private CustomOfferlistBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerline,
            @NonNull LinearLayout leftLayout, @NonNull TextView offerDescriptionTextView,
            @NonNull TextView offerNameTextView, @NonNull TextView offerPercentageTextView,
            @NonNull TextView offerType, @NonNull ImageView otherOfferImageView,
            @NonNull ImageView selectImageView) {
        this.rootView = rootView;
        this.centerline = centerline;
        this.leftLayout = leftLayout;
        this.offerDescriptionTextView = offerDescriptionTextView;
        this.offerNameTextView = offerNameTextView;
        this.offerPercentageTextView = offerPercentageTextView;
        this.offerType = offerType;
        this.otherOfferImageView = otherOfferImageView;
        this.selectImageView = selectImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomOfferlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent by hand after inflation, so bind always receives the inflated
     * root view itself and never the parent.
     */
    @NonNull
    public static CustomOfferlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_offerlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants. A child with the right ID is
     * therefore accepted at any depth, not only as a direct child.
     */
    @NonNull
    public static CustomOfferlistBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // Each break exits with id naming the lookup that just failed. For example, if centerline
        // and leftLayout exist but offerDescriptionTextView does not, id is
        // R.id.offerDescriptionTextView and the remaining five lookups are skipped.
        missingId: {
            id = R.id.centerline;
            TextView centerline = rootView.findViewById(id);
            if (centerline == null) {
                break missingId;
            }

            id = R.id.leftLayout;
            LinearLayout leftLayout = rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.offerDescriptionTextView;
            TextView offerDescriptionTextView = rootView.findViewById(id);
            if (offerDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.offerNameTextView;
            TextView offerNameTextView = rootView.findViewById(id);
            if (offerNameTextView == null) {
                break missingId;
            }

            id = R.id.offerPercentageTextView;
            TextView offerPercentageTextView = rootView.findViewById(id);
            if (offerPercentageTextView == null) {
                break missingId;
            }

            id = R.id.offerType;
            TextView offerType = rootView.findViewById(id);
            if (offerType == null) {
                break missingId;
            }

            id = R.id.otherOfferImageView;
            ImageView otherOfferImageView = rootView.findViewById(id);
            if (otherOfferImageView == null) {
                break missingId;
            }

            id = R.id.selectImageView;
            ImageView selectImageView = rootView.findViewById(id);
            if (selectImageView == null) {
                break missingId;
            }

            // The RelativeLayout cast comes last, so a root of the wrong type is reported as
            // ClassCastException only after every child is found.
            return new CustomOfferlistBinding((RelativeLayout) rootView, centerline, leftLayout,
                    offerDescriptionTextView, offerNameTextView, offerPercentageTextView,
                    offerType, otherOfferImageView, selectImageView);
        }
        // Builds the error text from the resource name of the last id tried and throws it as a
        // NullPointerException instead of returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
