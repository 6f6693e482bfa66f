/*
 * Wraps the descriptionlayout layout and exposes its title and message text views as typed fields.
 * The inflate overloads inflate the layout and pass its root to bind. bind finds both children and
 * builds the instance through the private constructor. A missing child raises a
 * NullPointerException naming its resource id.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class DescriptionlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messagetv;

  @NonNull
  public final TextView titletv;

  private DescriptionlayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView messagetv,
      @NonNull TextView titletv) {
    this.rootView = rootView;
    this.messagetv = messagetv;
    this.titletv = titletv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachment happens below only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.descriptionlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionlayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // messagetv is searched before titletv, so if both are missing the error names messagetv.
      id = R.id.messagetv;
      TextView messagetv = rootView.findViewById(id);
      if (messagetv == null) {
        break missingId;
      }

      id = R.id.titletv;
      TextView titletv = rootView.findViewById(id);
      if (titletv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DescriptionlayoutBinding((LinearLayout) rootView, messagetv, titletv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
