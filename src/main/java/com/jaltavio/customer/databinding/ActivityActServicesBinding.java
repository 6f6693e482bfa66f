/*
 * Maps the activity_act_services layout to final fields for its nine named child views under a
 * ConstraintLayout root, among them a search EditText, the noserviceavailable TextView and a
 * RecyclerView. Callers go through inflate, which builds the tree detached, attaches it to parent
 * only on request and passes the root to bind, or they call bind directly on an existing tree.
 * bind resolves each id in declaration order and builds the binding only if all nine resolve;
 * otherwise it throws with the name of the first id not found.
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

public final class ActivityActServicesBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; bind's cast requires the layout's root element to be a
   * ConstraintLayout.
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

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout searchMainLayout;

  @NonNull
  public final RecyclerView servicesListview;

  /**
   * Reached only from bind once every view has been found, so no argument here is null.
   */
  private ActivityActServicesBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityActServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root rather than parent; parent, when given,
    // only supplies LayoutParams until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_act_services, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActServicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks to the throw below; success returns from inside the block, so the
    // throw is reached only through a break.
    missingId: {
      id = R.id.backArrowImageView;
      ImageView backArrowImageView = rootView.findViewById(id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.contentMainLayout;
      RelativeLayout contentMainLayout = rootView.findViewById(id);
      if (contentMainLayout == null) {
        break missingId;
      }

      id = R.id.eventsTitleTextView;
      TextView eventsTitleTextView = rootView.findViewById(id);
      if (eventsTitleTextView == null) {
        break missingId;
      }

      id = R.id.noserviceavailable;
      TextView noserviceavailable = rootView.findViewById(id);
      if (noserviceavailable == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      // The result is cast to EditText on assignment, so a view of another class at this id throws
      // ClassCastException rather than being reported as missing.
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = rootView.findViewById(id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchMainLayout;
      LinearLayout searchMainLayout = rootView.findViewById(id);
      if (searchMainLayout == null) {
        break missingId;
      }

      // The lookup uses the underscored id services_listview, not the field name, so the layout
      // must keep that id for the RecyclerView to be found.
      id = R.id.services_listview;
      RecyclerView servicesListview = rootView.findViewById(id);
      if (servicesListview == null) {
        break missingId;
      }

      return new ActivityActServicesBinding((ConstraintLayout) rootView, backArrowImageView,
          contentMainLayout, eventsTitleTextView, noserviceavailable, searchEditText,
          searchImageView, searchLayout, searchMainLayout, servicesListview);
    }
    // id holds the one that failed; for example, if searchLayout is absent, the message names
    // searchLayout's resource, and searchMainLayout and services_listview are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
