/*
 * Binds the alternate_wallet_screen layout, whose root is a CoordinatorLayout, to 32 typed public
 * fields. These cover a toolbar, an add-money area, card-entry inputs, saved-card controls and a
 * bottom sheet. inflate builds the tree and passes its root to bind. bind calls findViewById once
 * per field in a fixed order, then either builds the binding from all 32 results or throws, naming
 * the first id it could not find. The private constructor only copies references, so every field
 * of a returned binding is non-null and points into the tree under getRoot. The binding registers
 * no listeners and holds no other state.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class AlternateWalletScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView actionBarTitleTextview;

  @NonNull
  public final RelativeLayout addMoneyLayout;

  @NonNull
  public final ScrollView addMoneyScrollView;

  @NonNull
  public final TextView addMonyEnteredAmountTextView;

  @NonNull
  public final ImageView backIconImageView;

  /**
   * A second back icon with its own id, separate from backIconImageView; bind checks both and
   * fails if either is missing.
   */
  @NonNull
  public final ImageView backIconImageView2;

  @NonNull
  public final LinearLayout bgLayout;

  /**
   * Found under the resource id bottom_sheet rather than an id spelled like the field, so renaming
   * this field does not change which view is looked up.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final TextView bottomTextView2;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final LinearLayout cardDetailsEnterLayout;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final EditText cardNumberEditText;

  @NonNull
  public final TextView cardNumberTextView;

  @NonNull
  public final LinearLayout cardTabLayout;

  /**
   * The group and the radio buttons creditCardButton and savedCardButton are separate fields. bind
   * checks each one but does not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup cardTabRadioGroup;

  @NonNull
  public final ImageView cardTypeImage;

  @NonNull
  public final TextView cenetertext;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RadioButton creditCardButton;

  @NonNull
  public final EditText cvvEditText;

  @NonNull
  public final EditText dateEditText;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CheckBox saveCardCheckBox;

  @NonNull
  public final RadioButton savedCardButton;

  @NonNull
  public final ListView savedCardListView;

  @NonNull
  public final RelativeLayout showSavedCardLayout;

  /**
   * Typed as the androidx Toolbar, so the layout must declare that class or a subclass at this id,
   * or the cast in bind throws.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Only a TextView is required here; since Button extends TextView, a Button at this id would
   * also pass the cast.
   */
  @NonNull
  public final TextView viewAllCardsButton;

  /**
   * Takes the 32 child views in field order and assigns each one unchanged; it relies on bind to
   * have rejected nulls.
   */
  private AlternateWalletScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actionBarTitleTextview, @NonNull RelativeLayout addMoneyLayout,
      @NonNull ScrollView addMoneyScrollView, @NonNull TextView addMonyEnteredAmountTextView,
      @NonNull ImageView backIconImageView, @NonNull ImageView backIconImageView2,
      @NonNull LinearLayout bgLayout, @NonNull RelativeLayout bottomSheet,
      @NonNull TextView bottomTextView2, @NonNull ImageView calendarIcon,
      @NonNull LinearLayout cardDetailsEnterLayout, @NonNull ImageView cardIcon,
      @NonNull EditText cardNumberEditText, @NonNull TextView cardNumberTextView,
      @NonNull LinearLayout cardTabLayout, @NonNull RadioGroup cardTabRadioGroup,
      @NonNull ImageView cardTypeImage, @NonNull TextView cenetertext,
      @NonNull Button confirmButton, @NonNull RadioButton creditCardButton,
      @NonNull EditText cvvEditText, @NonNull EditText dateEditText, @NonNull ImageView lockIcon,
      @NonNull RelativeLayout relativeLayout, @NonNull CheckBox saveCardCheckBox,
      @NonNull RadioButton savedCardButton, @NonNull ListView savedCardListView,
      @NonNull RelativeLayout showSavedCardLayout, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView viewAllCardsButton) {
    this.rootView = rootView;
    this.actionBarTitleTextview = actionBarTitleTextview;
    this.addMoneyLayout = addMoneyLayout;
    this.addMoneyScrollView = addMoneyScrollView;
    this.addMonyEnteredAmountTextView = addMonyEnteredAmountTextView;
    this.backIconImageView = backIconImageView;
    this.backIconImageView2 = backIconImageView2;
    this.bgLayout = bgLayout;
    this.bottomSheet = bottomSheet;
    this.bottomTextView2 = bottomTextView2;
    this.calendarIcon = calendarIcon;
    this.cardDetailsEnterLayout = cardDetailsEnterLayout;
    this.cardIcon = cardIcon;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberTextView = cardNumberTextView;
    this.cardTabLayout = cardTabLayout;
    this.cardTabRadioGroup = cardTabRadioGroup;
    this.cardTypeImage = cardTypeImage;
    this.cenetertext = cenetertext;
    this.confirmButton = confirmButton;
    this.creditCardButton = creditCardButton;
    this.cvvEditText = cvvEditText;
    this.dateEditText = dateEditText;
    this.lockIcon = lockIcon;
    this.relativeLayout = relativeLayout;
    this.saveCardCheckBox = saveCardCheckBox;
    this.savedCardButton = savedCardButton;
    this.savedCardListView = savedCardListView;
    this.showSavedCardLayout = showSavedCardLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topLayout = topLayout;
    this.viewAllCardsButton = viewAllCardsButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout itself, narrowing the View type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static AlternateWalletScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlternateWalletScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params, and the addView
    // below does the attach. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.alternate_wallet_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static AlternateWalletScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Any lookup that returns null breaks out here. Because the block ends by returning, falling
    // out of it always means id names the view not found.
    missingId: {
      id = R.id.actionBarTitleTextview;
      // findViewById searches rootView and its descendants. A view of the wrong class throws
      // ClassCastException at the cast, before the null check, while a null result passes the cast
      // unchanged.
      TextView actionBarTitleTextview = (TextView) rootView.findViewById(id);
      if (actionBarTitleTextview == null) {
        break missingId;
      }

      id = R.id.addMoneyLayout;
      RelativeLayout addMoneyLayout = (RelativeLayout) rootView.findViewById(id);
      if (addMoneyLayout == null) {
        break missingId;
      }

      id = R.id.addMoneyScrollView;
      ScrollView addMoneyScrollView = (ScrollView) rootView.findViewById(id);
      if (addMoneyScrollView == null) {
        break missingId;
      }

      id = R.id.addMonyEnteredAmountTextView;
      TextView addMonyEnteredAmountTextView = (TextView) rootView.findViewById(id);
      if (addMonyEnteredAmountTextView == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = (ImageView) rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.backIconImageView2;
      ImageView backIconImageView2 = (ImageView) rootView.findViewById(id);
      if (backIconImageView2 == null) {
        break missingId;
      }

      id = R.id.bgLayout;
      LinearLayout bgLayout = (LinearLayout) rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported. If both bottom_sheet and calendarIcon
      // were absent, only bottom_sheet would be named, because it is checked first.
      id = R.id.bottom_sheet;
      RelativeLayout bottomSheet = (RelativeLayout) rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomTextView2;
      TextView bottomTextView2 = (TextView) rootView.findViewById(id);
      if (bottomTextView2 == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      ImageView calendarIcon = (ImageView) rootView.findViewById(id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.cardDetailsEnterLayout;
      LinearLayout cardDetailsEnterLayout = (LinearLayout) rootView.findViewById(id);
      if (cardDetailsEnterLayout == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = (ImageView) rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardNumberEditText;
      EditText cardNumberEditText = (EditText) rootView.findViewById(id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberTextView;
      TextView cardNumberTextView = (TextView) rootView.findViewById(id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.cardTabLayout;
      LinearLayout cardTabLayout = (LinearLayout) rootView.findViewById(id);
      if (cardTabLayout == null) {
        break missingId;
      }

      id = R.id.cardTabRadioGroup;
      RadioGroup cardTabRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (cardTabRadioGroup == null) {
        break missingId;
      }

      id = R.id.cardTypeImage;
      ImageView cardTypeImage = (ImageView) rootView.findViewById(id);
      if (cardTypeImage == null) {
        break missingId;
      }

      id = R.id.cenetertext;
      TextView cenetertext = (TextView) rootView.findViewById(id);
      if (cenetertext == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      // A view of another class at confirmButton throws ClassCastException here, not the
      // missing-view error below.
      Button confirmButton = (Button) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.creditCardButton;
      RadioButton creditCardButton = (RadioButton) rootView.findViewById(id);
      if (creditCardButton == null) {
        break missingId;
      }

      id = R.id.cvvEditText;
      EditText cvvEditText = (EditText) rootView.findViewById(id);
      if (cvvEditText == null) {
        break missingId;
      }

      id = R.id.dateEditText;
      EditText dateEditText = (EditText) rootView.findViewById(id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = (ImageView) rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.saveCardCheckBox;
      // The cast requires CheckBox or a subclass; a plain compound button of another class at this
      // id would throw.
      CheckBox saveCardCheckBox = (CheckBox) rootView.findViewById(id);
      if (saveCardCheckBox == null) {
        break missingId;
      }

      id = R.id.savedCardButton;
      RadioButton savedCardButton = (RadioButton) rootView.findViewById(id);
      if (savedCardButton == null) {
        break missingId;
      }

      id = R.id.savedCardListView;
      ListView savedCardListView = (ListView) rootView.findViewById(id);
      if (savedCardListView == null) {
        break missingId;
      }

      id = R.id.showSavedCardLayout;
      RelativeLayout showSavedCardLayout = (RelativeLayout) rootView.findViewById(id);
      if (showSavedCardLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = (LinearLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewAllCardsButton;
      TextView viewAllCardsButton = (TextView) rootView.findViewById(id);
      if (viewAllCardsButton == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a CoordinatorLayout, even
      // when all 32 children were found.
      return new AlternateWalletScreenBinding((CoordinatorLayout) rootView, actionBarTitleTextview,
          addMoneyLayout, addMoneyScrollView, addMonyEnteredAmountTextView, backIconImageView,
          backIconImageView2, bgLayout, bottomSheet, bottomTextView2, calendarIcon,
          cardDetailsEnterLayout, cardIcon, cardNumberEditText, cardNumberTextView, cardTabLayout,
          cardTabRadioGroup, cardTypeImage, cenetertext, confirmButton, creditCardButton,
          cvvEditText, dateEditText, lockIcon, relativeLayout, saveCardCheckBox, savedCardButton,
          savedCardListView, showSavedCardLayout, toolbar, toolbarLayout, topLayout,
          viewAllCardsButton);
    }
    // Turns the numeric id into its "package:id/entry" name; for the bottom sheet the entry is
    // bottom_sheet, not bottomSheet.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a caller catching it sees the same type as a plain null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
