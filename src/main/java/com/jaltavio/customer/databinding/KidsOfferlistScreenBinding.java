/*
 * Binds the kids_offerlist_screen layout, a RelativeLayout root holding a TextView and a ListView,
 * to two typed fields. inflate builds the view tree and hands its root to bind, which throws a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class KidsOfferlistScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final ListView kidsListView;

  private KidsOfferlistScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorImageView, @NonNull ListView kidsListView) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.kidsListView = kidsListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KidsOfferlistScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KidsOfferlistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here and receives the child by addView
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.kids_offerlist_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KidsOfferlistScreenBinding bind(@NonNull View rootView) {
    int id;
    // errorImageView is checked before kidsListView, so when both are missing the message names
    // errorImageView.
    missingId: {
      id = R.id.errorImageView;
      TextView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.kidsListView;
      ListView kidsListView = rootView.findViewById(id);
      if (kidsListView == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new KidsOfferlistScreenBinding((RelativeLayout) rootView, errorImageView, kidsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
