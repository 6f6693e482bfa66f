/*
 * Holds typed references to the business_category_fragment layout, whose LinearLayout root also
 * serves as categoryLayout. Its children include a RecyclerView and a TextView tag. inflate builds
 * the tree and delegates to bind. bind takes the root as categoryLayout without a lookup, then
 * finds the two children by id. If either child is missing, bind throws with that child's resource
 * name, so a returned binding has every field set.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class BusinessCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and rootView refer to the same LinearLayout object, because bind assigns the root
   * to both.
   */
  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final TextView categoryTag;

  private BusinessCategoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryLayout, @NonNull RecyclerView categoryRecyclerView,
      @NonNull TextView categoryTag) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categoryTag = categoryTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCategoryFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Because the root is used directly, categoryLayout can never be the missing view. A root
      // that is not a LinearLayout throws ClassCastException before any lookup runs.
      LinearLayout categoryLayout = (LinearLayout) rootView;

      // id is first assigned here, so both possible breaks leave it holding a real child id; for
      // example, a missing categoryTag reports categoryTag's name.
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

      return new BusinessCategoryFragmentBinding((LinearLayout) rootView, categoryLayout,
          categoryRecyclerView, categoryTag);
    }
    // The message names only the first missing child, because the RecyclerView is looked up before
    // the tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
