/*
 * Binds the kid_add_screen layout: a ScrollView root holding six MaterialEditText fields, three
 * text views and a continue button. Either inflate overload inflates the layout detached, adds it
 * to the parent on request, and hands the root to bind. bind finds all ten children by ID in a
 * fixed order before anything is constructed. Callers therefore receive either a binding whose
 * fields are all non-null or an exception.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class KidAddScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialEditText ageEditText;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final MaterialEditText dobEditText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView getStarted;

  @NonNull
  public final MaterialEditText nameEditText;

  @NonNull
  public final MaterialEditText numberEditText;

  @NonNull
  public final MaterialEditText schoolAddressEditText;

  @NonNull
  public final MaterialEditText schoolnameEditText;

  @NonNull
  public final TextView textView;

  private KidAddScreenBinding(@NonNull ScrollView rootView, @NonNull MaterialEditText ageEditText,
      @NonNull Button continueButton, @NonNull MaterialEditText dobEditText,
      @NonNull TextView genderText, @NonNull TextView getStarted,
      @NonNull MaterialEditText nameEditText, @NonNull MaterialEditText numberEditText,
      @NonNull MaterialEditText schoolAddressEditText, @NonNull MaterialEditText schoolnameEditText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.ageEditText = ageEditText;
    this.continueButton = continueButton;
    this.dobEditText = dobEditText;
    this.genderText = genderText;
    this.getStarted = getStarted;
    this.nameEditText = nameEditText;
    this.numberEditText = numberEditText;
    this.schoolAddressEditText = schoolAddressEditText;
    this.schoolnameEditText = schoolnameEditText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static KidAddScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KidAddScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attachment is done below by addView. A true
    // attachToParent with a null parent therefore fails at that call.
    View root = inflater.inflate(R.layout.kid_add_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KidAddScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and feeds the error
    // message.
    int id;
    missingId: {
      id = R.id.ageEditText;
      // findViewById returns the type of the variable it is assigned to. If the layout puts a
      // different widget under this ID, the implicit cast throws ClassCastException rather than
      // yielding null.
      MaterialEditText ageEditText = rootView.findViewById(id);
      if (ageEditText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dobEditText;
      MaterialEditText dobEditText = rootView.findViewById(id);
      if (dobEditText == null) {
        break missingId;
      }

      id = R.id.genderText;
      TextView genderText = rootView.findViewById(id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.getStarted;
      TextView getStarted = rootView.findViewById(id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      MaterialEditText nameEditText = rootView.findViewById(id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.numberEditText;
      MaterialEditText numberEditText = rootView.findViewById(id);
      if (numberEditText == null) {
        break missingId;
      }

      id = R.id.schoolAddressEditText;
      MaterialEditText schoolAddressEditText = rootView.findViewById(id);
      if (schoolAddressEditText == null) {
        break missingId;
      }

      id = R.id.schoolnameEditText;
      MaterialEditText schoolnameEditText = rootView.findViewById(id);
      if (schoolnameEditText == null) {
        break missingId;
      }

      // Last of the ten lookups; reaching the constructor means none of them was null.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind on a tree whose root is not a ScrollView fails
      // here even when all ten children exist.
      return new KidAddScreenBinding((ScrollView) rootView, ageEditText, continueButton,
          dobEditText, genderText, getStarted, nameEditText, numberEditText, schoolAddressEditText,
          schoolnameEditText, textView);
    }
    // Example: if nameEditText is absent, id still equals R.id.nameEditText when the block is
    // left, and the message names that resource. Later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
