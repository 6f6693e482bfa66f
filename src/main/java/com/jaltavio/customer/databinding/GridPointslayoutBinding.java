/*
 * Typed holder for the grid_pointslayout layout, whose RelativeLayout root holds an item name, an
 * item points label, an item image and a redeem button. bind checks the four ids in declaration
 * order against the root and its descendants. The holder exists only if all four are found;
 * otherwise a NullPointerException carries the resource name of the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class GridPointslayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemNameTextView;

  @NonNull
  public final TextView itemPointstextView;

  @NonNull
  public final ImageView redeemItemImageView;

  /**
   * The Button type means the view under R.id.redeembutton must be a Button or a subclass; a
   * different widget class fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Button redeembutton;

  /**
   * Private, so bind is the only place that creates instances.
   */
  private GridPointslayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemNameTextView, @NonNull TextView itemPointstextView,
      @NonNull ImageView redeemItemImageView, @NonNull Button redeembutton) {
    this.rootView = rootView;
    this.itemNameTextView = itemNameTextView;
    this.itemPointstextView = itemPointstextView;
    this.redeemItemImageView = redeemItemImageView;
    this.redeembutton = redeembutton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPointslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridPointslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the LayoutParams only; if attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.grid_pointslayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridPointslayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.itemNameTextView;
      TextView itemNameTextView = rootView.findViewById(id);
      if (itemNameTextView == null) {
        break missingId;
      }

      // Example: with itemNameTextView present but itemPointstextView absent, the break leaves id
      // at R.id.itemPointstextView, and the image and button lookups are skipped.
      id = R.id.itemPointstextView;
      TextView itemPointstextView = rootView.findViewById(id);
      if (itemPointstextView == null) {
        break missingId;
      }

      id = R.id.redeemItemImageView;
      ImageView redeemItemImageView = rootView.findViewById(id);
      if (redeemItemImageView == null) {
        break missingId;
      }

      id = R.id.redeembutton;
      Button redeembutton = rootView.findViewById(id);
      if (redeembutton == null) {
        break missingId;
      }

      return new GridPointslayoutBinding((RelativeLayout) rootView, itemNameTextView,
          itemPointstextView, redeemItemImageView, redeembutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
