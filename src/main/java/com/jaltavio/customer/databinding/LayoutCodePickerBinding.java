/*
 * Gives typed access to the views of layout_code_picker, whose RelativeLayout root also serves as
 * the countryCodeHolder field. bind walks seven ids in a fixed order. It skips a lookup for
 * countryCodeHolder because that view is the root itself, and it builds the binding only when
 * every lookup succeeds. Any missing id ends the walk and is reported by resource name in a
 * NullPointerException. The inflate overloads only create the tree, attach it on request and then
 * delegate to bind.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class LayoutCodePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView countryCodeDownImageView;

  /**
   * Same object as rootView, so changes made through either field act on one view.
   */
  @NonNull
  public final RelativeLayout countryCodeHolder;

  /**
   * The view at this id must be a CircularImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircularImageView countryFlagImageView;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final LinearLayout linearFlagBorder;

  @NonNull
  public final LinearLayout linearFlagHolder;

  @NonNull
  public final RelativeLayout rlClickConsumer;

  @NonNull
  public final AppCompatTextView textViewSelectedCountry;

  private LayoutCodePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView countryCodeDownImageView,
      @NonNull RelativeLayout countryCodeHolder, @NonNull CircularImageView countryFlagImageView,
      @NonNull ImageView imageFlag, @NonNull LinearLayout linearFlagBorder,
      @NonNull LinearLayout linearFlagHolder, @NonNull RelativeLayout rlClickConsumer,
      @NonNull AppCompatTextView textViewSelectedCountry) {
    this.rootView = rootView;
    this.countryCodeDownImageView = countryCodeDownImageView;
    this.countryCodeHolder = countryCodeHolder;
    this.countryFlagImageView = countryFlagImageView;
    this.imageFlag = imageFlag;
    this.linearFlagBorder = linearFlagBorder;
    this.linearFlagHolder = linearFlagHolder;
    this.rlClickConsumer = rlClickConsumer;
    this.textViewSelectedCountry = textViewSelectedCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here and gets the child through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_code_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCodePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countryCodeDownImageView;
      AppCompatImageView countryCodeDownImageView = rootView.findViewById(id);
      if (countryCodeDownImageView == null) {
        break missingId;
      }

      // No findViewById and no null check: the root itself is taken as countryCodeHolder, so this
      // step can never reach the missing-id path and leaves id unchanged.
      RelativeLayout countryCodeHolder = (RelativeLayout) rootView;

      id = R.id.countryFlagImageView;
      CircularImageView countryFlagImageView = rootView.findViewById(id);
      if (countryFlagImageView == null) {
        break missingId;
      }

      id = R.id.image_flag;
      // imageFlag is a plain ImageView while countryFlagImageView above is a CircularImageView;
      // both must exist for bind to succeed.
      ImageView imageFlag = rootView.findViewById(id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.linear_flag_border;
      LinearLayout linearFlagBorder = rootView.findViewById(id);
      if (linearFlagBorder == null) {
        break missingId;
      }

      id = R.id.linear_flag_holder;
      LinearLayout linearFlagHolder = rootView.findViewById(id);
      if (linearFlagHolder == null) {
        break missingId;
      }

      id = R.id.rlClickConsumer;
      RelativeLayout rlClickConsumer = rootView.findViewById(id);
      if (rlClickConsumer == null) {
        break missingId;
      }

      id = R.id.textView_selectedCountry;
      AppCompatTextView textViewSelectedCountry = rootView.findViewById(id);
      if (textViewSelectedCountry == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as countryCodeHolder.
      return new LayoutCodePickerBinding((RelativeLayout) rootView, countryCodeDownImageView,
          countryCodeHolder, countryFlagImageView, imageFlag, linearFlagBorder, linearFlagHolder,
          rlClickConsumer, textViewSelectedCountry);
    }
    // id is the last id tried, so the message names exactly one missing view, even when several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
