/*
 * Wraps the billpayment_screen layout, a LinearLayout root with one required RecyclerView, in a
 * holder with a typed reference to each. The inflate overloads build the tree and pass it to bind.
 * bind looks up the RecyclerView and throws NullPointerException naming its ID if it is absent.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class BillpaymentScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView localRechargeListView;

  private BillpaymentScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView localRechargeListView) {
    this.rootView = rootView;
    this.localRechargeListView = localRechargeListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillpaymentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillpaymentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so the binding wraps the layout root. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.billpayment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillpaymentScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.localRechargeListView;
      RecyclerView localRechargeListView = (RecyclerView) rootView.findViewById(id);
      if (localRechargeListView == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds, so a missing list is reported before a
      // root of the wrong type.
      return new BillpaymentScreenBinding((LinearLayout) rootView, localRechargeListView);
    }
    // If the list is absent, the message ends with a name of the form
    // package:id/localRechargeListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
