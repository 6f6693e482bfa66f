/*
 * Wraps the success_screen layout so callers reach its views through typed final fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each child by id in a fixed order and builds the binding only when every one is present;
 * otherwise it throws, naming the first absent id. getRoot returns that same root, so the tree and
 * the fields stay tied to one instance.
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
 * Instances come only from bind, because the constructor is private; the fields are final, so a
 * binding always refers to the tree it was made from and never tracks views replaced later.
 */
public final class SuccessScreenBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as RelativeLayout because bind casts the root to
   * that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarTitleTextview;

  @NonNull
  public final ImageView animationtrophy;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final TextView backToHomeTextView;

  @NonNull
  public final TextView datetextView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final TextView forTextView;

  @NonNull
  public final LinearLayout layoutfirst;

  @NonNull
  public final TextView paymentMessage;

  @NonNull
  public final TextView pointsEarnedTextView;

  @NonNull
  public final TextView popPayIdTextView;

  @NonNull
  public final TextView receiverNameTextView;

  @NonNull
  public final RelativeLayout rechargeFailureLayout;

  @NonNull
  public final RelativeLayout rechargeSuccessLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView successIv;

  @NonNull
  public final TextView totalAmountTextView;

  @NonNull
  public final RelativeLayout trophylayout;

  @NonNull
  public final Button tryAgainButton;

  /**
   * Takes views that bind has already checked for null and only stores them; it checks nothing
   * itself, which is why it stays private.
   */
  private SuccessScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarTitleTextview, @NonNull ImageView animationtrophy,
      @NonNull ImageView backIconImageView, @NonNull TextView backToHomeTextView,
      @NonNull TextView datetextView, @NonNull TextView descriptionText,
      @NonNull TextView descriptionTextView, @NonNull LinearLayout detailsLayout,
      @NonNull TextView errorMessageTextView, @NonNull TextView forTextView,
      @NonNull LinearLayout layoutfirst, @NonNull TextView paymentMessage,
      @NonNull TextView pointsEarnedTextView, @NonNull TextView popPayIdTextView,
      @NonNull TextView receiverNameTextView, @NonNull RelativeLayout rechargeFailureLayout,
      @NonNull RelativeLayout rechargeSuccessLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView successIv, @NonNull TextView totalAmountTextView,
      @NonNull RelativeLayout trophylayout, @NonNull Button tryAgainButton) {
    this.rootView = rootView;
    this.actionBarTitleTextview = actionBarTitleTextview;
    this.animationtrophy = animationtrophy;
    this.backIconImageView = backIconImageView;
    this.backToHomeTextView = backToHomeTextView;
    this.datetextView = datetextView;
    this.descriptionText = descriptionText;
    this.descriptionTextView = descriptionTextView;
    this.detailsLayout = detailsLayout;
    this.errorMessageTextView = errorMessageTextView;
    this.forTextView = forTextView;
    this.layoutfirst = layoutfirst;
    this.paymentMessage = paymentMessage;
    this.pointsEarnedTextView = pointsEarnedTextView;
    this.popPayIdTextView = popPayIdTextView;
    this.receiverNameTextView = receiverNameTextView;
    this.rechargeFailureLayout = rechargeFailureLayout;
    this.rechargeSuccessLayout = rechargeSuccessLayout;
    this.relativeLayout = relativeLayout;
    this.successIv = successIv;
    this.totalAmountTextView = totalAmountTextView;
    this.trophylayout = trophylayout;
    this.tryAgainButton = tryAgainButton;
  }

  /**
   * Returns the stored root unchanged on every call, so it is the same view passed to bind or
   * produced by inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent the inflater builds
   * no layout parameters for the root, so its layout_ attributes take effect only through whatever
   * parameters the caller supplies when adding it.
   */
  @NonNull
  public static SuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters suited to
    // that parent, while leaving the decision to add the view to the branch below.
    View root = inflater.inflate(R.layout.success_screen, parent, false);
    // Attaching is done here by hand; if attachToParent is true while parent is null, addView is
    // called on null and throws NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a failed lookup still leaves the inflated root
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static SuccessScreenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block holds the success path. Each failed lookup breaks out of it, skipping the
    // constructor call, and control falls to the throw after it with id still set to the view that
    // failed. For example, if datetextView is absent but the four lookups before it succeed, id
    // holds the datetextView id and none of the later views are looked up.
    missingId: {
      id = R.id.actionBarTitleTextview;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id. The assignment to a TextView casts the result, so a view of another class under this
      // id throws ClassCastException.
      TextView actionBarTitleTextview = rootView.findViewById(id);
      if (actionBarTitleTextview == null) {
        break missingId;
      }

      id = R.id.animationtrophy;
      ImageView animationtrophy = rootView.findViewById(id);
      if (animationtrophy == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.backToHomeTextView;
      TextView backToHomeTextView = rootView.findViewById(id);
      if (backToHomeTextView == null) {
        break missingId;
      }

      id = R.id.datetextView;
      TextView datetextView = rootView.findViewById(id);
      if (datetextView == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = rootView.findViewById(id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.forTextView;
      TextView forTextView = rootView.findViewById(id);
      if (forTextView == null) {
        break missingId;
      }

      id = R.id.layoutfirst;
      LinearLayout layoutfirst = rootView.findViewById(id);
      if (layoutfirst == null) {
        break missingId;
      }

      id = R.id.paymentMessage;
      TextView paymentMessage = rootView.findViewById(id);
      if (paymentMessage == null) {
        break missingId;
      }

      id = R.id.pointsEarnedTextView;
      TextView pointsEarnedTextView = rootView.findViewById(id);
      if (pointsEarnedTextView == null) {
        break missingId;
      }

      id = R.id.popPayIdTextView;
      TextView popPayIdTextView = rootView.findViewById(id);
      if (popPayIdTextView == null) {
        break missingId;
      }

      id = R.id.receiverNameTextView;
      TextView receiverNameTextView = rootView.findViewById(id);
      if (receiverNameTextView == null) {
        break missingId;
      }

      id = R.id.rechargeFailureLayout;
      RelativeLayout rechargeFailureLayout = rootView.findViewById(id);
      if (rechargeFailureLayout == null) {
        break missingId;
      }

      id = R.id.rechargeSuccessLayout;
      RelativeLayout rechargeSuccessLayout = rootView.findViewById(id);
      if (rechargeSuccessLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.successIv;
      ImageView successIv = rootView.findViewById(id);
      if (successIv == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TextView totalAmountTextView = rootView.findViewById(id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.trophylayout;
      RelativeLayout trophylayout = rootView.findViewById(id);
      if (trophylayout == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      Button tryAgainButton = rootView.findViewById(id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so binding a tree whose root is of any other
      // class throws ClassCastException even when every child was found.
      return new SuccessScreenBinding((RelativeLayout) rootView, actionBarTitleTextview,
          animationtrophy, backIconImageView, backToHomeTextView, datetextView, descriptionText,
          descriptionTextView, detailsLayout, errorMessageTextView, forTextView, layoutfirst,
          paymentMessage, pointsEarnedTextView, popPayIdTextView, receiverNameTextView,
          rechargeFailureLayout, rechargeSuccessLayout, relativeLayout, successIv,
          totalAmountTextView, trophylayout, tryAgainButton);
    }
    // Turns the numeric id of the first absent view into its full resource name, so the message
    // says which id in the layout was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the failure surfaces at
    // bind time rather than later, when a field would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
