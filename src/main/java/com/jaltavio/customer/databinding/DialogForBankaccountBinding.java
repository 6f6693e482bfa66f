/*
 * Wraps the dialog_for_bankaccount layout and exposes its account ListView as a typed field. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds the list and builds
 * the instance through the private constructor.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class DialogForBankaccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView accountListView;

  private DialogForBankaccountBinding(@NonNull LinearLayout rootView,
      @NonNull ListView accountListView) {
    this.rootView = rootView;
    this.accountListView = accountListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForBankaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForBankaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_for_bankaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForBankaccountBinding bind(@NonNull View rootView) {
    int id = R.id.accountListView;
    ListView accountListView = rootView.findViewById(id);
    // With one required child, the missing case throws here directly, naming the id through
    // getResourceName.
    if (accountListView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new DialogForBankaccountBinding((LinearLayout) rootView, accountListView);
  }
}
