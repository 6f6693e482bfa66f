/*
 * Holds typed references to the views of the activity_act_like_cards_success_screen layout, with a
 * RelativeLayout as the root. Both inflate overloads inflate the layout resource and pass the
 * result to bind. bind resolves each of the 32 required children by ID and hands them to the
 * private constructor, or throws naming the first one it could not find. The binding only exposes
 * views and sets no text, visibility or listeners. That means the success and failure sections are
 * both present and reachable at once, and showing the right one is left to the code that uses this
 * class.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class ActivityActLikeCardsSuccessScreenBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout; bind casts the view it receives to this
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animationtrophy;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final TextView backToHomeTextView;

  @NonNull
  public final TextView cardAmountTv;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final TextView confirmedTextView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView datetextView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final TextView forTextView;

  @NonNull
  public final LinearLayout layoutfirst;

  @NonNull
  public final LinearLayout likeCardLayout;

  @NonNull
  public final ImageView operatorImageView;

  @NonNull
  public final TextView operatorNameTextView;

  @NonNull
  public final TextView orderIdTextView;

  @NonNull
  public final TextView paymentMessage;

  @NonNull
  public final TextView pointsEarnedTextView;

  @NonNull
  public final ProgressBar progrssBar;

  /**
   * Both the failure and success layouts are required, so the layout file must always contain both
   * even though a screen would normally show one at a time.
   */
  @NonNull
  public final RelativeLayout rechargeFailureLayout;

  @NonNull
  public final RelativeLayout rechargeSuccessLayout;

  /**
   * searialidTv and serialIdtextview are separate IDs with similar spellings; each must exist in
   * the layout under exactly the name used in bind.
   */
  @NonNull
  public final TextView searialidTv;

  @NonNull
  public final TextView serialIdtextview;

  @NonNull
  public final TextView serialcodetextview;

  @NonNull
  public final TextView servicenametv;

  @NonNull
  public final ImageView tickImageView;

  /**
   * Typed as a RelativeLayout, so the layout's toolbar ID must sit on a RelativeLayout or a
   * subclass of it. A different widget type would make the assignment in bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView totalAmountTextView;

  @NonNull
  public final RelativeLayout trophylayout;

  @NonNull
  public final Button tryAgainButton;

  @NonNull
  public final TextView validTillTv;

  @NonNull
  public final TextView validTv;

  /**
   * Private, so instances come only from bind after every lookup has been checked; it stores each
   * reference unchanged and performs no checks itself.
   */
  private ActivityActLikeCardsSuccessScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animationtrophy, @NonNull ImageView backIconImageView,
      @NonNull TextView backToHomeTextView, @NonNull TextView cardAmountTv,
      @NonNull ImageView cardIv, @NonNull TextView confirmedTextView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView datetextView,
      @NonNull LinearLayout detailsLayout, @NonNull TextView errorMessageTextView,
      @NonNull TextView forTextView, @NonNull LinearLayout layoutfirst,
      @NonNull LinearLayout likeCardLayout, @NonNull ImageView operatorImageView,
      @NonNull TextView operatorNameTextView, @NonNull TextView orderIdTextView,
      @NonNull TextView paymentMessage, @NonNull TextView pointsEarnedTextView,
      @NonNull ProgressBar progrssBar, @NonNull RelativeLayout rechargeFailureLayout,
      @NonNull RelativeLayout rechargeSuccessLayout, @NonNull TextView searialidTv,
      @NonNull TextView serialIdtextview, @NonNull TextView serialcodetextview,
      @NonNull TextView servicenametv, @NonNull ImageView tickImageView,
      @NonNull RelativeLayout toolbar, @NonNull TextView totalAmountTextView,
      @NonNull RelativeLayout trophylayout, @NonNull Button tryAgainButton,
      @NonNull TextView validTillTv, @NonNull TextView validTv) {
    // Parameter order must match the constructor call in bind; many neighbouring parameters are
    // TextView, so a swap would compile and silently bind the wrong widgets.
    this.rootView = rootView;
    this.animationtrophy = animationtrophy;
    this.backIconImageView = backIconImageView;
    this.backToHomeTextView = backToHomeTextView;
    this.cardAmountTv = cardAmountTv;
    this.cardIv = cardIv;
    this.confirmedTextView = confirmedTextView;
    this.contentLayout = contentLayout;
    this.datetextView = datetextView;
    this.detailsLayout = detailsLayout;
    this.errorMessageTextView = errorMessageTextView;
    this.forTextView = forTextView;
    this.layoutfirst = layoutfirst;
    this.likeCardLayout = likeCardLayout;
    this.operatorImageView = operatorImageView;
    this.operatorNameTextView = operatorNameTextView;
    this.orderIdTextView = orderIdTextView;
    this.paymentMessage = paymentMessage;
    this.pointsEarnedTextView = pointsEarnedTextView;
    this.progrssBar = progrssBar;
    this.rechargeFailureLayout = rechargeFailureLayout;
    this.rechargeSuccessLayout = rechargeSuccessLayout;
    this.searialidTv = searialidTv;
    this.serialIdtextview = serialIdtextview;
    this.serialcodetextview = serialcodetextview;
    this.servicenametv = servicenametv;
    this.tickImageView = tickImageView;
    this.toolbar = toolbar;
    this.totalAmountTextView = totalAmountTextView;
    this.trophylayout = trophylayout;
    this.tryAgainButton = tryAgainButton;
    this.validTillTv = validTillTv;
    this.validTv = validTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root handed to bind, so the caller can attach or display it; nothing is looked
    // up again.
    return rootView;
  }

  @NonNull
  public static ActivityActLikeCardsSuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActLikeCardsSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets the root's layout params come from parent
    // without adding it yet; the explicit add below is done only on request.
    View root = inflater.inflate(R.layout.activity_act_like_cards_success_screen, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already be in
    // parent.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout because of the cast at the end; a root of any other type
   * passes every lookup and then fails with a ClassCastException.
   */
  @NonNull
  public static ActivityActLikeCardsSuccessScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and the break exits this
    // block, id still holds that view's ID. Checks run top to bottom: if only validTv were
    // missing, all 31 earlier lookups succeed and id ends as R.id.validTv.
    missingId: {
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

      id = R.id.cardAmountTv;
      TextView cardAmountTv = rootView.findViewById(id);
      if (cardAmountTv == null) {
        break missingId;
      }

      id = R.id.cardIv;
      ImageView cardIv = rootView.findViewById(id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.confirmedTextView;
      TextView confirmedTextView = rootView.findViewById(id);
      if (confirmedTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.datetextView;
      TextView datetextView = rootView.findViewById(id);
      if (datetextView == null) {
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

      id = R.id.likeCardLayout;
      LinearLayout likeCardLayout = rootView.findViewById(id);
      if (likeCardLayout == null) {
        break missingId;
      }

      id = R.id.operatorImageView;
      ImageView operatorImageView = rootView.findViewById(id);
      if (operatorImageView == null) {
        break missingId;
      }

      id = R.id.operatorNameTextView;
      TextView operatorNameTextView = rootView.findViewById(id);
      if (operatorNameTextView == null) {
        break missingId;
      }

      id = R.id.orderIdTextView;
      TextView orderIdTextView = rootView.findViewById(id);
      if (orderIdTextView == null) {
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

      id = R.id.progrssBar;
      ProgressBar progrssBar = rootView.findViewById(id);
      if (progrssBar == null) {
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

      id = R.id.searialidTv;
      TextView searialidTv = rootView.findViewById(id);
      if (searialidTv == null) {
        break missingId;
      }

      id = R.id.serialIdtextview;
      TextView serialIdtextview = rootView.findViewById(id);
      if (serialIdtextview == null) {
        break missingId;
      }

      id = R.id.serialcodetextview;
      TextView serialcodetextview = rootView.findViewById(id);
      if (serialcodetextview == null) {
        break missingId;
      }

      id = R.id.servicenametv;
      TextView servicenametv = rootView.findViewById(id);
      if (servicenametv == null) {
        break missingId;
      }

      id = R.id.tickImageView;
      ImageView tickImageView = rootView.findViewById(id);
      if (tickImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.validTillTv;
      TextView validTillTv = rootView.findViewById(id);
      if (validTillTv == null) {
        break missingId;
      }

      id = R.id.validTv;
      TextView validTv = rootView.findViewById(id);
      if (validTv == null) {
        break missingId;
      }

      // Reached only when none of the lookups returned null, which makes every field of the new
      // binding non-null.
      return new ActivityActLikeCardsSuccessScreenBinding((RelativeLayout) rootView, animationtrophy,
          backIconImageView, backToHomeTextView, cardAmountTv, cardIv, confirmedTextView,
          contentLayout, datetextView, detailsLayout, errorMessageTextView, forTextView,
          layoutfirst, likeCardLayout, operatorImageView, operatorNameTextView, orderIdTextView,
          paymentMessage, pointsEarnedTextView, progrssBar, rechargeFailureLayout,
          rechargeSuccessLayout, searialidTv, serialIdtextview, serialcodetextview, servicenametv,
          tickImageView, toolbar, totalAmountTextView, trophylayout, tryAgainButton, validTillTv,
          validTv);
    }
    // Turns the leftover numeric ID into its readable resource name so the error identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a layout that loses a required view fails
    // as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
