/*
 * Binds the card_viewpager_home layout: six child views looked up by ID, plus the RelativeLayout
 * root, which is exposed both through getRoot and as rlHomepager. inflate builds the layout and
 * hands its root to bind, and bind can also be called directly on an existing root. bind checks
 * the IDs in a fixed order and throws NullPointerException naming the first one that is missing.
 * Only when all are found does it build the binding, which holds references and no other state.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CardViewpagerHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardExpireDate;

  @NonNull
  public final TextView cardNumberTextView;

  @NonNull
  public final ImageView cardTypeImageView;

  @NonNull
  public final TextView cardTypeTextView;

  @NonNull
  public final RelativeLayout cardValidityLayout;

  /**
   * The same object as rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final RelativeLayout rlHomepager;

  @NonNull
  public final TextView userNametextView;

  /**
   * Private, so bind is the only way to obtain an instance. The five TextView and RelativeLayout
   * arguments must keep this order, because swapping same-typed ones still compiles.
   */
  private CardViewpagerHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardExpireDate, @NonNull TextView cardNumberTextView,
      @NonNull ImageView cardTypeImageView, @NonNull TextView cardTypeTextView,
      @NonNull RelativeLayout cardValidityLayout, @NonNull RelativeLayout rlHomepager,
      @NonNull TextView userNametextView) {
    this.rootView = rootView;
    this.cardExpireDate = cardExpireDate;
    this.cardNumberTextView = cardNumberTextView;
    this.cardTypeImageView = cardTypeImageView;
    this.cardTypeTextView = cardTypeTextView;
    this.cardValidityLayout = cardValidityLayout;
    this.rlHomepager = rlHomepager;
    this.userNametextView = userNametextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewpagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_ attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewpagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root instead of parent.
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.card_viewpager_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewpagerHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    missingId: {
      // First lookup. Its failure stops the search immediately, so later missing IDs are never
      // reported.
      id = R.id.cardExpireDate;
      TextView cardExpireDate = rootView.findViewById(id);
      if (cardExpireDate == null) {
        break missingId;
      }

      id = R.id.cardNumberTextView;
      TextView cardNumberTextView = rootView.findViewById(id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.cardTypeImageView;
      // findViewById is generic, so the cast to ImageView happens here; another view type under
      // this ID throws ClassCastException.
      ImageView cardTypeImageView = rootView.findViewById(id);
      if (cardTypeImageView == null) {
        break missingId;
      }

      id = R.id.cardTypeTextView;
      TextView cardTypeTextView = rootView.findViewById(id);
      if (cardTypeTextView == null) {
        break missingId;
      }

      id = R.id.cardValidityLayout;
      RelativeLayout cardValidityLayout = rootView.findViewById(id);
      if (cardValidityLayout == null) {
        break missingId;
      }

      // The root doubles as rlHomepager. This cast sits between lookups, so a root of the wrong
      // type is caught only after the five checks above pass, and userNametextView is checked only
      // after this cast succeeds.
      RelativeLayout rlHomepager = (RelativeLayout) rootView;

      id = R.id.userNametextView;
      TextView userNametextView = rootView.findViewById(id);
      if (userNametextView == null) {
        break missingId;
      }

      // Casts the same root again, so the first and seventh arguments are one object.
      return new CardViewpagerHomeBinding((RelativeLayout) rootView, cardExpireDate,
          cardNumberTextView, cardTypeImageView, cardTypeTextView, cardValidityLayout, rlHomepager,
          userNametextView);
    }
    // If cardTypeTextView alone is missing, id still holds R.id.cardTypeTextView, and the message
    // ends in id/cardTypeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
