/*
 * Exposes the activity_act_store_list layout as sixteen final fields under a LinearLayout root.
 * Among them are three RecyclerViews, a location EditText, a ProgressBar, a CoordinatorLayout, and
 * Material AppBarLayout and CollapsingToolbarLayout views. inflate builds the tree detached,
 * optionally adds it to parent, and delegates to bind. bind resolves ids in declaration order and
 * constructs the binding only when all sixteen resolve; otherwise it throws, naming the first
 * missing id.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityActStoreListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final TextView categoryTag;

  @NonNull
  public final ImageView clearButton;

  /**
   * A CoordinatorLayout found by id inside the tree; it is a separate view from rootView, which is
   * the LinearLayout root.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final EditText locationEditText;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView noStoreTv;

  @NonNull
  public final ProgressBar rvbtmprogressBar;

  @NonNull
  public final CardView searchLayout;

  @NonNull
  public final RecyclerView storeRecyclerview;

  /**
   * Typed TextView despite its name, so the view at titleImageView must be a TextView; an
   * ImageView there would fail with ClassCastException in bind.
   */
  @NonNull
  public final TextView titleImageView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final RecyclerView topPicsForYouRecyclerView;

  /**
   * Only bind calls this, after every lookup succeeded, so each stored reference is non-null.
   */
  private ActivityActStoreListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView backArrowImageView, @NonNull LinearLayout categoryLayout,
      @NonNull RecyclerView categoryRecyclerView, @NonNull TextView categoryTag,
      @NonNull ImageView clearButton, @NonNull CoordinatorLayout container,
      @NonNull EditText locationEditText, @NonNull LinearLayout mainLayout,
      @NonNull TextView noStoreTv, @NonNull ProgressBar rvbtmprogressBar,
      @NonNull CardView searchLayout, @NonNull RecyclerView storeRecyclerview,
      @NonNull TextView titleImageView, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull RecyclerView topPicsForYouRecyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backArrowImageView = backArrowImageView;
    this.categoryLayout = categoryLayout;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categoryTag = categoryTag;
    this.clearButton = clearButton;
    this.container = container;
    this.locationEditText = locationEditText;
    this.mainLayout = mainLayout;
    this.noStoreTv = noStoreTv;
    this.rvbtmprogressBar = rvbtmprogressBar;
    this.searchLayout = searchLayout;
    this.storeRecyclerview = storeRecyclerview;
    this.titleImageView = titleImageView;
    this.toolbarLayout = toolbarLayout;
    this.topPicsForYouRecyclerView = topPicsForYouRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root, not parent, which is what bind
    // needs; parent, if non-null, still sets the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_act_store_list, parent, false);
    // A true attachToParent with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityActStoreListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from any lookup skips the return at the end of this block and lands on the throw
    // after it.
    missingId: {
      // Several ids in this layout use underscores, such as app_bar, no_Store_tv,
      // rvbtmprogress_bar and toolbar_layout; lookups use these resource ids, not the field names.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backArrowImageView;
      ImageView backArrowImageView = rootView.findViewById(id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      LinearLayout categoryLayout = rootView.findViewById(id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = rootView.findViewById(id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoryTag;
      TextView categoryTag = rootView.findViewById(id);
      if (categoryTag == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.locationEditText;
      EditText locationEditText = rootView.findViewById(id);
      if (locationEditText == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_Store_tv;
      TextView noStoreTv = rootView.findViewById(id);
      if (noStoreTv == null) {
        break missingId;
      }

      id = R.id.rvbtmprogress_bar;
      ProgressBar rvbtmprogressBar = rootView.findViewById(id);
      if (rvbtmprogressBar == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      // Cast to CardView on assignment, so the view at searchLayout must be a CardView or a
      // subclass.
      CardView searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.storeRecyclerview;
      RecyclerView storeRecyclerview = rootView.findViewById(id);
      if (storeRecyclerview == null) {
        break missingId;
      }

      id = R.id.titleImageView;
      TextView titleImageView = rootView.findViewById(id);
      if (titleImageView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.topPicsForYouRecyclerView;
      RecyclerView topPicsForYouRecyclerView = rootView.findViewById(id);
      if (topPicsForYouRecyclerView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, in the same order as the fields; the
      // rootView cast fails if the view is not a LinearLayout.
      return new ActivityActStoreListBinding((LinearLayout) rootView, appBar, backArrowImageView,
          categoryLayout, categoryRecyclerView, categoryTag, clearButton, container,
          locationEditText, mainLayout, noStoreTv, rvbtmprogressBar, searchLayout, storeRecyclerview,
          titleImageView, toolbarLayout, topPicsForYouRecyclerView);
    }
    // id is the last one assigned, which is the missing one; for example, if clearButton is
    // absent, the message carries clearButton's resource name and the ten later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
