/*
 * Wraps the custom_actionbar layout so callers reach its title text, back icon and reset text
 * through typed fields instead of ID lookups. Both inflate overloads end in bind, which finds each
 * child under the root and hands them to the private constructor. Every instance therefore holds
 * non-null views. The layout's root must be a Toolbar, and that same object is returned by getRoot
 * and stored in the toolbar field.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CustomActionbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final TextView actionBarTitleText;

    @NonNull
    public final ImageView backIconImageView;

    @NonNull
    public final TextView resetButton;

    @NonNull
    public final Toolbar toolbar;

    private CustomActionbarBinding(@NonNull Toolbar rootView, @NonNull TextView actionBarTitleText,
            @NonNull ImageView backIconImageView, @NonNull TextView resetButton,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.actionBarTitleText = actionBarTitleText;
        this.backIconImageView = backIconImageView;
        this.resetButton = resetButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, while
        // attaching happens below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_actionbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomActionbarBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the first
        // view found absent, in the order checked here.
        missingId: {
            id = R.id.actionBarTitleText;
            TextView actionBarTitleText = (TextView) rootView.findViewById(id);
            if (actionBarTitleText == null) {
                break missingId;
            }

            id = R.id.backIconImageView;
            ImageView backIconImageView = (ImageView) rootView.findViewById(id);
            if (backIconImageView == null) {
                break missingId;
            }

            id = R.id.resetButton;
            TextView resetButton = (TextView) rootView.findViewById(id);
            if (resetButton == null) {
                break missingId;
            }

            // The toolbar is the root itself, so no lookup is made; a root that is not a Toolbar
            // fails here with a ClassCastException.
            Toolbar toolbar = (Toolbar) rootView;

            return new CustomActionbarBinding((Toolbar) rootView, actionBarTitleText,
                    backIconImageView, resetButton, toolbar);
        }
        // getResourceName turns the failed numeric ID into its readable package:type/entry name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
