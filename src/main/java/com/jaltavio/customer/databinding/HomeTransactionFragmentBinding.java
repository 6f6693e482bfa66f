/*
 * Binds the home_transaction_fragment layout, with a LinearLayout root, to typed references for
 * four looked-up children and one entry that is the root itself. inflate produces the tree and
 * passes it to bind. bind checks each child for null and only then calls the private constructor.
 * The first child absent from the tree ends binding with a NullPointerException naming its ID.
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

public final class HomeTransactionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, so the view under R.id.errorImageView must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView errorImageView;

  /**
   * Refers to the same object as getRoot(), so changes to this layout are changes to the root.
   */
  @NonNull
  public final LinearLayout transactionHistory;

  @NonNull
  public final RecyclerView transactionHistoryListView;

  @NonNull
  public final TextView transactionTitle;

  @NonNull
  public final TextView viewAll;

  private HomeTransactionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorImageView, @NonNull LinearLayout transactionHistory,
      @NonNull RecyclerView transactionHistoryListView, @NonNull TextView transactionTitle,
      @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.transactionHistory = transactionHistory;
    this.transactionHistoryListView = transactionHistoryListView;
    this.transactionTitle = transactionTitle;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true it must be non-null,
    // since addView is called on it unchecked.
    View root = inflater.inflate(R.layout.home_transaction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTransactionFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // A failed check jumps past the return to the throw, with id naming the view that was not
    // found.
    missingId: {
      id = R.id.errorImageView;
      TextView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so it has no null check and never appears
      // as a missing ID. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout transactionHistory = (LinearLayout) rootView;

      id = R.id.transactionHistoryListView;
      RecyclerView transactionHistoryListView = rootView.findViewById(id);
      if (transactionHistoryListView == null) {
        break missingId;
      }

      id = R.id.transactionTitle;
      TextView transactionTitle = rootView.findViewById(id);
      if (transactionTitle == null) {
        break missingId;
      }

      id = R.id.viewAll;
      TextView viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      return new HomeTransactionFragmentBinding((LinearLayout) rootView, errorImageView,
          transactionHistory, transactionHistoryListView, transactionTitle, viewAll);
    }
    // Only the first absent view is named; lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
