/*
 * Holds typed references to the views of the new_profile layout, so callers look each one up only
 * once. inflate builds the view tree from that layout and hands its root to bind. bind finds each
 * required child by ID and either builds the binding or throws, naming the first ID it could not
 * find. The constructor is private, so bind is the only place an instance is created, and getRoot
 * returns the LinearLayout at the top of the tree.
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

public final class NewProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final RelativeLayout editProfileLayout;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final RelativeLayout refferLayout;

  @NonNull
  public final RelativeLayout updateKYCLayout;

  @NonNull
  public final TextView userNameQRTextView;

  private NewProfileBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout actionBarLayout,
      @NonNull TextView actionBarTitleTextView, @NonNull ImageView backIconImageView,
      @NonNull RelativeLayout editProfileLayout, @NonNull ImageView qrImageView,
      @NonNull RelativeLayout refferLayout, @NonNull RelativeLayout updateKYCLayout,
      @NonNull TextView userNameQRTextView) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.backIconImageView = backIconImageView;
    this.editProfileLayout = editProfileLayout;
    this.qrImageView = qrImageView;
    this.refferLayout = refferLayout;
    this.updateKYCLayout = updateKYCLayout;
    this.userNameQRTextView = userNameQRTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout parameters from a container
    // and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the call returns the layout root rather than the parent, then
    // attaches by hand; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.new_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProfileBinding bind(@NonNull View rootView) {
    // Leaves the labeled block on the first missing view and reports its ID.
    int id;
    missingId: {
      // The id variable is assigned before each lookup so that, after a break, it still holds the
      // ID that failed.
      id = R.id.actionBarLayout;
      RelativeLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.actionBarTitleTextView;
      TextView actionBarTitleTextView = rootView.findViewById(id);
      if (actionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.editProfileLayout;
      RelativeLayout editProfileLayout = rootView.findViewById(id);
      if (editProfileLayout == null) {
        break missingId;
      }

      id = R.id.qrImageView;
      ImageView qrImageView = rootView.findViewById(id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.refferLayout;
      RelativeLayout refferLayout = rootView.findViewById(id);
      if (refferLayout == null) {
        break missingId;
      }

      id = R.id.updateKYCLayout;
      RelativeLayout updateKYCLayout = rootView.findViewById(id);
      if (updateKYCLayout == null) {
        break missingId;
      }

      id = R.id.userNameQRTextView;
      TextView userNameQRTextView = rootView.findViewById(id);
      if (userNameQRTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null, so every public field of the binding
      // is set.
      return new NewProfileBinding((LinearLayout) rootView, actionBarLayout, actionBarTitleTextView,
          backIconImageView, editProfileLayout, qrImageView, refferLayout, updateKYCLayout,
          userNameQRTextView);
    }
    // For example, if editProfileLayout is absent, the first three lookups succeed and id still
    // holds R.id.editProfileLayout at the break. getResourceName turns that number into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
