/*
 * Holds typed references to the views of the custom_recent_rechargelist layout so callers can
 * reach them without looking them up again. An instance comes from inflate, which builds the
 * layout and passes the new root to bind, or from bind called directly on a view that is already
 * inflated. bind finds each required child by ID in a fixed order. It throws a
 * NullPointerException naming the first ID it cannot find, so a returned instance has every field
 * set. The instance stores only these references.
 */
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

public final class CustomRecentRechargelistBinding implements ViewBinding {
  /**
   * The view that was passed to bind, returned by getRoot. The constructor receives this same
   * object a second time as contentCardLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView callImageView;

  /**
   * This is the root object itself, not a child found by ID, so anything done to it also changes
   * the view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentCardLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final TextView howToUseTextView;

  @NonNull
  public final ImageView mobileImageView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final ImageView selectImageView;

  @NonNull
  public final TextView serviceTextView;

  private CustomRecentRechargelistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView callImageView, @NonNull RelativeLayout contentCardLayout,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView deleteImageView,
      @NonNull TextView howToUseTextView, @NonNull ImageView mobileImageView,
      @NonNull TextView numberTextView, @NonNull ImageView selectImageView,
      @NonNull TextView serviceTextView) {
    this.rootView = rootView;
    this.callImageView = callImageView;
    this.contentCardLayout = contentCardLayout;
    this.contentLayout = contentLayout;
    this.deleteImageView = deleteImageView;
    this.howToUseTextView = howToUseTextView;
    this.mobileImageView = mobileImageView;
    this.numberTextView = numberTextView;
    this.selectImageView = selectImageView;
    this.serviceTextView = serviceTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static CustomRecentRechargelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root's layout parameters are
   * built for that parent, and attaching is done afterwards by addView. When attachToParent is
   * true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static CustomRecentRechargelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_recent_rechargelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRecentRechargelistBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the labeled block is left early it holds the ID of the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.callImageView;
      ImageView callImageView = rootView.findViewById(id);
      if (callImageView == null) {
        break missingId;
      }

      // No lookup happens here. The cast throws ClassCastException if the root is not a
      // RelativeLayout, and then none of the later lookups run.
      RelativeLayout contentCardLayout = (RelativeLayout) rootView;

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deleteImageView;
      ImageView deleteImageView = rootView.findViewById(id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.howToUseTextView;
      TextView howToUseTextView = rootView.findViewById(id);
      if (howToUseTextView == null) {
        break missingId;
      }

      id = R.id.mobileImageView;
      ImageView mobileImageView = rootView.findViewById(id);
      if (mobileImageView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = rootView.findViewById(id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.selectImageView;
      ImageView selectImageView = rootView.findViewById(id);
      if (selectImageView == null) {
        break missingId;
      }

      id = R.id.serviceTextView;
      TextView serviceTextView = rootView.findViewById(id);
      if (serviceTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new CustomRecentRechargelistBinding((RelativeLayout) rootView, callImageView,
          contentCardLayout, contentLayout, deleteImageView, howToUseTextView, mobileImageView,
          numberTextView, selectImageView, serviceTextView);
    }
    // For example, if callImageView is found but contentLayout is not, id still holds
    // R.id.contentLayout. The message then ends with that ID's resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
