/*
 * Finds nine views inside the promotion_details layout and keeps them in final public fields, with
 * the RelativeLayout root available from getRoot. The inflate overloads build the tree from the
 * layout and route its root through bind, and bind can also wrap a tree built elsewhere. bind
 * checks the views one at a time in a fixed order, builds the object only when all nine are found,
 * and otherwise throws with the resource name of the first view that is absent.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

/**
 * The public fields are final, so callers can change the state of the views but cannot swap them
 * for other views.
 */
public final class PromotionDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final Button buyNowButton;

  @NonNull
  public final TextView couponCodeTextView;

  @NonNull
  public final TextView dummyScratchTextView;

  @NonNull
  public final TextView promotionDescriptionTextView;

  @NonNull
  public final ImageView promotionImageView;

  @NonNull
  public final RecyclerView promotionTermsListView;

  @NonNull
  public final LinearLayout voucherCodeLayout;

  @NonNull
  public final TextView voucherCodeTag;

  private PromotionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIconImageView, @NonNull Button buyNowButton,
      @NonNull TextView couponCodeTextView, @NonNull TextView dummyScratchTextView,
      @NonNull TextView promotionDescriptionTextView, @NonNull ImageView promotionImageView,
      @NonNull RecyclerView promotionTermsListView, @NonNull LinearLayout voucherCodeLayout,
      @NonNull TextView voucherCodeTag) {
    this.rootView = rootView;
    this.backIconImageView = backIconImageView;
    this.buyNowButton = buyNowButton;
    this.couponCodeTextView = couponCodeTextView;
    this.dummyScratchTextView = dummyScratchTextView;
    this.promotionDescriptionTextView = promotionDescriptionTextView;
    this.promotionImageView = promotionImageView;
    this.promotionTermsListView = promotionTermsListView;
    this.voucherCodeLayout = voucherCodeLayout;
    this.voucherCodeTag = voucherCodeTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root then has no parent layout parameters
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent. When
    // attachToParent is true, addView attaches it afterwards, and bind always works on the root.
    View root = inflater.inflate(R.layout.promotion_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Nine lookups in the order backIconImageView, buyNowButton, couponCodeTextView,
    // dummyScratchTextView, promotionDescriptionTextView, promotionImageView,
    // promotionTermsListView, voucherCodeLayout, voucherCodeTag. If only voucherCodeTag is
    // missing, the first eight succeed and the error names voucherCodeTag.
    missingId: {
      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.buyNowButton;
      Button buyNowButton = rootView.findViewById(id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.couponCodeTextView;
      TextView couponCodeTextView = rootView.findViewById(id);
      if (couponCodeTextView == null) {
        break missingId;
      }

      id = R.id.dummyScratchTextView;
      TextView dummyScratchTextView = rootView.findViewById(id);
      if (dummyScratchTextView == null) {
        break missingId;
      }

      id = R.id.promotionDescriptionTextView;
      TextView promotionDescriptionTextView = rootView.findViewById(id);
      if (promotionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.promotionImageView;
      ImageView promotionImageView = rootView.findViewById(id);
      if (promotionImageView == null) {
        break missingId;
      }

      id = R.id.promotionTermsListView;
      // The id must belong to an androidx RecyclerView. A view of another class with this id
      // causes a ClassCastException at this assignment instead of the missing-view error.
      RecyclerView promotionTermsListView = rootView.findViewById(id);
      if (promotionTermsListView == null) {
        break missingId;
      }

      id = R.id.voucherCodeLayout;
      LinearLayout voucherCodeLayout = rootView.findViewById(id);
      if (voucherCodeLayout == null) {
        break missingId;
      }

      id = R.id.voucherCodeTag;
      TextView voucherCodeTag = rootView.findViewById(id);
      if (voucherCodeTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a RelativeLayout.
      return new PromotionDetailsBinding((RelativeLayout) rootView, backIconImageView, buyNowButton,
          couponCodeTextView, dummyScratchTextView, promotionDescriptionTextView, promotionImageView,
          promotionTermsListView, voucherCodeLayout, voucherCodeTag);
    }
    // getResourceName gives the package:id/name form of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
