/*
 * Holds typed references to the views of the barcode_custom_layout resource, so callers can reach
 * them without looking each one up again. Either inflate overload builds the view tree and passes
 * it to bind. bind finds each required child, throws if any is absent, and otherwise builds a
 * holder whose fields never change. bind can also be called directly on a tree inflated elsewhere.
 */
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

public final class BarcodeCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barCodeImageView;

  @NonNull
  public final TextView barCodeTextView;

  @NonNull
  public final LinearLayout barLayout;

  /**
   * bind does not look this view up; it assigns the root itself here, so customLayout and getRoot
   * return the same object and no missing-view check covers it.
   */
  @NonNull
  public final RelativeLayout customLayout;

  @NonNull
  public final TextView pinCodeTextView;

  private BarcodeCustomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView barCodeImageView, @NonNull TextView barCodeTextView,
      @NonNull LinearLayout barLayout, @NonNull RelativeLayout customLayout,
      @NonNull TextView pinCodeTextView) {
    this.rootView = rootView;
    this.barCodeImageView = barCodeImageView;
    this.barCodeTextView = barCodeTextView;
    this.barLayout = barLayout;
    this.customLayout = customLayout;
    this.pinCodeTextView = pinCodeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, and adds the view by hand below, so
    // the binding wraps the layout root and not the parent. Passing a non-null parent still lets
    // the root's layout attributes become LayoutParams. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.barcode_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeCustomLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barCodeImageView;
      ImageView barCodeImageView = (ImageView) rootView.findViewById(id);
      if (barCodeImageView == null) {
        break missingId;
      }

      id = R.id.barCodeTextView;
      TextView barCodeTextView = (TextView) rootView.findViewById(id);
      if (barCodeTextView == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = (LinearLayout) rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      // This cast runs before the pinCodeTextView lookup, so a root that is not a RelativeLayout
      // fails here with ClassCastException instead of reporting a later missing view.
      RelativeLayout customLayout = (RelativeLayout) rootView;

      id = R.id.pinCodeTextView;
      TextView pinCodeTextView = (TextView) rootView.findViewById(id);
      if (pinCodeTextView == null) {
        break missingId;
      }

      return new BarcodeCustomLayoutBinding((RelativeLayout) rootView, barCodeImageView,
          barCodeTextView, barLayout, customLayout, pinCodeTextView);
    }
    // id still holds the lookup that failed. For example, a missing pinCodeTextView gives a
    // message ending in its full resource name, of the form package:id/pinCodeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
