/*
 * Holds direct references to the views of the transaction_history_screen layout, so callers do not
 * have to look each one up repeatedly. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up sixteen child views by ID in a fixed order and passes them, with the
 * root, to the private constructor. It stops at the first ID it cannot find and throws, so a
 * returned instance always has every field set. The root must be a RelativeLayout, or the cast in
 * bind fails.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaltavio.customer.R;

public final class TransactionHistoryScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * allButton, paidButton and topupButton are each found by their own ID from the root, not
   * through tabRadioGroup, so each field holds the button directly.
   */
  @NonNull
  public final RadioButton allButton;

  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final ImageView calendarFilterImageView;

  @NonNull
  public final ImageView calendarImageView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Declared as TextView and filled from findViewById with that type, so the view under this ID
   * must be a TextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final LinearLayout noDataFoundLayout;

  @NonNull
  public final AppCompatTextView noDataFoundTextView;

  /**
   * A LottieAnimationView from the Lottie library, looked up and null-checked like every other
   * field.
   */
  @NonNull
  public final LottieAnimationView noDataLottieAnimationView;

  @NonNull
  public final RadioButton paidButton;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RadioGroup tabRadioGroup;

  @NonNull
  public final LinearLayout titleHeaderLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final RadioButton topupButton;

  @NonNull
  public final RecyclerView transactionHistoryListView;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private TransactionHistoryScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton allButton, @NonNull ImageView backArrowImageView,
      @NonNull ImageView calendarFilterImageView, @NonNull ImageView calendarImageView,
      @NonNull TextView dateTextView, @NonNull TextView errorImageView,
      @NonNull LinearLayout noDataFoundLayout, @NonNull AppCompatTextView noDataFoundTextView,
      @NonNull LottieAnimationView noDataLottieAnimationView, @NonNull RadioButton paidButton,
      @NonNull LinearLayout tabLayout, @NonNull RadioGroup tabRadioGroup,
      @NonNull LinearLayout titleHeaderLayout, @NonNull AppCompatTextView titleTextView,
      @NonNull RadioButton topupButton, @NonNull RecyclerView transactionHistoryListView) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.backArrowImageView = backArrowImageView;
    this.calendarFilterImageView = calendarFilterImageView;
    this.calendarImageView = calendarImageView;
    this.dateTextView = dateTextView;
    this.errorImageView = errorImageView;
    this.noDataFoundLayout = noDataFoundLayout;
    this.noDataFoundTextView = noDataFoundTextView;
    this.noDataLottieAnimationView = noDataLottieAnimationView;
    this.paidButton = paidButton;
    this.tabLayout = tabLayout;
    this.tabRadioGroup = tabRadioGroup;
    this.titleHeaderLayout = titleHeaderLayout;
    this.titleTextView = titleTextView;
    this.topupButton = topupButton;
    this.transactionHistoryListView = transactionHistoryListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static TransactionHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params that suit it, but false so the root is
    // not attached here; the addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.transaction_history_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHistoryScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id. A null result breaks out of this labeled block past
    // the return, so id still names the first missing view. For example, if allButton and
    // backArrowImageView are found but calendarFilterImageView is not, the break leaves id =
    // R.id.calendarFilterImageView.
    missingId: {
      id = R.id.allButton;
      RadioButton allButton = rootView.findViewById(id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.backArrowImageView;
      ImageView backArrowImageView = rootView.findViewById(id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.calendarFilterImageView;
      ImageView calendarFilterImageView = rootView.findViewById(id);
      if (calendarFilterImageView == null) {
        break missingId;
      }

      id = R.id.calendarImageView;
      ImageView calendarImageView = rootView.findViewById(id);
      if (calendarImageView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      TextView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.noDataFoundLayout;
      LinearLayout noDataFoundLayout = rootView.findViewById(id);
      if (noDataFoundLayout == null) {
        break missingId;
      }

      id = R.id.noDataFoundTextView;
      AppCompatTextView noDataFoundTextView = rootView.findViewById(id);
      if (noDataFoundTextView == null) {
        break missingId;
      }

      id = R.id.noDataLottieAnimationView;
      LottieAnimationView noDataLottieAnimationView = rootView.findViewById(id);
      if (noDataLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.paidButton;
      RadioButton paidButton = rootView.findViewById(id);
      if (paidButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabRadioGroup;
      RadioGroup tabRadioGroup = rootView.findViewById(id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      id = R.id.titleHeaderLayout;
      LinearLayout titleHeaderLayout = rootView.findViewById(id);
      if (titleHeaderLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topupButton;
      RadioButton topupButton = rootView.findViewById(id);
      if (topupButton == null) {
        break missingId;
      }

      id = R.id.transactionHistoryListView;
      RecyclerView transactionHistoryListView = rootView.findViewById(id);
      if (transactionHistoryListView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new TransactionHistoryScreenBinding((RelativeLayout) rootView, allButton,
          backArrowImageView, calendarFilterImageView, calendarImageView, dateTextView,
          errorImageView, noDataFoundLayout, noDataFoundTextView, noDataLottieAnimationView,
          paidButton, tabLayout, tabRadioGroup, titleHeaderLayout, titleTextView, topupButton,
          transactionHistoryListView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view, ending in id/calendarFilterImageView in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
