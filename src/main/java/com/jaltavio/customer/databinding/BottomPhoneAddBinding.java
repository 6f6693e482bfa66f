/*
 * Holds typed references to the views of the bottom_phone_add layout, which has a RelativeLayout
 * root and eleven required children. The children include text labels, two images, a button, a
 * progress bar, an inner layout, a number field and a list view. inflate creates the tree and
 * passes its root to bind. bind looks up every child by id in field order and throws on the first
 * one that is missing. It then passes all of them, with the cast root, to the private constructor.
 * After that, callers reach the views only through these final public fields and getRoot.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class BottomPhoneAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannertag;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView contactImageView;

  @NonNull
  public final Button continuebutton;

  @NonNull
  public final TextView currencyCode;

  /**
   * Typed as TextView, so the layout must declare a TextView or a subclass under this id.
   * Otherwise the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final ProgressBar loadingProgressbar;

  /**
   * mainLayout is a child found by id, so it is a separate RelativeLayout from rootView even
   * though both have the same type.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final EditText numberEditText;

  @NonNull
  public final TextView paymentTextBanner;

  @NonNull
  public final ListView recentTranactionListView;

  private BottomPhoneAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView bannertag,
      @NonNull ImageView closeButton, @NonNull ImageView contactImageView,
      @NonNull Button continuebutton, @NonNull TextView currencyCode,
      @NonNull TextView errorImageView, @NonNull ProgressBar loadingProgressbar,
      @NonNull RelativeLayout mainLayout, @NonNull EditText numberEditText,
      @NonNull TextView paymentTextBanner, @NonNull ListView recentTranactionListView) {
    this.rootView = rootView;
    this.bannertag = bannertag;
    this.closeButton = closeButton;
    this.contactImageView = contactImageView;
    this.continuebutton = continuebutton;
    this.currencyCode = currencyCode;
    this.errorImageView = errorImageView;
    this.loadingProgressbar = loadingProgressbar;
    this.mainLayout = mainLayout;
    this.numberEditText = numberEditText;
    this.paymentTextBanner = paymentTextBanner;
    this.recentTranactionListView = recentTranactionListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPhoneAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPhoneAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed to the inflater regardless of the argument, so the root is
    // added to parent at most once, by the check below.
    View root = inflater.inflate(R.layout.bottom_phone_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPhoneAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There are eleven lookups, and each one assigns id first. A null from any of them jumps
    // straight past the constructor call, so no partially filled binding can be created.
    missingId: {
      id = R.id.bannertag;
      TextView bannertag = rootView.findViewById(id);
      if (bannertag == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contactImageView;
      ImageView contactImageView = rootView.findViewById(id);
      if (contactImageView == null) {
        break missingId;
      }

      id = R.id.continuebutton;
      Button continuebutton = rootView.findViewById(id);
      if (continuebutton == null) {
        break missingId;
      }

      id = R.id.currencyCode;
      TextView currencyCode = rootView.findViewById(id);
      if (currencyCode == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      // The result is stored in a TextView variable, so a view of another class under this id
      // fails here with a ClassCastException.
      TextView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      ProgressBar loadingProgressbar = rootView.findViewById(id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.numberEditText;
      EditText numberEditText = rootView.findViewById(id);
      if (numberEditText == null) {
        break missingId;
      }

      id = R.id.paymentTextBanner;
      TextView paymentTextBanner = rootView.findViewById(id);
      if (paymentTextBanner == null) {
        break missingId;
      }

      id = R.id.recentTranactionListView;
      ListView recentTranactionListView = rootView.findViewById(id);
      if (recentTranactionListView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root cast requires the
      // layout's top element to be a RelativeLayout.
      return new BottomPhoneAddBinding((RelativeLayout) rootView, bannertag, closeButton,
          contactImageView, continuebutton, currencyCode, errorImageView, loadingProgressbar,
          mainLayout, numberEditText, paymentTextBanner, recentTranactionListView);
    }
    // Only reached through a break, when id still holds the resource id of the first view that
    // findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
