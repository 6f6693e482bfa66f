/*
 * Maps the paymoney_screen layout, whose root is a RelativeLayout, to typed fields: five text
 * views, a contact ListView and a RelativeLayout child. inflate creates the tree and passes it to
 * bind. bind looks up all seven children by id and either builds the holder or throws a
 * NullPointerException naming the first id it failed to find.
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

public final class PaymoneyScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannertext;

  @NonNull
  public final TextView centerLine;

  @NonNull
  public final TextView chooseBanner;

  @NonNull
  public final ListView contactListView;

  /**
   * Typed as TextView regardless of its name. The lookup in bind casts to TextView, so the layout
   * must declare a TextView or a subclass under this id.
   */
  @NonNull
  public final TextView errorImageView;

  /**
   * Typed as RelativeLayout, so the layout must put a RelativeLayout or a subclass under
   * mobileNumberButton for bind to succeed.
   */
  @NonNull
  public final RelativeLayout mobileNumberButton;

  @NonNull
  public final TextView orTextView;

  private PaymoneyScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView bannertext,
      @NonNull TextView centerLine, @NonNull TextView chooseBanner,
      @NonNull ListView contactListView, @NonNull TextView errorImageView,
      @NonNull RelativeLayout mobileNumberButton, @NonNull TextView orTextView) {
    this.rootView = rootView;
    this.bannertext = bannertext;
    this.centerLine = centerLine;
    this.chooseBanner = chooseBanner;
    this.contactListView = contactListView;
    this.errorImageView = errorImageView;
    this.mobileNumberButton = mobileNumberButton;
    this.orTextView = orTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymoneyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymoneyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent to get layout params but never attached by the inflater.
    // Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.paymoney_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymoneyScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in field order. The first null breaks out with id set to that view, and the
    // return inside is reached only when all seven views exist.
    missingId: {
      id = R.id.bannertext;
      TextView bannertext = rootView.findViewById(id);
      if (bannertext == null) {
        break missingId;
      }

      id = R.id.centerLine;
      TextView centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.chooseBanner;
      TextView chooseBanner = rootView.findViewById(id);
      if (chooseBanner == null) {
        break missingId;
      }

      id = R.id.contactListView;
      ListView contactListView = rootView.findViewById(id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      TextView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.mobileNumberButton;
      RelativeLayout mobileNumberButton = rootView.findViewById(id);
      if (mobileNumberButton == null) {
        break missingId;
      }

      id = R.id.orTextView;
      TextView orTextView = rootView.findViewById(id);
      if (orTextView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout's top view
      // is of another type.
      return new PaymoneyScreenBinding((RelativeLayout) rootView, bannertext, centerLine,
          chooseBanner, contactListView, errorImageView, mobileNumberButton, orTextView);
    }
    // For example, if only orTextView is absent, the six earlier lookups pass, id ends at
    // R.id.orTextView and the message names id/orTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
