/*
 * Holds typed references to six views of the kids_list_screen layout, all found under a
 * RelativeLayout root, so callers reach them without their own lookups. Both inflate overloads
 * build the tree and hand its root to bind. bind looks up each view id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The private constructor,
 * called only from bind, sets every field once and nothing reassigns them.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class KidsListScreenBinding implements ViewBinding {
  /**
   * The view that bind received; getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final ImageView kidAddButton;

  @NonNull
  public final ListView kidsListView;

  private KidsListScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull TextView actionBarTitleTextView,
      @NonNull ImageView backIconImageView, @NonNull TextView errorImageView,
      @NonNull ImageView kidAddButton, @NonNull ListView kidsListView) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.backIconImageView = backIconImageView;
    this.errorImageView = errorImageView;
    this.kidAddButton = kidAddButton;
    this.kidsListView = kidsListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KidsListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KidsListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand still lets a given parent supply layout params for
    // the root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.kids_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KidsListScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing it, so a break leaves id holding the view that was
    // missing. The first absent view in this order is the one reported, and the views after it are
    // not searched.
    missingId: {
      id = R.id.actionBarLayout;
      RelativeLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.actionBarTitleTextView;
      TextView actionBarTitleTextView = rootView.findViewById(id);
      if (actionBarTitleTextView == null) {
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

      id = R.id.kidAddButton;
      ImageView kidAddButton = rootView.findViewById(id);
      if (kidAddButton == null) {
        break missingId;
      }

      id = R.id.kidsListView;
      ListView kidsListView = rootView.findViewById(id);
      if (kidsListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout; the same
      // happens at any lookup whose view has the id but another type.
      return new KidsListScreenBinding((RelativeLayout) rootView, actionBarLayout,
          actionBarTitleTextView, backIconImageView, errorImageView, kidAddButton, kidsListView);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
