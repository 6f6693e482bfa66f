/*
 * Holds typed references to the four views of the fragment_product layout: a clear icon, a text
 * field, a product list and the card around the search area. inflate builds the tree under an
 * optional parent, and bind resolves each id against that tree, so every public field is non-null
 * once an instance exists. Views are looked up in a fixed order, and construction stops at the
 * first one that is absent.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class FragmentProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText locationEditText;

  @NonNull
  public final RecyclerView productListView;

  @NonNull
  public final CardView searchLayout;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private FragmentProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearButton,
      @NonNull EditText locationEditText, @NonNull RecyclerView productListView,
      @NonNull CardView searchLayout) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.locationEditText = locationEditText;
    this.productListView = productListView;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root without adopting it; if attachToParent is
    // true and parent is null, addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clearButton;
      ImageView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      // If clearButton was found but this lookup returns null, id still holds
      // R.id.locationEditText at the break, so the error names this view and not an earlier one.
      id = R.id.locationEditText;
      EditText locationEditText = rootView.findViewById(id);
      if (locationEditText == null) {
        break missingId;
      }

      id = R.id.productListView;
      RecyclerView productListView = rootView.findViewById(id);
      if (productListView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      CardView searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      return new FragmentProductBinding((LinearLayout) rootView, clearButton, locationEditText,
          productListView, searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
