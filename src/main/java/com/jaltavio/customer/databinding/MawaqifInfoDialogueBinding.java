/*
 * Holds typed references to twenty views of the mawaqif_info_dialogue layout, whose root must be a
 * CardView. The inflate overloads build the tree from that layout and pass its root to bind. bind
 * finds each view by id, stops at the first one that is absent, and otherwise hands all of them to
 * the private constructor. Besides those final references the class keeps no state, and it sets no
 * text or listeners itself.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

/**
 * Instances come only from bind, so every one of them has all twenty child views present.
 */
public final class MawaqifInfoDialogueBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to CardView. A root of any other type makes bind throw a
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Like every public field here, it is set once in the constructor and is never null, because
   * bind returns only after all twenty lookups have found a view.
   */
  @NonNull
  public final TextView accountNumberTextView;

  /**
   * amountLayout, cashBackLayout, feeLayout and offerLayout are bound by id just like the text and
   * button views. bind does not check how they are nested.
   */
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView billAmountTextView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout cashBackLayout;

  @NonNull
  public final TextView cashbackAmountTextView;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final TextView feeAmountTextView;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final TextView noteBanner;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final LinearLayout offerLayout;

  @NonNull
  public final TextView offerTextView;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView plateCategoryTextView;

  @NonNull
  public final TextView plateTypeTextView;

  @NonNull
  public final TextView regTextView;

  @NonNull
  public final TextView responseMessageTextView;

  @NonNull
  public final TextView stageTextView;

  /**
   * Stores the arguments unchanged. Any null check has to happen before this call, which is why
   * only bind calls it.
   */
  private MawaqifInfoDialogueBinding(@NonNull CardView rootView,
      @NonNull TextView accountNumberTextView, @NonNull LinearLayout amountLayout,
      @NonNull TextView amountTextView, @NonNull TextView billAmountTextView,
      @NonNull Button cancelButton, @NonNull LinearLayout cashBackLayout,
      @NonNull TextView cashbackAmountTextView, @NonNull TextView countryTextView,
      @NonNull TextView feeAmountTextView, @NonNull LinearLayout feeLayout,
      @NonNull TextView noteBanner, @NonNull TextView noteTextView,
      @NonNull LinearLayout offerLayout, @NonNull TextView offerTextView,
      @NonNull Button payButton, @NonNull TextView plateCategoryTextView,
      @NonNull TextView plateTypeTextView, @NonNull TextView regTextView,
      @NonNull TextView responseMessageTextView, @NonNull TextView stageTextView) {
    this.rootView = rootView;
    this.accountNumberTextView = accountNumberTextView;
    this.amountLayout = amountLayout;
    this.amountTextView = amountTextView;
    this.billAmountTextView = billAmountTextView;
    this.cancelButton = cancelButton;
    this.cashBackLayout = cashBackLayout;
    this.cashbackAmountTextView = cashbackAmountTextView;
    this.countryTextView = countryTextView;
    this.feeAmountTextView = feeAmountTextView;
    this.feeLayout = feeLayout;
    this.noteBanner = noteBanner;
    this.noteTextView = noteTextView;
    this.offerLayout = offerLayout;
    this.offerTextView = offerTextView;
    this.payButton = payButton;
    this.plateCategoryTextView = plateCategoryTextView;
    this.plateTypeTextView = plateTypeTextView;
    this.regTextView = regTextView;
    this.responseMessageTextView = responseMessageTextView;
    this.stageTextView = stageTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received, which for the inflate overloads is the root of the
    // newly inflated dialogue layout.
    return rootView;
  }

  @NonNull
  public static MawaqifInfoDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is left unattached and has
    // no layout parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MawaqifInfoDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root. Attaching is
    // always deferred here, whatever attachToParent says.
    View root = inflater.inflate(R.layout.mawaqif_info_dialogue, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException. The root
    // joins parent before bind runs, so it stays added even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MawaqifInfoDialogueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and falls through to the throw. The lookups
    // run in a fixed order, so the first absent view in that order is the one named.
    missingId: {
      id = R.id.accountNumberTextView;
      // findViewById yields null when neither rootView nor any descendant has this id. If a view
      // has the id but is not a TextView, the assignment fails with a ClassCastException.
      TextView accountNumberTextView = rootView.findViewById(id);
      if (accountNumberTextView == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      LinearLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.billAmountTextView;
      TextView billAmountTextView = rootView.findViewById(id);
      if (billAmountTextView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cashBackLayout;
      LinearLayout cashBackLayout = rootView.findViewById(id);
      if (cashBackLayout == null) {
        break missingId;
      }

      id = R.id.cashbackAmountTextView;
      TextView cashbackAmountTextView = rootView.findViewById(id);
      if (cashbackAmountTextView == null) {
        break missingId;
      }

      id = R.id.countryTextView;
      TextView countryTextView = rootView.findViewById(id);
      if (countryTextView == null) {
        break missingId;
      }

      id = R.id.feeAmountTextView;
      TextView feeAmountTextView = rootView.findViewById(id);
      if (feeAmountTextView == null) {
        break missingId;
      }

      id = R.id.feeLayout;
      LinearLayout feeLayout = rootView.findViewById(id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.noteBanner;
      TextView noteBanner = rootView.findViewById(id);
      if (noteBanner == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      TextView noteTextView = rootView.findViewById(id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.offerLayout;
      LinearLayout offerLayout = rootView.findViewById(id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offerTextView;
      TextView offerTextView = rootView.findViewById(id);
      if (offerTextView == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.plateCategoryTextView;
      TextView plateCategoryTextView = rootView.findViewById(id);
      if (plateCategoryTextView == null) {
        break missingId;
      }

      id = R.id.plateTypeTextView;
      TextView plateTypeTextView = rootView.findViewById(id);
      if (plateTypeTextView == null) {
        break missingId;
      }

      id = R.id.regTextView;
      TextView regTextView = rootView.findViewById(id);
      if (regTextView == null) {
        break missingId;
      }

      id = R.id.responseMessageTextView;
      TextView responseMessageTextView = rootView.findViewById(id);
      if (responseMessageTextView == null) {
        break missingId;
      }

      id = R.id.stageTextView;
      TextView stageTextView = rootView.findViewById(id);
      if (stageTextView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The cast to CardView is the final
      // requirement on the layout.
      return new MawaqifInfoDialogueBinding((CardView) rootView, accountNumberTextView, amountLayout,
          amountTextView, billAmountTextView, cancelButton, cashBackLayout, cashbackAmountTextView,
          countryTextView, feeAmountTextView, feeLayout, noteBanner, noteTextView, offerLayout,
          offerTextView, payButton, plateCategoryTextView, plateTypeTextView, regTextView,
          responseMessageTextView, stageTextView);
    }
    // id still holds the value set just before the failed lookup. For example, if payButton is
    // absent, getResourceName gives a name of the form package:id/payButton.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown instead of returning null, so no
    // caller ever holds a binding that is missing a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
