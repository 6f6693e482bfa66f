/*
 * Keeps typed references to the views of the contact_list_screen layout. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up six child views by ID in a fixed order
 * and throws as soon as one is absent, and it can also wrap a tree inflated elsewhere. getRoot
 * returns the LinearLayout at the top of that tree.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ContactListScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final TextView chooseBanner;

  @NonNull
  public final ListView contactListView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ContactListScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIconImageView, @NonNull TextView chooseBanner,
      @NonNull ListView contactListView, @NonNull RelativeLayout relativeLayout,
      @NonNull EditText searchEditText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backIconImageView = backIconImageView;
    this.chooseBanner = chooseBanner;
    this.contactListView = contactListView;
    this.relativeLayout = relativeLayout;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params and never attaches, because the
    // explicit addView below does the attaching. When attachToParent is true, parent must not be
    // null or that call throws.
    View root = inflater.inflate(R.layout.contact_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id is declared outside this labelled block so that, after any break, it still holds the ID
    // whose lookup failed.
    missingId: {
      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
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

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast makes bind accept only a tree whose root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new ContactListScreenBinding((LinearLayout) rootView, backIconImageView, chooseBanner,
          contactListView, relativeLayout, searchEditText, toolbar);
    }
    // Example: if chooseBanner is the first view not found, id equals R.id.chooseBanner and the
    // message ends with the resource name id/chooseBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
