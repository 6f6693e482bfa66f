/*
 * Binds the barcode_capture layout: a RelativeLayout root holding a CameraSourcePreview, a
 * RadioGroup with two radio buttons, several RelativeLayout areas and some labels. inflate builds
 * the tree and hands the root to bind, which finds 14 children by id and throws at the first one
 * missing. topLayout is not looked up at all; it is the root itself, so topLayout and getRoot
 * return the same object. All fields are final and set once by the private constructor.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.jaltavio.customer.qrscanner.CameraSourcePreview;

public final class BarcodeCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton allButton;

  @NonNull
  public final TextView bannertext;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView centerLine;

  @NonNull
  public final RadioButton findButton;

  @NonNull
  public final RelativeLayout mobileNumberButton;

  @NonNull
  public final TextView orTextView;

  @NonNull
  public final RelativeLayout payMoneyButton;

  /**
   * Typed as the CameraSourcePreview class from the qrscanner package, so the layout must use that
   * class at the preview id or the cast in bind throws.
   */
  @NonNull
  public final CameraSourcePreview preview;

  @NonNull
  public final RelativeLayout receiveMoneyButton;

  @NonNull
  public final TextView receiveTextView;

  @NonNull
  public final ImageView receviewIconImageView;

  @NonNull
  public final RadioGroup tabRadioGroup;

  @NonNull
  public final RelativeLayout tezLayout;

  /**
   * The same object as rootView, not a separate child, so it cannot be missing once bind reaches
   * the constructor.
   */
  @NonNull
  public final RelativeLayout topLayout;

  private BarcodeCaptureBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton allButton,
      @NonNull TextView bannertext, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView centerLine, @NonNull RadioButton findButton,
      @NonNull RelativeLayout mobileNumberButton, @NonNull TextView orTextView,
      @NonNull RelativeLayout payMoneyButton, @NonNull CameraSourcePreview preview,
      @NonNull RelativeLayout receiveMoneyButton, @NonNull TextView receiveTextView,
      @NonNull ImageView receviewIconImageView, @NonNull RadioGroup tabRadioGroup,
      @NonNull RelativeLayout tezLayout, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.bannertext = bannertext;
    this.bottomLayout = bottomLayout;
    this.centerLine = centerLine;
    this.findButton = findButton;
    this.mobileNumberButton = mobileNumberButton;
    this.orTextView = orTextView;
    this.payMoneyButton = payMoneyButton;
    this.preview = preview;
    this.receiveMoneyButton = receiveMoneyButton;
    this.receiveTextView = receiveTextView;
    this.receviewIconImageView = receviewIconImageView;
    this.tabRadioGroup = tabRadioGroup;
    this.tezLayout = tezLayout;
    this.topLayout = topLayout;
  }

  /**
   * Returns the root RelativeLayout, the same reference stored in topLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false keep the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is used only for layout params, and the attach happens
    // below. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.barcode_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // An attached root stays in parent even if bind then throws for a missing id.
    return bind(root);
  }

  @NonNull
  public static BarcodeCaptureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Any null lookup breaks out here. The block ends in a return, so code after it runs only with
    // id set to the missing view's id.
    missingId: {
      id = R.id.allButton;
      RadioButton allButton = (RadioButton) rootView.findViewById(id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.bannertext;
      TextView bannertext = (TextView) rootView.findViewById(id);
      if (bannertext == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = (RelativeLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.centerLine;
      TextView centerLine = (TextView) rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.findButton;
      RadioButton findButton = (RadioButton) rootView.findViewById(id);
      if (findButton == null) {
        break missingId;
      }

      id = R.id.mobileNumberButton;
      RelativeLayout mobileNumberButton = (RelativeLayout) rootView.findViewById(id);
      if (mobileNumberButton == null) {
        break missingId;
      }

      id = R.id.orTextView;
      TextView orTextView = (TextView) rootView.findViewById(id);
      if (orTextView == null) {
        break missingId;
      }

      id = R.id.payMoneyButton;
      RelativeLayout payMoneyButton = (RelativeLayout) rootView.findViewById(id);
      if (payMoneyButton == null) {
        break missingId;
      }

      id = R.id.preview;
      // A view of another class at this id throws ClassCastException before the null check; a null
      // result passes the cast.
      CameraSourcePreview preview = (CameraSourcePreview) rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.receiveMoneyButton;
      RelativeLayout receiveMoneyButton = (RelativeLayout) rootView.findViewById(id);
      if (receiveMoneyButton == null) {
        break missingId;
      }

      id = R.id.receiveTextView;
      TextView receiveTextView = (TextView) rootView.findViewById(id);
      if (receiveTextView == null) {
        break missingId;
      }

      id = R.id.receviewIconImageView;
      ImageView receviewIconImageView = (ImageView) rootView.findViewById(id);
      if (receviewIconImageView == null) {
        break missingId;
      }

      id = R.id.tabRadioGroup;
      // The group and the radio buttons allButton and findButton are found separately; bind does
      // not check that the buttons are inside this group.
      RadioGroup tabRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      id = R.id.tezLayout;
      RelativeLayout tezLayout = (RelativeLayout) rootView.findViewById(id);
      if (tezLayout == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so id is not changed and a view elsewhere in the tree
      // with a topLayout id has no effect on this field.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      // rootView and topLayout both receive the cast root; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new BarcodeCaptureBinding((RelativeLayout) rootView, allButton, bannertext,
          bottomLayout, centerLine, findButton, mobileNumberButton, orTextView, payMoneyButton,
          preview, receiveMoneyButton, receiveTextView, receviewIconImageView, tabRadioGroup,
          tezLayout, topLayout);
    }
    // For example, if preview is the first absent view, eight lookups pass, id stays R.id.preview,
    // and the message ends with its "package:id/preview" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
