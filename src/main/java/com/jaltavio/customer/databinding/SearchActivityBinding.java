/*
 * Binds the search_activity layout, whose root is an AndroidX ConstraintLayout, to nine typed
 * child views, including an EditText, a RecyclerView and several nested layouts. Both inflate
 * methods lead to bind. bind looks up the nine IDs in field order and throws a
 * NullPointerException naming the first one absent. Otherwise it casts the root and builds the
 * binding. Unlike the other bindings here, whose roots are RelativeLayout or LinearLayout,
 * getRoot() returns a ConstraintLayout.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class SearchActivityBinding implements ViewBinding {
  /**
   * getRoot() returns this as ConstraintLayout, so callers can use ConstraintLayout methods
   * without a cast. bind throws ClassCastException if the inflated root is another class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final RelativeLayout contentMainLayout;

  @NonNull
  public final TextView eventsTitleTextView;

  @NonNull
  public final TextView noserviceavailable;

  /**
   * The only editable view in this binding. Its text lives in the view, and the binding keeps just
   * the reference.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout searchMainLayout;

  /**
   * Backed by the snake_case ID R.id.services_listview, not by an ID spelled like this field.
   * Renaming it in the layout requires changing the lookup in bind.
   */
  @NonNull
  public final RecyclerView servicesListview;

  private SearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrowImageView, @NonNull RelativeLayout contentMainLayout,
      @NonNull TextView eventsTitleTextView, @NonNull TextView noserviceavailable,
      @NonNull EditText searchEditText, @NonNull ImageView searchImageView,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout searchMainLayout,
      @NonNull RecyclerView servicesListview) {
    this.rootView = rootView;
    this.backArrowImageView = backArrowImageView;
    this.contentMainLayout = contentMainLayout;
    this.eventsTitleTextView = eventsTitleTextView;
    this.noserviceavailable = noserviceavailable;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
    this.searchLayout = searchLayout;
    this.searchMainLayout = searchMainLayout;
    this.servicesListview = servicesListview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for resolving root layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The addView below does any attaching, so bind receives the
    // layout root instead of parent.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.backArrowImageView;
      ImageView backArrowImageView = rootView.findViewById(R.id.backArrowImageView);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.contentMainLayout;
      RelativeLayout contentMainLayout = rootView.findViewById(R.id.contentMainLayout);
      if (contentMainLayout == null) {
        break missingId;
      }

      id = R.id.eventsTitleTextView;
      TextView eventsTitleTextView = rootView.findViewById(R.id.eventsTitleTextView);
      if (eventsTitleTextView == null) {
        break missingId;
      }

      id = R.id.noserviceavailable;
      TextView noserviceavailable = rootView.findViewById(R.id.noserviceavailable);
      if (noserviceavailable == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(R.id.searchEditText);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = rootView.findViewById(R.id.searchImageView);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(R.id.searchLayout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchMainLayout;
      LinearLayout searchMainLayout = rootView.findViewById(R.id.searchMainLayout);
      if (searchMainLayout == null) {
        break missingId;
      }

      // The only lookup whose ID differs in spelling from its field name. A missing view reports
      // services_listview in the message.
      id = R.id.services_listview;
      RecyclerView servicesListview = rootView.findViewById(R.id.services_listview);
      if (servicesListview == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The ConstraintLayout cast is the last
      // check.
      return new SearchActivityBinding((ConstraintLayout) rootView, backArrowImageView,
          contentMainLayout, eventsTitleTextView, noserviceavailable, searchEditText,
          searchImageView, searchLayout, searchMainLayout, servicesListview);
    }
    // For example, an absent searchEditText yields a message ending in id/searchEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
