/*
 * Wraps the show_toast layout: a CardView root holding one AppCompatTextView, both exposed through
 * final fields. inflate builds the tree and hands it to bind, which either returns a binding or
 * throws naming the missing toastTextView id.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

/**
 * Class for binding the "show_toast" layout file
 *
 */
public final class ShowToastBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView toastTextView;

    private ShowToastBinding(@NonNull CardView rootView, @NonNull AppCompatTextView toastTextView) {
        this.rootView = rootView;
        this.toastTextView = toastTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The parent is used only to build the root's layout params; attaching happens separately,
        // and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.show_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowToastBinding bind(@NonNull View rootView) {
        // The lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.toastTextView;
            AppCompatTextView toastTextView = rootView.findViewById(id);
            if (toastTextView == null) {
                break missingId;
            }

            // The root passed to bind must be a CardView, otherwise this cast throws
            // ClassCastException.
            return new ShowToastBinding((CardView) rootView, toastTextView);
        }
        // Only one lookup exists, so id here is always R.id.toastTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
