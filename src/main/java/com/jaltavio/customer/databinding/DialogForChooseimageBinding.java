/*
 * Wraps the dialog_for_chooseimage layout, whose two text views act as choose-image and
 * take-picture options, and exposes them as typed fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds both children and builds the instance through the private
 * constructor. A missing child raises a NullPointerException naming its resource id.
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

public final class DialogForChooseimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so a click handler set on it works on the text view rather than on a
   * Button.
   */
  @NonNull
  public final TextView buttonChooseImage;

  @NonNull
  public final TextView buttonTakePicture;

  private DialogForChooseimageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonChooseImage, @NonNull TextView buttonTakePicture) {
    this.rootView = rootView;
    this.buttonChooseImage = buttonChooseImage;
    this.buttonTakePicture = buttonTakePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForChooseimageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForChooseimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachment happens below only on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_for_chooseimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForChooseimageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // buttonChooseImage is searched first, so if both options are missing the error names it.
      id = R.id.buttonChooseImage;
      TextView buttonChooseImage = rootView.findViewById(id);
      if (buttonChooseImage == null) {
        break missingId;
      }

      id = R.id.buttonTakePicture;
      TextView buttonTakePicture = rootView.findViewById(id);
      if (buttonTakePicture == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogForChooseimageBinding((LinearLayout) rootView, buttonChooseImage,
          buttonTakePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
