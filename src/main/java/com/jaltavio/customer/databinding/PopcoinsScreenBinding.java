/*
 * Binds the popcoins screen layout: a LinearLayout root holding a Toolbar, an ImageView, a
 * ListView, a RelativeLayout and six TextViews. The inflate methods build the tree and hand it to
 * bind. bind resolves all ten children by ID up front and throws as soon as one is absent, so
 * every public field is non-null once construction succeeds.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PopcoinsScreenBinding implements ViewBinding {
  /**
   * The bound view itself, returned by getRoot; bind casts it to LinearLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PopCoinHistoryText;

  @NonNull
  public final TextView actionBarTitleTextview;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final TextView popcoinsBalanceTextView;

  @NonNull
  public final ListView popcoinsListView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView sendCoinsButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView walletText;

  private PopcoinsScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView PopCoinHistoryText, @NonNull TextView actionBarTitleTextview,
      @NonNull ImageView backIconImageView, @NonNull TextView errorImageView,
      @NonNull TextView popcoinsBalanceTextView, @NonNull ListView popcoinsListView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView sendCoinsButton,
      @NonNull Toolbar toolbar, @NonNull TextView walletText) {
    this.rootView = rootView;
    this.PopCoinHistoryText = PopCoinHistoryText;
    this.actionBarTitleTextview = actionBarTitleTextview;
    this.backIconImageView = backIconImageView;
    this.errorImageView = errorImageView;
    this.popcoinsBalanceTextView = popcoinsBalanceTextView;
    this.popcoinsListView = popcoinsListView;
    this.relativeLayout = relativeLayout;
    this.sendCoinsButton = sendCoinsButton;
    this.toolbar = toolbar;
    this.walletText = walletText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopcoinsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the returned root has no parent layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopcoinsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment happens in the branch below. A
    // true attachToParent with a null parent fails with a NullPointerException in addView.
    View root = inflater.inflate(R.layout.popcoins_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopcoinsScreenBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, and id is overwritten before each one, so a break leaves id
    // naming the first missing view. For example, a layout lacking only toolbar reports toolbar's
    // ID, and walletText after it is never checked.
    missingId: {
      id = R.id.PopCoinHistoryText;
      TextView PopCoinHistoryText = rootView.findViewById(id);
      if (PopCoinHistoryText == null) {
        break missingId;
      }

      id = R.id.actionBarTitleTextview;
      TextView actionBarTitleTextview = rootView.findViewById(id);
      if (actionBarTitleTextview == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      TextView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.popcoinsBalanceTextView;
      TextView popcoinsBalanceTextView = rootView.findViewById(id);
      if (popcoinsBalanceTextView == null) {
        break missingId;
      }

      id = R.id.popcoinsListView;
      ListView popcoinsListView = rootView.findViewById(id);
      if (popcoinsListView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.sendCoinsButton;
      TextView sendCoinsButton = rootView.findViewById(id);
      if (sendCoinsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.walletText;
      TextView walletText = rootView.findViewById(id);
      if (walletText == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the LinearLayout cast still throws
      // ClassCastException if the root has another type.
      return new PopcoinsScreenBinding((LinearLayout) rootView, PopCoinHistoryText,
          actionBarTitleTextview, backIconImageView, errorImageView, popcoinsBalanceTextView,
          popcoinsListView, relativeLayout, sendCoinsButton, toolbar, walletText);
    }
    // Turns the saved numeric ID into its resource name so the exception text identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
