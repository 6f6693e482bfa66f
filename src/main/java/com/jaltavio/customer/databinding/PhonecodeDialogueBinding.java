/*
 * Binds the phonecode_dialogue layout: a RelativeLayout holding a CountryCodePicker from the app's
 * own country_code package, a number EditText, an image and several text views. Each inflate
 * overload builds the tree and defers to bind. bind looks up all seven children, throws naming the
 * first missing id, and otherwise returns a holder with every field non-null.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.jaltavio.customer.country_code.hbb20.CountryCodePicker;

public final class PhonecodeDialogueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's CountryCodePicker, so the layout must use that class or a subclass under
   * ccpPicker for bind to succeed.
   */
  @NonNull
  public final CountryCodePicker ccpPicker;

  @NonNull
  public final ImageView contactImageView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView lineTextView;

  @NonNull
  public final EditText numberEditText;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final TextView topHinttextView;

  private PhonecodeDialogueBinding(@NonNull RelativeLayout rootView,
      @NonNull CountryCodePicker ccpPicker, @NonNull ImageView contactImageView,
      @NonNull TextView errorTextView, @NonNull TextView lineTextView,
      @NonNull EditText numberEditText, @NonNull RelativeLayout spinnerLayout,
      @NonNull TextView topHinttextView) {
    this.rootView = rootView;
    this.ccpPicker = ccpPicker;
    this.contactImageView = contactImageView;
    this.errorTextView = errorTextView;
    this.lineTextView = lineTextView;
    this.numberEditText = numberEditText;
    this.spinnerLayout = spinnerLayout;
    this.topHinttextView = topHinttextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonecodeDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so layout params from the root's XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonecodeDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the view is added by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.phonecode_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonecodeDialogueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The order of the checks decides which id is reported when several are missing: ccpPicker is
    // checked first and topHinttextView last.
    missingId: {
      id = R.id.ccpPicker;
      CountryCodePicker ccpPicker = rootView.findViewById(id);
      if (ccpPicker == null) {
        break missingId;
      }

      id = R.id.contactImageView;
      ImageView contactImageView = rootView.findViewById(id);
      if (contactImageView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.lineTextView;
      TextView lineTextView = rootView.findViewById(id);
      if (lineTextView == null) {
        break missingId;
      }

      id = R.id.numberEditText;
      EditText numberEditText = rootView.findViewById(id);
      if (numberEditText == null) {
        break missingId;
      }

      id = R.id.spinnerLayout;
      RelativeLayout spinnerLayout = rootView.findViewById(id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.topHinttextView;
      TextView topHinttextView = rootView.findViewById(id);
      if (topHinttextView == null) {
        break missingId;
      }

      // Both the returned root and spinnerLayout are RelativeLayouts. The root cast throws
      // ClassCastException if the layout's top view is of another type.
      return new PhonecodeDialogueBinding((RelativeLayout) rootView, ccpPicker, contactImageView,
          errorTextView, lineTextView, numberEditText, spinnerLayout, topHinttextView);
    }
    // For example, if only numberEditText is absent, id holds R.id.numberEditText and the message
    // names id/numberEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
