/*
 * Holds typed references to the views of the luncherpasscode_check layout, so callers can reach
 * those views without their own findViewById calls. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each of the twenty-three child views by id and hands
 * them, with the root, to the private constructor. Apart from these final references the class
 * keeps no state. A layout that lacks any of the ids makes bind throw instead of returning a
 * partly filled binding.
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

/**
 * Final, and built only through bind because the constructor is private, so every instance has
 * passed the null check on all of its views.
 */
public final class LuncherpasscodeCheckBinding implements ViewBinding {
  /**
   * This is the same View object that bind received. bind casts it, so the layout root must be a
   * RelativeLayout, or bind fails with a ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Four separate image views, each with its own id. bind checks them in the order 1 to 4, so if
   * one is absent the error names that view's id.
   */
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
   * Only copies its arguments into the final fields. It checks nothing itself and relies on bind
   * having already rejected any null view.
   */
  private LuncherpasscodeCheckBinding(@NonNull RelativeLayout rootView, @NonNull Button button0,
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
    // Returns the view given to bind. For both inflate overloads this is the newly inflated layout
    // root.
    return rootView;
  }

  @NonNull
  public static LuncherpasscodeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuncherpasscodeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters for the
    // root from parent, while attachment is left to the step below.
    View root = inflater.inflate(R.layout.luncherpasscode_check, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException here. The view is added before bind runs, so if bind then fails, the
    // view is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuncherpasscodeCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control reaches the
    // throw with id still holding the missing view's id. Only the first missing id in this fixed
    // order is reported.
    missingId: {
      id = R.id.button0;
      // findViewById searches rootView and its descendants and yields null when no view has the
      // id. A view that has the id but a different type fails the implicit cast with a
      // ClassCastException instead.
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

      id = R.id.thirdTextView;
      TextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups have succeeded. The cast to RelativeLayout is
      // the last check on the root.
      return new LuncherpasscodeCheckBinding((RelativeLayout) rootView, button0, button1, button2,
          button3, button4, button5, button6, button7, button8, button9, buttonDelete,
          codeImageView1, codeImageView2, codeImageView3, codeImageView4, fingerPrintImageView,
          forgetButton, homeTextView, keyPadLayout, passcodeSection, secondTextView,
          switchAccountButton, thirdTextView);
    }
    // getResourceName returns the full name of the id in the form package:id/entry. For example,
    // if button0 is found but button1 is not, the message ends with the name whose entry is
    // button1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind and inflate never receive a
    // binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
