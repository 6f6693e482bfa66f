/*
 * Looks up twelve child views of the profile_screen layout by id and keeps them, with the root
 * RelativeLayout, in final public fields, so callers reach each widget without their own
 * findViewById calls. Instances come only from the static factories. inflate builds the tree from
 * the layout and hands its root to bind, while bind works on a tree that already exists. bind
 * either finds every view and returns a filled instance, or throws before any instance is made, so
 * no caller ever holds a partly bound object.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.RoundedImageView;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Every field is final and set once in the private constructor, so each one keeps pointing at the
 * view found at bind time even if the tree changes later.
 */
public final class ProfileScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final ImageView changeImageButton;

  @NonNull
  public final MaterialEditText countryEditText;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final ImageView emailhintimage;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final LinearLayout myQrLayout;

  @NonNull
  public final ImageView namehintimage;

  @NonNull
  public final EditText numberEditText;

  @NonNull
  public final ImageView phhintimage;

  @NonNull
  public final RoundedImageView profileImageView;

  @NonNull
  public final Button updateButton;

  /**
   * Private, so bind is the only caller, and it passes an argument here only after that argument
   * has passed its null check.
   */
  private ProfileScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIconImageView,
      @NonNull ImageView changeImageButton, @NonNull MaterialEditText countryEditText,
      @NonNull EditText emailEditText, @NonNull ImageView emailhintimage,
      @NonNull EditText firstNameEditText, @NonNull LinearLayout myQrLayout,
      @NonNull ImageView namehintimage, @NonNull EditText numberEditText,
      @NonNull ImageView phhintimage, @NonNull RoundedImageView profileImageView,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.backIconImageView = backIconImageView;
    this.changeImageButton = changeImageButton;
    this.countryEditText = countryEditText;
    this.emailEditText = emailEditText;
    this.emailhintimage = emailhintimage;
    this.firstNameEditText = firstNameEditText;
    this.myQrLayout = myQrLayout;
    this.namehintimage = namehintimage;
    this.numberEditText = numberEditText;
    this.phhintimage = phhintimage;
    this.profileImageView = profileImageView;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, so layout attributes on
    // the root that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attachToParent is true, so that it returns the
    // inflated root and not the parent. Attaching is done by addView in the next step, and bind
    // then receives the root itself.
    View root = inflater.inflate(R.layout.profile_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, and each one sets id before it searches. For example, if the
    // tree has no emailEditText, the first three lookups succeed, the fourth sets id to
    // R.id.emailEditText and breaks out, and none of the later views are searched.
    missingId: {
      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.changeImageButton;
      ImageView changeImageButton = rootView.findViewById(id);
      if (changeImageButton == null) {
        break missingId;
      }

      id = R.id.countryEditText;
      // findViewById returns its generic type, so a view that has this id but is not a
      // MaterialEditText fails here with ClassCastException rather than being reported as missing.
      MaterialEditText countryEditText = rootView.findViewById(id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailhintimage;
      ImageView emailhintimage = rootView.findViewById(id);
      if (emailhintimage == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      EditText firstNameEditText = rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.my_qr_layout;
      LinearLayout myQrLayout = rootView.findViewById(id);
      if (myQrLayout == null) {
        break missingId;
      }

      id = R.id.namehintimage;
      ImageView namehintimage = rootView.findViewById(id);
      if (namehintimage == null) {
        break missingId;
      }

      id = R.id.numberEditText;
      EditText numberEditText = rootView.findViewById(id);
      if (numberEditText == null) {
        break missingId;
      }

      id = R.id.phhintimage;
      ImageView phhintimage = rootView.findViewById(id);
      if (phhintimage == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      RoundedImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type fails here with
      // ClassCastException, even after all twelve children have been found.
      return new ProfileScreenBinding((RelativeLayout) rootView, backIconImageView,
          changeImageButton, countryEditText, emailEditText, emailhintimage, firstNameEditText,
          myQrLayout, namehintimage, numberEditText, phhintimage, profileImageView, updateButton);
    }
    // Turns the numeric id into its resource name, in the form package:id/emailEditText, so the
    // message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
