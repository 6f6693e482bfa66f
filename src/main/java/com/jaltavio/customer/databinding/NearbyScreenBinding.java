/*
 * Collects typed references to the sixteen child views of the nearby_screen layout, which has a
 * RelativeLayout root. Callers obtain an instance through inflate, which inflates the layout and
 * optionally appends it to a parent, or through bind on an existing tree. Both paths run the same
 * ordered ID lookups and throw on the first missing view. Once built, the instance only hands out
 * the stored references and does no further lookups.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class NearbyScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final TextView categoryTag;

  @NonNull
  public final ImageView clearButton;

  /**
   * Typed as NestedScrollView. If the layout swaps it for another scroll container, this type and
   * the lookup in bind must change together, or bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final EditText locationEditText;

  @NonNull
  public final TextView locationNameTextView;

  @NonNull
  public final TextView locationTag;

  @NonNull
  public final ImageView locationicon;

  @NonNull
  public final RecyclerView nearByListView;

  /**
   * Bound from R.id.rvbtmprogress_bar. The field name drops the underscore, so searching the
   * layout for the field name will not find it.
   */
  @NonNull
  public final ProgressBar rvbtmprogressBar;

  /**
   * Typed as androidx CardView, so the layout must use that class under R.id.searchLayout.
   */
  @NonNull
  public final CardView searchLayout;

  /**
   * Typed as TextView, so the element under R.id.showMoreButton must be a TextView or a subclass.
   */
  @NonNull
  public final TextView showMoreButton;

  /**
   * Only bind calls this, and the order of the seventeen arguments must match that call. Many
   * share a type, so a swap would compile but bind the wrong views.
   */
  private NearbyScreenBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionbar,
      @NonNull ImageView backIconImageView, @NonNull LinearLayout categoryLayout,
      @NonNull RecyclerView categoryRecyclerView, @NonNull TextView categoryTag,
      @NonNull ImageView clearButton, @NonNull NestedScrollView contentLayout,
      @NonNull TextView errorImageView, @NonNull EditText locationEditText,
      @NonNull TextView locationNameTextView, @NonNull TextView locationTag,
      @NonNull ImageView locationicon, @NonNull RecyclerView nearByListView,
      @NonNull ProgressBar rvbtmprogressBar, @NonNull CardView searchLayout,
      @NonNull TextView showMoreButton) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.backIconImageView = backIconImageView;
    this.categoryLayout = categoryLayout;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categoryTag = categoryTag;
    this.clearButton = clearButton;
    this.contentLayout = contentLayout;
    this.errorImageView = errorImageView;
    this.locationEditText = locationEditText;
    this.locationNameTextView = locationNameTextView;
    this.locationTag = locationTag;
    this.locationicon = locationicon;
    this.nearByListView = nearByListView;
    this.rvbtmprogressBar = rvbtmprogressBar;
    this.searchLayout = searchLayout;
    this.showMoreButton = showMoreButton;
  }

  /**
   * Returns the RelativeLayout root that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the root's XML layout parameters
   * are not applied against any container.
   */
  @NonNull
  public static NearbyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so inflate returns the new root rather than parent. The parent is
    // still used to create layout parameters for it.
    View root = inflater.inflate(R.layout.nearby_screen, parent, false);
    // Requires a non-null parent when true. addView appends root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyScreenBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // A null lookup breaks out of this labeled block with id still holding that lookup's ID, which
    // the code after the block reports.
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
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

      id = R.id.contentLayout;
      NestedScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      TextView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.locationEditText;
      EditText locationEditText = rootView.findViewById(id);
      if (locationEditText == null) {
        break missingId;
      }

      id = R.id.locationNameTextView;
      TextView locationNameTextView = rootView.findViewById(id);
      if (locationNameTextView == null) {
        break missingId;
      }

      id = R.id.locationTag;
      TextView locationTag = rootView.findViewById(id);
      if (locationTag == null) {
        break missingId;
      }

      id = R.id.locationicon;
      ImageView locationicon = rootView.findViewById(id);
      if (locationicon == null) {
        break missingId;
      }

      id = R.id.nearByListView;
      RecyclerView nearByListView = rootView.findViewById(id);
      if (nearByListView == null) {
        break missingId;
      }

      // The one lookup in this file whose ID is not the field name; the layout's name carries an
      // underscore.
      id = R.id.rvbtmprogress_bar;
      ProgressBar rvbtmprogressBar = rootView.findViewById(id);
      if (rvbtmprogressBar == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      CardView searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.showMoreButton;
      TextView showMoreButton = rootView.findViewById(id);
      if (showMoreButton == null) {
        break missingId;
      }

      // Reached only when all sixteen views exist. The cast adds one more requirement, a
      // RelativeLayout root, and fails with ClassCastException otherwise.
      return new NearbyScreenBinding((RelativeLayout) rootView, actionbar, backIconImageView,
          categoryLayout, categoryRecyclerView, categoryTag, clearButton, contentLayout,
          errorImageView, locationEditText, locationNameTextView, locationTag, locationicon,
          nearByListView, rvbtmprogressBar, searchLayout, showMoreButton);
    }
    // getResourceName gives the full package:type/entry form, so if showMoreButton were absent,
    // the message would end in id/showMoreButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
