/*
 * Binds the views of the card_list_bottom_sheet layout to typed final fields, so callers can reach
 * them without doing their own lookups. A caller either calls inflate, which builds the layout and
 * passes its root to bind, or calls bind on a root view it already has. bind casts the root to
 * RelativeLayout, then checks five child IDs in a fixed order. If one is absent it throws
 * NullPointerException naming the first such ID, and no binding is created. A built binding holds
 * only view references and keeps no other state.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CardListBottomSheetBinding implements ViewBinding {
  /**
   * Same object as cardListSheet, since bind passes the root for both; it stays private and is
   * reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardListSheet;

  @NonNull
  public final ImageView cardListSheetBackIcon;

  @NonNull
  public final TextView paywithNewCardButton;

  @NonNull
  public final RecyclerView savedCardListView;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final Button telrPayNowButton;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private CardListBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardListSheet, @NonNull ImageView cardListSheetBackIcon,
      @NonNull TextView paywithNewCardButton, @NonNull RecyclerView savedCardListView,
      @NonNull TextView tagName, @NonNull Button telrPayNowButton) {
    this.rootView = rootView;
    this.cardListSheet = cardListSheet;
    this.cardListSheetBackIcon = cardListSheetBackIcon;
    this.paywithNewCardButton = paywithNewCardButton;
    this.savedCardListView = savedCardListView;
    this.tagName = tagName;
    this.telrPayNowButton = telrPayNowButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to be resolved against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the inflater returns the layout's own root rather than
    // parent; a non-null parent only supplies layout params. Passing attachToParent true needs a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.card_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    missingId: {
      // The root itself serves as the sheet. This cast runs before any lookup, so a root of
      // another type fails with ClassCastException before any ID is checked.
      RelativeLayout cardListSheet = (RelativeLayout) rootView;

      id = R.id.cardListSheetBackIcon;
      ImageView cardListSheetBackIcon = rootView.findViewById(id);
      if (cardListSheetBackIcon == null) {
        break missingId;
      }

      id = R.id.paywithNewCardButton;
      TextView paywithNewCardButton = rootView.findViewById(id);
      if (paywithNewCardButton == null) {
        break missingId;
      }

      id = R.id.savedCardListView;
      RecyclerView savedCardListView = rootView.findViewById(id);
      if (savedCardListView == null) {
        break missingId;
      }

      id = R.id.tagName;
      TextView tagName = rootView.findViewById(id);
      if (tagName == null) {
        break missingId;
      }

      id = R.id.telrPayNowButton;
      // findViewById is generic, so the cast to Button happens at this assignment; a view of
      // another type under this ID throws ClassCastException, not the exception below.
      Button telrPayNowButton = rootView.findViewById(id);
      if (telrPayNowButton == null) {
        break missingId;
      }

      return new CardListBottomSheetBinding((RelativeLayout) rootView, cardListSheet,
          cardListSheetBackIcon, paywithNewCardButton, savedCardListView, tagName,
          telrPayNowButton);
    }
    // getResourceName turns the int ID into its full package:type/name form. For example, if both
    // tagName and telrPayNowButton are absent, id still holds R.id.tagName, whose check comes
    // first, and the message ends in id/tagName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
