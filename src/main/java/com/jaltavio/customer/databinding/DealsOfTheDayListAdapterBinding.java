/*
 * Wraps the deals_of_the_day_list_adapter layout, a CardView holding one RoundedImageView, and
 * exposes both as typed fields. The inflate overloads inflate the layout and pass its root to
 * bind, which builds the instance through the private constructor. The card field and the root
 * refer to the same view.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DealsOfTheDayListAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final CardView productCardView;

  @NonNull
  public final RoundedImageView productImageView;

  private DealsOfTheDayListAdapterBinding(@NonNull CardView rootView,
      @NonNull CardView productCardView, @NonNull RoundedImageView productImageView) {
    this.rootView = rootView;
    this.productCardView = productCardView;
    this.productImageView = productImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsOfTheDayListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsOfTheDayListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.deals_of_the_day_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealsOfTheDayListAdapterBinding bind(@NonNull View rootView) {
    // The root is the card itself, so no lookup is needed; the cast throws ClassCastException if
    // the root is not a CardView.
    CardView productCardView = (CardView) rootView;

    int id = R.id.productImageView;
    RoundedImageView productImageView = rootView.findViewById(id);
    // With a single required child, the missing case throws right here without the labeled block
    // the other bindings use.
    if (productImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DealsOfTheDayListAdapterBinding((CardView) rootView, productCardView,
        productImageView);
  }
}
