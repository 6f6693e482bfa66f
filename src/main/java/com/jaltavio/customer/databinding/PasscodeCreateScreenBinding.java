/*
 * Gives typed access to the passcode_create_screen layout: a root RelativeLayout and 23 child
 * views in final fields. These are thirteen Buttons (button0 to button9, buttonDelete,
 * forgetButton and switchAccountButton), five ImageViews, three TextViews and two LinearLayouts.
 * inflate builds the tree and hands it to bind, which callers may also use on a tree inflated
 * elsewhere. bind finds each child by id in field order, and the first absent id aborts the whole
 * binding with a NullPointerException naming it.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class PasscodeCreateScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * button0 to button9 are ten separate fields, not an array, so code that attaches one handler
   * per key must reference each field. bind looks them up in order from 0 to 9.
   */
  @NonNull
  public final Button button0;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final ImageView codeImageView1;

  @NonNull
  public final ImageView codeImageView2;

  @NonNull
  public final ImageView codeImageView3;

  @NonNull
  public final ImageView codeImageView4;

  @NonNull
  public final ImageView fingerPrintImageView;

  @NonNull
  public final Button forgetButton;

  @NonNull
  public final TextView homeTextView;

  @NonNull
  public final LinearLayout keyPadLayout;

  @NonNull
  public final LinearLayout passcodeSection;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final Button switchAccountButton;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Arguments follow the field order exactly. With thirteen Buttons and five ImageViews sharing
   * types, swapping two same-typed arguments still compiles but binds the wrong view, so the call
   * in bind and this list must change together.
   */
  private PasscodeCreateScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button button0,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull Button button4, @NonNull Button button5, @NonNull Button button6,
      @NonNull Button button7, @NonNull Button button8, @NonNull Button button9,
      @NonNull Button buttonDelete, @NonNull ImageView codeImageView1,
      @NonNull ImageView codeImageView2, @NonNull ImageView codeImageView3,
      @NonNull ImageView codeImageView4, @NonNull ImageView fingerPrintImageView,
      @NonNull Button forgetButton, @NonNull TextView homeTextView,
      @NonNull LinearLayout keyPadLayout, @NonNull LinearLayout passcodeSection,
      @NonNull TextView secondTextView, @NonNull Button switchAccountButton,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonDelete = buttonDelete;
    this.codeImageView1 = codeImageView1;
    this.codeImageView2 = codeImageView2;
    this.codeImageView3 = codeImageView3;
    this.codeImageView4 = codeImageView4;
    this.fingerPrintImageView = fingerPrintImageView;
    this.forgetButton = forgetButton;
    this.homeTextView = homeTextView;
    this.keyPadLayout = keyPadLayout;
    this.passcodeSection = passcodeSection;
    this.secondTextView = secondTextView;
    this.switchAccountButton = switchAccountButton;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeCreateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes produce no LayoutParams, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeCreateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build the root's LayoutParams. Attaching waits for
    // the check below, so attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.passcode_create_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeCreateScreenBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. A break leaves it on the view that was
    // absent, which is what the message reports.
    int id;
    missingId: {
      id = R.id.button0;
      Button button0 = rootView.findViewById(id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      Button button6 = rootView.findViewById(id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      Button button7 = rootView.findViewById(id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      Button button8 = rootView.findViewById(id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      Button button9 = rootView.findViewById(id);
      if (button9 == null) {
        break missingId;
      }

      // buttonDelete is checked after button0 to button9, so a layout missing both button9 and
      // buttonDelete reports only button9.
      id = R.id.buttonDelete;
      Button buttonDelete = rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.codeImageView1;
      ImageView codeImageView1 = rootView.findViewById(id);
      if (codeImageView1 == null) {
        break missingId;
      }

      id = R.id.codeImageView2;
      ImageView codeImageView2 = rootView.findViewById(id);
      if (codeImageView2 == null) {
        break missingId;
      }

      id = R.id.codeImageView3;
      ImageView codeImageView3 = rootView.findViewById(id);
      if (codeImageView3 == null) {
        break missingId;
      }

      id = R.id.codeImageView4;
      ImageView codeImageView4 = rootView.findViewById(id);
      if (codeImageView4 == null) {
        break missingId;
      }

      // fingerPrintImageView is required like every other view here. A layout without it fails
      // binding entirely, since this class has no optional field.
      id = R.id.fingerPrintImageView;
      ImageView fingerPrintImageView = rootView.findViewById(id);
      if (fingerPrintImageView == null) {
        break missingId;
      }

      id = R.id.forgetButton;
      Button forgetButton = rootView.findViewById(id);
      if (forgetButton == null) {
        break missingId;
      }

      id = R.id.homeTextView;
      TextView homeTextView = rootView.findViewById(id);
      if (homeTextView == null) {
        break missingId;
      }

      id = R.id.keyPadLayout;
      // keyPadLayout and passcodeSection are assigned as LinearLayout. If their layout elements
      // are another ViewGroup type, the assignment throws ClassCastException rather than the
      // missing-view error.
      LinearLayout keyPadLayout = rootView.findViewById(id);
      if (keyPadLayout == null) {
        break missingId;
      }

      id = R.id.passcodeSection;
      LinearLayout passcodeSection = rootView.findViewById(id);
      if (passcodeSection == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.switchAccountButton;
      Button switchAccountButton = rootView.findViewById(id);
      if (switchAccountButton == null) {
        break missingId;
      }

      // thirdTextView is the last lookup, so its absence is reported only after every other child
      // has resolved.
      id = R.id.thirdTextView;
      TextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. The cast requires the layout's top element to be
      // a RelativeLayout.
      return new PasscodeCreateScreenBinding((RelativeLayout) rootView, button0, button1, button2,
          button3, button4, button5, button6, button7, button8, button9, buttonDelete, codeImageView1,
          codeImageView2, codeImageView3, codeImageView4, fingerPrintImageView, forgetButton,
          homeTextView, keyPadLayout, passcodeSection, secondTextView, switchAccountButton,
          thirdTextView);
    }
    // getResourceName maps the failing numeric id to its package:type/entry name, so the exception
    // identifies the view without the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
