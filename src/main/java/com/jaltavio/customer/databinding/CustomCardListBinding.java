/*
 * Binds the custom_card_list layout, giving typed access to a selector layout, a CVV EditText, a
 * delete icon, a CardView, a card image and number text, and a tick icon. Each inflate overload
 * inflates the layout and then delegates to bind. bind resolves all seven children in declaration
 * order against the root. It returns a binding only when every one is present. A single missing
 * view makes it throw with that view's resource name.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CustomCardListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout cardSelectorLayout;

    @NonNull
    public final EditText cvvEditText;

    @NonNull
    public final ImageView deleteImageView;

    @NonNull
    public final CardView expireCardView;

    @NonNull
    public final ImageView telrCardImageView;

    @NonNull
    public final TextView telrCardNumberTextView;

    @NonNull
    public final ImageView tickImageView;

    /**
     * Private, so bind is the only place that creates an instance, and every view it passes has
     * already been checked.
     */
    private CustomCardListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout cardSelectorLayout, @NonNull EditText cvvEditText,
            @NonNull ImageView deleteImageView, @NonNull CardView expireCardView,
            @NonNull ImageView telrCardImageView, @NonNull TextView telrCardNumberTextView,
            @NonNull ImageView tickImageView) {
        this.rootView = rootView;
        this.cardSelectorLayout = cardSelectorLayout;
        this.cvvEditText = cvvEditText;
        this.deleteImageView = deleteImageView;
        this.expireCardView = expireCardView;
        this.telrCardImageView = telrCardImageView;
        this.telrCardNumberTextView = telrCardNumberTextView;
        this.tickImageView = tickImageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomCardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes are not applied, so this form suits views
        // that a container will attach and lay out later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; adding the view is done explicitly below, so
        // it happens just once.
        View root = inflater.inflate(R.layout.custom_card_list, parent, false);
        // Needs a non-null parent here, because addView is called on it directly with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomCardListBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run in order, each writing its ID to id first. If cardSelectorLayout and
        // cvvEditText are found but deleteImageView is not, the break leaves id set to
        // R.id.deleteImageView. That ID is then reported, and later views are never searched.
        missingId: {
            id = R.id.cardSelectorLayout;
            RelativeLayout cardSelectorLayout = (RelativeLayout) rootView.findViewById(id);
            if (cardSelectorLayout == null) {
                break missingId;
            }

            id = R.id.cvvEditText;
            EditText cvvEditText = (EditText) rootView.findViewById(id);
            if (cvvEditText == null) {
                break missingId;
            }

            id = R.id.deleteImageView;
            ImageView deleteImageView = (ImageView) rootView.findViewById(id);
            if (deleteImageView == null) {
                break missingId;
            }

            id = R.id.expireCardView;
            // The CardView type here is the AndroidX one, so the layout must use that class for
            // this cast to succeed.
            CardView expireCardView = (CardView) rootView.findViewById(id);
            if (expireCardView == null) {
                break missingId;
            }

            id = R.id.telrCardImageView;
            ImageView telrCardImageView = (ImageView) rootView.findViewById(id);
            if (telrCardImageView == null) {
                break missingId;
            }

            id = R.id.telrCardNumberTextView;
            TextView telrCardNumberTextView = (TextView) rootView.findViewById(id);
            if (telrCardNumberTextView == null) {
                break missingId;
            }

            id = R.id.tickImageView;
            ImageView tickImageView = (ImageView) rootView.findViewById(id);
            if (tickImageView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a RelativeLayout
            // throws ClassCastException at this point.
            return new CustomCardListBinding((RelativeLayout) rootView, cardSelectorLayout,
                    cvvEditText, deleteImageView, expireCardView, telrCardImageView,
                    telrCardNumberTextView, tickImageView);
        }
        // getResourceName converts the failing ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
