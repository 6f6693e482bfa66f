/*
 * Wraps one inflated custom_nearby_shoplist layout, whose root is a CardView, and hands out typed
 * references to its eight child views so callers do not look them up again. Both inflate overloads
 * end in bind. bind resolves every child by ID in a fixed order and either returns a fully filled
 * binding or throws, naming the first ID it could not find. The instance holds nothing but these
 * final references, so it stays tied to the one view tree it was built from.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CustomNearbyShoplistBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView distanceTextView;

    @NonNull
    public final TextView horizontalLinetextView;

    @NonNull
    public final TextView shopAddresstextView;

    @NonNull
    public final TextView shopCategorytextView;

    @NonNull
    public final TextView shopNameTextView;

    @NonNull
    public final TextView shopOffertextView;

    @NonNull
    public final TextView shopOpentextView;

    @NonNull
    public final ImageView typeImageView;

    /**
     * Refers to the same CardView object as rootView, because bind takes it from the root instead
     * of looking up a child.
     */
    @NonNull
    public final CardView viewLayout;

    private CustomNearbyShoplistBinding(@NonNull CardView rootView,
            @NonNull TextView distanceTextView, @NonNull TextView horizontalLinetextView,
            @NonNull TextView shopAddresstextView, @NonNull TextView shopCategorytextView,
            @NonNull TextView shopNameTextView, @NonNull TextView shopOffertextView,
            @NonNull TextView shopOpentextView, @NonNull ImageView typeImageView,
            @NonNull CardView viewLayout) {
        this.rootView = rootView;
        this.distanceTextView = distanceTextView;
        this.horizontalLinetextView = horizontalLinetextView;
        this.shopAddresstextView = shopAddresstextView;
        this.shopCategorytextView = shopCategorytextView;
        this.shopNameTextView = shopNameTextView;
        this.shopOffertextView = shopOffertextView;
        this.shopOpentextView = shopOpentextView;
        this.typeImageView = typeImageView;
        this.viewLayout = viewLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is built without parent layout parameters and is left
     * detached.
     */
    @NonNull
    public static CustomNearbyShoplistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent forced to false and parent used only for layout parameters,
     * then adds the root itself when asked; bind runs afterwards, so the lookups do not depend on
     * whether the view was attached.
     */
    @NonNull
    public static CustomNearbyShoplistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_nearby_shoplist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The caller must pass a CardView root; otherwise the cast at the end throws
     * ClassCastException, but only after every child lookup has succeeded.
     */
    @NonNull
    public static CustomNearbyShoplistBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        // A failed lookup breaks out with id still set to that view. For example, if
        // distanceTextView is found but horizontalLinetextView is not, id is
        // R.id.horizontalLinetextView and the six later lookups never run.
        missingId: {
            id = R.id.distanceTextView;
            TextView distanceTextView = rootView.findViewById(id);
            if (distanceTextView == null) {
                break missingId;
            }

            id = R.id.horizontalLinetextView;
            TextView horizontalLinetextView = rootView.findViewById(id);
            if (horizontalLinetextView == null) {
                break missingId;
            }

            id = R.id.shopAddresstextView;
            TextView shopAddresstextView = rootView.findViewById(id);
            if (shopAddresstextView == null) {
                break missingId;
            }

            id = R.id.shopCategorytextView;
            TextView shopCategorytextView = rootView.findViewById(id);
            if (shopCategorytextView == null) {
                break missingId;
            }

            id = R.id.shopNameTextView;
            TextView shopNameTextView = rootView.findViewById(id);
            if (shopNameTextView == null) {
                break missingId;
            }

            id = R.id.shopOffertextView;
            TextView shopOffertextView = rootView.findViewById(id);
            if (shopOffertextView == null) {
                break missingId;
            }

            id = R.id.shopOpentextView;
            TextView shopOpentextView = rootView.findViewById(id);
            if (shopOpentextView == null) {
                break missingId;
            }

            id = R.id.typeImageView;
            ImageView typeImageView = rootView.findViewById(id);
            if (typeImageView == null) {
                break missingId;
            }

            // No lookup happens here, since the root itself is reused as viewLayout.
            CardView viewLayout = (CardView) rootView;

            return new CustomNearbyShoplistBinding((CardView) rootView, distanceTextView,
                    horizontalLinetextView, shopAddresstextView, shopCategorytextView,
                    shopNameTextView, shopOffertextView, shopOpentextView, typeImageView,
                    viewLayout);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name, and the message is thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
