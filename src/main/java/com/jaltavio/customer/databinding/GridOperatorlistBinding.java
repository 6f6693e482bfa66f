/*
 * Typed holder for the grid_operatorlist layout, a LinearLayout root containing an operator image,
 * an operator name label and a RelativeLayout named providerLayout. inflate builds the tree and
 * optionally attaches it. bind resolves the three ids in that order and throws a
 * NullPointerException naming the first one that is missing. Every field is final and set once in
 * the private constructor.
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

public final class GridOperatorlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView operatorImageView;

  @NonNull
  public final TextView operatorNameTextView;

  @NonNull
  public final RelativeLayout providerLayout;

  private GridOperatorlistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView operatorImageView, @NonNull TextView operatorNameTextView,
      @NonNull RelativeLayout providerLayout) {
    this.rootView = rootView;
    this.operatorImageView = operatorImageView;
    this.operatorNameTextView = operatorNameTextView;
    this.providerLayout = providerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridOperatorlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container LayoutParams and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridOperatorlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands parent to the inflater only for LayoutParams, with attachToRoot false, so the root is
    // added at most once, by the addView step.
    View root = inflater.inflate(R.layout.grid_operatorlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridOperatorlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.operatorImageView;
      ImageView operatorImageView = rootView.findViewById(id);
      if (operatorImageView == null) {
        break missingId;
      }

      id = R.id.operatorNameTextView;
      TextView operatorNameTextView = rootView.findViewById(id);
      if (operatorNameTextView == null) {
        break missingId;
      }

      // providerLayout is checked last, so if both it and operatorNameTextView were missing, the
      // message would name operatorNameTextView.
      id = R.id.providerLayout;
      RelativeLayout providerLayout = rootView.findViewById(id);
      if (providerLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be that type; any other root class
      // throws ClassCastException here.
      return new GridOperatorlistBinding((LinearLayout) rootView, operatorImageView,
          operatorNameTextView, providerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
