/*
 * Binds the top_pics_for_you_list_adapter layout, a CardView whose single required child is a
 * RoundedImageView from the makeramen library. inflate creates the card, and bind resolves
 * productImageView by id. bind then returns a binding, or throws a NullPointerException naming the
 * id when the image is absent.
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

public final class TopPicsForYouListAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root, since bind assigns the cast root view to it.
   */
  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final RoundedImageView productImageView;

  private TopPicsForYouListAdapterBinding(@NonNull CardView rootView,
      @NonNull CardView imageCardView, @NonNull RoundedImageView productImageView) {
    this.rootView = rootView;
    this.imageCardView = imageCardView;
    this.productImageView = productImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPicsForYouListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPicsForYouListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_pics_for_you_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPicsForYouListAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException, not the missing-view message.
      CardView imageCardView = (CardView) rootView;

      id = R.id.productImageView;
      RoundedImageView productImageView = rootView.findViewById(id);
      if (productImageView == null) {
        break missingId;
      }

      return new TopPicsForYouListAdapterBinding((CardView) rootView, imageCardView, productImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
