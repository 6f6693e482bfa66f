/*
 * Gives typed access to a shimmer list layout whose only exposed view is its root LinearLayout.
 * The inflate overloads inflate the layout and call bind. bind looks up no ids. It only checks for
 * null and casts the root, so the missing-id exception used by the sibling bindings never occurs
 * here.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class LikecardsShimmerLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as the root, because bind passes the cast root in for both constructor
     * arguments.
     */
    @NonNull
    public final LinearLayout likecardsShimmerView;

    private LikecardsShimmerLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout likecardsShimmerView) {
        this.rootView = rootView;
        this.likecardsShimmerView = likecardsShimmerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LikecardsShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LikecardsShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. The parent only shapes layout params, and addView
        // below runs only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.likecards_shimmer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LikecardsShimmerLayoutBinding bind(@NonNull View rootView) {
        // Rejects a null root with an NPE whose message is just "rootView", before the casts below
        // would fail on it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws ClassCastException if the layout's root is not a LinearLayout.
        LinearLayout likecardsShimmerView = (LinearLayout) rootView;

        return new LikecardsShimmerLayoutBinding((LinearLayout) rootView, likecardsShimmerView);
    }
}
