/*
 * Gives typed access to the placeholder views of a shimmer loading layout whose root is a
 * ShimmerFrameLayout. The inflate overloads inflate the layout and pass the result to bind. bind
 * looks up four ids in order: the content layout, then the shop name, type image and type text
 * placeholders. It stops at the first one it cannot find and reports its resource name.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jaltavio.customer.R;

public final class LikecardShimmerBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Typed only as View, so the placeholder may be any widget and bind needs no cast for it. The
     * same holds for the two fields below.
     */
    @NonNull
    public final View shopNameTextView;

    @NonNull
    public final View typeImageView;

    @NonNull
    public final View typeTextView;

    private LikecardShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull RelativeLayout contentLayout, @NonNull View shopNameTextView, @NonNull View typeImageView, @NonNull View typeTextView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.shopNameTextView = shopNameTextView;
        this.typeImageView = typeImageView;
        this.typeTextView = typeTextView;
    }

    @NonNull
    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is detached and gets no container layout params.
     */
    @NonNull
    public static LikecardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LikecardShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the inflater does not add the view. The explicit addView
        // below attaches it only when requested, and it fails if parent is null.
        View root = inflater.inflate(R.layout.likecard_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LikecardShimmerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.contentLayout;
            // Only this lookup is cast, to RelativeLayout. The other three placeholders are kept
            // as plain View, so a different widget type under their ids still binds.
            RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.shopNameTextView;
            View shopNameTextView = rootView.findViewById(id);
            if (shopNameTextView == null) {
                break missingId;
            }

            id = R.id.typeImageView;
            View typeImageView = rootView.findViewById(id);
            if (typeImageView == null) {
                break missingId;
            }

            id = R.id.typeTextView;
            View typeTextView = rootView.findViewById(id);
            if (typeTextView == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root of likecard_shimmer is not a
            // ShimmerFrameLayout. It is only reached after all four lookups have succeeded.
            return new LikecardShimmerBinding((ShimmerFrameLayout) rootView, contentLayout, shopNameTextView,
                    typeImageView, typeTextView);
        }
        // The int id left by the last failed check becomes a readable name such as
        // "<package>:id/typeTextView" for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
