/*
 * Gives typed access to the product row layout: an amount text, a product image and a product
 * title. The root doubles as the amount details layout. The inflate overloads inflate the row and
 * hand it to bind. bind looks up three ids in order and throws, naming the first id it could not
 * find. On success it passes the root and the found children to the private constructor.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class LikecardrecyclerrowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amountTextView;

    /**
     * Filled by bind with the root view itself rather than with a child found by id.
     */
    @NonNull
    public final LinearLayout amountdetailsLayout;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView productTitle;

    private LikecardrecyclerrowBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTextView, @NonNull LinearLayout amountdetailsLayout, @NonNull ImageView productImage, @NonNull TextView productTitle) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.amountdetailsLayout = amountdetailsLayout;
        this.productImage = productImage;
        this.productTitle = productTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LikecardrecyclerrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LikecardrecyclerrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A parent, if given, only supplies layout params.
        // attachToParent as true requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.likecardrecyclerrow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LikecardrecyclerrowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.amountTextView;
            // findViewById checks the root and then all of its descendants. If the view under this
            // id is not a TextView, the cast throws ClassCastException instead of the missing-view
            // exception.
            TextView amountTextView = (TextView) rootView.findViewById(id);
            if (amountTextView == null) {
                break missingId;
            }

            // No id lookup is done here. The cast throws ClassCastException unless the row's root
            // is a LinearLayout.
            LinearLayout amountdetailsLayout = (LinearLayout) rootView;

            id = R.id.productImage;
            ImageView productImage = (ImageView) rootView.findViewById(id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.productTitle;
            TextView productTitle = (TextView) rootView.findViewById(id);
            if (productTitle == null) {
                break missingId;
            }

            return new LikecardrecyclerrowBinding((LinearLayout) rootView, amountTextView, amountdetailsLayout,
                    productImage, productTitle);
        }
        // For example, a row without productTitle reaches this point with id set to
        // R.id.productTitle. The message then carries its full resource name, ending in
        // ":id/productTitle".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
