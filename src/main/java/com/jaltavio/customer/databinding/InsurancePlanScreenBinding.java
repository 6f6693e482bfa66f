/*
 * Binds the insurance_plan_screen layout, with a RelativeLayout root, to four typed children. The
 * inflate overloads produce the tree and then call bind. bind looks up each child by ID in a fixed
 * order and passes them to the private constructor only when none is null. The first absent child
 * stops binding with a NullPointerException that carries its resource name.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class InsurancePlanScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout nested under the root; bind requires the view under R.id.actionBarLayout to
   * be of that class.
   */
  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final ImageView backIconImageView;

  /**
   * Bound as a TextView, so a view of any other class under R.id.errorImageView makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final RecyclerView insurancePlanListView;

  private InsurancePlanScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull ImageView backIconImageView,
      @NonNull TextView errorImageView, @NonNull RecyclerView insurancePlanListView) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.backIconImageView = backIconImageView;
    this.errorImageView = errorImageView;
    this.insurancePlanListView = insurancePlanListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsurancePlanScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsurancePlanScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens below, where parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.insurance_plan_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned root is already a child of parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static InsurancePlanScreenBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // Each failed check breaks here past the return, so id names the first view that could not be
    // found.
    missingId: {
      id = R.id.actionBarLayout;
      RelativeLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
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

      id = R.id.insurancePlanListView;
      RecyclerView insurancePlanListView = rootView.findViewById(id);
      if (insurancePlanListView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException at this
      // cast after all four lookups pass.
      return new InsurancePlanScreenBinding((RelativeLayout) rootView, actionBarLayout,
          backIconImageView, errorImageView, insurancePlanListView);
    }
    // Example: if actionBarLayout is missing, no later lookup runs, and the message ends in
    // id/actionBarLayout even if other views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
