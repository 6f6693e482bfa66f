/*
 * Binds the views of the smart_card_screen layout to typed final fields so callers can reach each
 * one without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up seventeen views by id under that root and constructs the binding
 * only once every one of them is found. A missing view makes bind throw a NullPointerException
 * naming its resource id, so a returned binding never holds a null field. The instance keeps no
 * other state beyond these references.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class SmartCardScreenBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarTitleTextview;

  @NonNull
  public final Button activateButton;

  @NonNull
  public final Button activateNowButton;

  @NonNull
  public final TextView activationDateTextView;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final EditText cardNumberEditText;

  @NonNull
  public final LinearLayout cardNumberLayout;

  @NonNull
  public final TextView cardNumberTextView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView expaireDateTextView;

  @NonNull
  public final LinearLayout needTextLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView smartCardImageView;

  @NonNull
  public final ListView smartCardNeedListView;

  @NonNull
  public final TextView smartcardText;

  @NonNull
  public final TextView text;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so a framework Toolbar
   * under this id fails the cast that bind's assignment performs.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance can come only from bind, after every view has been checked non-null.
   */
  private SmartCardScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarTitleTextview, @NonNull Button activateButton,
      @NonNull Button activateNowButton, @NonNull TextView activationDateTextView,
      @NonNull ImageView backIconImageView, @NonNull EditText cardNumberEditText,
      @NonNull LinearLayout cardNumberLayout, @NonNull TextView cardNumberTextView,
      @NonNull LinearLayout detailsLayout, @NonNull TextView expaireDateTextView,
      @NonNull LinearLayout needTextLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView smartCardImageView, @NonNull ListView smartCardNeedListView,
      @NonNull TextView smartcardText, @NonNull TextView text, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarTitleTextview = actionBarTitleTextview;
    this.activateButton = activateButton;
    this.activateNowButton = activateNowButton;
    this.activationDateTextView = activationDateTextView;
    this.backIconImageView = backIconImageView;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberLayout = cardNumberLayout;
    this.cardNumberTextView = cardNumberTextView;
    this.detailsLayout = detailsLayout;
    this.expaireDateTextView = expaireDateTextView;
    this.needTextLayout = needTextLayout;
    this.relativeLayout = relativeLayout;
    this.smartCardImageView = smartCardImageView;
    this.smartCardNeedListView = smartCardNeedListView;
    this.smartcardText = smartcardText;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartCardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and leaves the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartCardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asks to attach, because inflate with true returns
    // parent rather than the layout's root, and bind needs the root. Passing parent still lets the
    // inflater build layout params that suit that container.
    View root = inflater.inflate(R.layout.smart_card_screen, parent, false);
    // Attaching needs a non-null parent; if attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartCardScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one
      // reached is reported. If both activateButton and toolbar are absent, the message names
      // activateButton.
      id = R.id.actionBarTitleTextview;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The assignment casts the result to TextView, so a view of a different class under this
      // id throws ClassCastException before the null check runs.
      TextView actionBarTitleTextview = rootView.findViewById(id);
      if (actionBarTitleTextview == null) {
        break missingId;
      }

      id = R.id.activateButton;
      Button activateButton = rootView.findViewById(id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.activateNowButton;
      Button activateNowButton = rootView.findViewById(id);
      if (activateNowButton == null) {
        break missingId;
      }

      id = R.id.activationDateTextView;
      TextView activationDateTextView = rootView.findViewById(id);
      if (activationDateTextView == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.cardNumberEditText;
      EditText cardNumberEditText = rootView.findViewById(id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberLayout;
      LinearLayout cardNumberLayout = rootView.findViewById(id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.cardNumberTextView;
      TextView cardNumberTextView = rootView.findViewById(id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.expaireDateTextView;
      TextView expaireDateTextView = rootView.findViewById(id);
      if (expaireDateTextView == null) {
        break missingId;
      }

      id = R.id.needTextLayout;
      LinearLayout needTextLayout = rootView.findViewById(id);
      if (needTextLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.smartCardImageView;
      ImageView smartCardImageView = rootView.findViewById(id);
      if (smartCardImageView == null) {
        break missingId;
      }

      id = R.id.smartCardNeedListView;
      ListView smartCardNeedListView = rootView.findViewById(id);
      if (smartCardNeedListView == null) {
        break missingId;
      }

      id = R.id.smartcardText;
      TextView smartcardText = rootView.findViewById(id);
      if (smartcardText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast needs the root itself to be a
      // RelativeLayout; any other root class throws ClassCastException here.
      return new SmartCardScreenBinding((RelativeLayout) rootView, actionBarTitleTextview,
          activateButton, activateNowButton, activationDateTextView, backIconImageView,
          cardNumberEditText, cardNumberLayout, cardNumberTextView, detailsLayout,
          expaireDateTextView, needTextLayout, relativeLayout, smartCardImageView,
          smartCardNeedListView, smartcardText, text, toolbar);
    }
    // The name comes back in package:type/entry form, for example
    // "com.jaltavio.customer:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
