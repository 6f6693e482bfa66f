/*
 * Holds typed references to seven child views of the add_beneficiary_screen layout, whose root is
 * a LinearLayout: a toolbar, back and contact icons, name and mobile-number fields, a
 * RelativeLayout and a submit button. The inflate overloads create the tree and pass it to bind.
 * Bind looks each child up by ID in a fixed order and either returns a filled holder or throws on
 * the first absent view. All references are final, so a holder stays tied to the tree it was built
 * from.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class AddBeneficiaryScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final ImageView contactImageView;

  /**
   * Both text fields use the materialedittext widget, so the casts in bind fail if the layout
   * declares a plain EditText under these IDs.
   */
  @NonNull
  public final MaterialEditText mobileNumberEditText;

  @NonNull
  public final MaterialEditText nameEditText;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Toolbar toolbar;

  private AddBeneficiaryScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIconImageView, @NonNull ImageView contactImageView,
      @NonNull MaterialEditText mobileNumberEditText, @NonNull MaterialEditText nameEditText,
      @NonNull RelativeLayout relativeLayout, @NonNull Button submitButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backIconImageView = backIconImageView;
    this.contactImageView = contactImageView;
    this.mobileNumberEditText = mobileNumberEditText;
    this.nameEditText = nameEditText;
    this.relativeLayout = relativeLayout;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBeneficiaryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBeneficiaryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_beneficiary_screen, parent, false);
    // Adding the view here, after an unattached inflate, keeps the returned root equal to the
    // inflated layout rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBeneficiaryScreenBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break leaves it naming the missing view. For
    // example, a layout without contactImageView passes the backIconImageView check and then fails
    // naming contactImageView.
    int id;
    missingId: {
      id = R.id.backIconImageView;
      ImageView backIconImageView = (ImageView) rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.contactImageView;
      ImageView contactImageView = (ImageView) rootView.findViewById(id);
      if (contactImageView == null) {
        break missingId;
      }

      id = R.id.mobileNumberEditText;
      MaterialEditText mobileNumberEditText = (MaterialEditText) rootView.findViewById(id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      MaterialEditText nameEditText = (MaterialEditText) rootView.findViewById(id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = (Button) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new AddBeneficiaryScreenBinding((LinearLayout) rootView, backIconImageView,
          contactImageView, mobileNumberEditText, nameEditText, relativeLayout, submitButton,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the package:type/entry name from getResourceName; callers handling a
    // missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
