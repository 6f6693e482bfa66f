/*
 * Binds the nine views of the phone-number entry layout: a country code picker, a code and a
 * number field, images, and hint and error text. The outer recharge binding builds it through bind
 * on its included view, and it can also be inflated on its own. bind finds each id in order and
 * throws naming the first absent one, so an instance always has every field set.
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

public final class GulfrechargeNumberdialogueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CountryCodePicker is the app's own view class. The layout must declare that class for this id,
   * or the cast in bind fails.
   */
  @NonNull
  public final CountryCodePicker ccpPicker;

  @NonNull
  public final EditText codeNumberEditText;

  @NonNull
  public final RelativeLayout codelayout;

  @NonNull
  public final ImageView contactPickImageView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView flagImageView;

  @NonNull
  public final TextView lineTextView;

  @NonNull
  public final EditText mobileNumberEditText;

  @NonNull
  public final TextView topHinttextView;

  private GulfrechargeNumberdialogueBinding(@NonNull RelativeLayout rootView,
      @NonNull CountryCodePicker ccpPicker, @NonNull EditText codeNumberEditText,
      @NonNull RelativeLayout codelayout, @NonNull ImageView contactPickImageView,
      @NonNull TextView errorTextView, @NonNull ImageView flagImageView,
      @NonNull TextView lineTextView, @NonNull EditText mobileNumberEditText,
      @NonNull TextView topHinttextView) {
    this.rootView = rootView;
    this.ccpPicker = ccpPicker;
    this.codeNumberEditText = codeNumberEditText;
    this.codelayout = codelayout;
    this.contactPickImageView = contactPickImageView;
    this.errorTextView = errorTextView;
    this.flagImageView = flagImageView;
    this.lineTextView = lineTextView;
    this.mobileNumberEditText = mobileNumberEditText;
    this.topHinttextView = topHinttextView;
  }

  /**
   * Narrowed to RelativeLayout. This matches the cast in bind, so code that gets this binding from
   * the outer screen can use the included root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GulfrechargeNumberdialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GulfrechargeNumberdialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachRoot stays false. The view is added separately
    // below, so the returned binding is always rooted at this layout and not at the parent.
    View root = inflater.inflate(R.layout.gulfrecharge_numberdialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Called both by the inflate overloads and by the outer screen binding. In the nested case
   * rootView is the included view itself, and lookups search only inside it.
   */
  @NonNull
  public static GulfrechargeNumberdialogueBinding bind(@NonNull View rootView) {
    // Returns as soon as every view is found; otherwise leaves the block with the
    // id of the first missing view.
    int id;
    missingId: {
      id = R.id.ccpPicker;
      CountryCodePicker ccpPicker = rootView.findViewById(R.id.ccpPicker);
      if (ccpPicker == null) {
        break missingId;
      }

      id = R.id.codeNumberEditText;
      EditText codeNumberEditText = rootView.findViewById(R.id.codeNumberEditText);
      if (codeNumberEditText == null) {
        break missingId;
      }

      id = R.id.codelayout;
      RelativeLayout codelayout = rootView.findViewById(R.id.codelayout);
      if (codelayout == null) {
        break missingId;
      }

      id = R.id.contactPickImageView;
      ImageView contactPickImageView = rootView.findViewById(R.id.contactPickImageView);
      if (contactPickImageView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = rootView.findViewById(R.id.errorTextView);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.flagImageView;
      ImageView flagImageView = rootView.findViewById(R.id.flagImageView);
      if (flagImageView == null) {
        break missingId;
      }

      id = R.id.lineTextView;
      TextView lineTextView = rootView.findViewById(R.id.lineTextView);
      if (lineTextView == null) {
        break missingId;
      }

      id = R.id.mobileNumberEditText;
      EditText mobileNumberEditText = rootView.findViewById(R.id.mobileNumberEditText);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.topHinttextView;
      TextView topHinttextView = rootView.findViewById(R.id.topHinttextView);
      if (topHinttextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast needs the root to be a
      // RelativeLayout; a different root class throws ClassCastException instead of the
      // missing-view exception.
      return new GulfrechargeNumberdialogueBinding((RelativeLayout) rootView, ccpPicker,
          codeNumberEditText, codelayout, contactPickImageView, errorTextView, flagImageView,
          lineTextView, mobileNumberEditText, topHinttextView);
    }
    // id still holds the lookup that broke out. For example, an absent errorTextView stops at that
    // check with id set to R.id.errorTextView, and the message names it in "package:type/entry"
    // form.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
