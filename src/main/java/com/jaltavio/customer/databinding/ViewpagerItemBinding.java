/*
 * Binds the viewpager_item layout, whose RelativeLayout root holds one ImageView and two TextViews
 * with landing_ IDs. inflate inflates the layout and hands it to bind, which looks up
 * landing_img_slide, landing_txt_hint and landing_txt_title in that order. Each found view goes to
 * the private constructor; a missing one ends the lookups with a NullPointerException naming its
 * ID.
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

public final class ViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView landingImgSlide;

  @NonNull
  public final TextView landingTxtHint;

  @NonNull
  public final TextView landingTxtTitle;

  private ViewpagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView landingImgSlide, @NonNull TextView landingTxtHint,
      @NonNull TextView landingTxtTitle) {
    this.rootView = rootView;
    this.landingImgSlide = landingImgSlide;
    this.landingTxtHint = landingTxtHint;
    this.landingTxtTitle = landingTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it. When a
   * parent is given, the root also gets layout params suited to it.
   */
  @NonNull
  public static ViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: with the slide and hint views present but landing_txt_title absent, id ends as
    // R.id.landing_txt_title, and that name goes into the message.
    missingId: {
      id = R.id.landing_img_slide;
      ImageView landingImgSlide = rootView.findViewById(id);
      if (landingImgSlide == null) {
        break missingId;
      }

      id = R.id.landing_txt_hint;
      TextView landingTxtHint = rootView.findViewById(id);
      if (landingTxtHint == null) {
        break missingId;
      }

      id = R.id.landing_txt_title;
      TextView landingTxtTitle = rootView.findViewById(id);
      if (landingTxtTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so its type is checked only here, after all three
      // children have been found.
      return new ViewpagerItemBinding((RelativeLayout) rootView, landingImgSlide, landingTxtHint,
          landingTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
