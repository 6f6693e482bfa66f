/*
 * Wraps the dialog_for_update layout: inflate builds the view tree and passes its root to bind,
 * which finds the image and the two buttons by ID and keeps them as final fields beside the
 * RelativeLayout root. Callers reach the views through the public fields, and getRoot() returns
 * the same root that bind received.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class DialogForUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button notnowButton;

  @NonNull
  public final Button updateButton;

  private DialogForUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull Button notnowButton, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.image = image;
    this.notnowButton = notnowButton;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a root that has no layout parameters from any
    // container, so the caller must place it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets matching layout parameters.
    // Attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_for_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that failed. Lookups run in field order, so if the image and a button are both
    // absent, only the image is reported.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.notnowButton;
      Button notnowButton = rootView.findViewById(id);
      if (notnowButton == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      return new DialogForUpdateBinding((RelativeLayout) rootView, image, notnowButton,
          updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
