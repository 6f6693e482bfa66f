/*
 * Binds the telr_progressbar layout, whose root is a CardView rather than a RelativeLayout, with
 * one ImageView child named animationImage. inflate builds the tree and passes it to bind, which
 * throws NullPointerException naming the id when that ImageView is absent.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class TelrProgressbarBinding implements ViewBinding {
  /**
   * Typed as CardView to match the cast in bind and the return type of getRoot, so callers get
   * card-specific methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView animationImage;

  private TelrProgressbarBinding(@NonNull CardView rootView, @NonNull ImageView animationImage) {
    this.rootView = rootView;
    this.animationImage = animationImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TelrProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelrProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.telr_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelrProgressbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationImage;
      ImageView animationImage = rootView.findViewById(id);
      if (animationImage == null) {
        break missingId;
      }

      // A root of any class other than CardView makes this cast throw ClassCastException after the
      // child lookup has already succeeded.
      return new TelrProgressbarBinding((CardView) rootView, animationImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
