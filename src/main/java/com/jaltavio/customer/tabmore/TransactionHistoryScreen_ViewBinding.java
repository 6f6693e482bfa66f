/*
 * Wires TransactionHistoryScreen's view fields to the views of its layout and clears them again.
 * ButterKnife.bind finds this class by its name and calls the two-argument constructor, which
 * looks up and casts each view by id. unbind must come after that, and only once.
 */
package com.jaltavio.customer.tabmore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

/**
 * ButterKnife binding of TransactionHistoryScreen's @BindView fields, in the form of the generated bindings beside it
 * (the first commit holds none for this screen, so its fields stayed null).
 */
public class TransactionHistoryScreen_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled. It is null once unbind has run, which is how a second
   * unbind is caught.
   */
  private TransactionHistoryScreen target;

  /**
   * Searches the whole window, so the screen must have called setContentView first or every lookup
   * fails.
   */
  public TransactionHistoryScreen_ViewBinding(TransactionHistoryScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransactionHistoryScreen_ViewBinding(TransactionHistoryScreen target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field text, when the id is missing
    // under source or the view has another class. A layout change therefore shows up at bind time
    // rather than as a null field later.
    target.tabRadioGroup = Utils.findRequiredViewAsType(source, R.id.tabRadioGroup, "field 'tabRadioGroup'", RadioGroup.class);
    target.allButton = Utils.findRequiredViewAsType(source, R.id.allButton, "field 'allButton'", RadioButton.class);
    target.paidButton = Utils.findRequiredViewAsType(source, R.id.paidButton, "field 'paidButton'", RadioButton.class);
    target.topupButton = Utils.findRequiredViewAsType(source, R.id.topupButton, "field 'topupButton'", RadioButton.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", TextView.class);
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
    target.calendarImageView = Utils.findRequiredViewAsType(source, R.id.calendarImageView, "field 'calendarImageView'", ImageView.class);
    target.transactionHistoryListView = Utils.findRequiredViewAsType(source, R.id.transactionHistoryListView, "field 'transactionHistoryListView'", RecyclerView.class);
    target.transaction_shimmer_view = Utils.findRequiredViewAsType(source, R.id.transaction_shimmer_view, "field 'transaction_shimmer_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransactionHistoryScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind throws instead of touching an already released
    // screen.
    this.target = null;

    target.tabRadioGroup = null;
    target.allButton = null;
    target.paidButton = null;
    target.topupButton = null;
    target.dateTextView = null;
    target.errorImageView = null;
    target.calendarImageView = null;
    target.transactionHistoryListView = null;
    target.transaction_shimmer_view = null;
  }
}
