/*
 * Gives typed access to the views of the activity_act_error_page layout so callers avoid repeated
 * lookups. Both inflate methods end in bind, which finds each of twelve child views by id and
 * hands them, with the root cast to CoordinatorLayout, to the private constructor. Every field is
 * final and set once. If any child is missing, bind throws instead of returning a partial binding.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class ActivityActErrorPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to CoordinatorLayout, so a layout whose top
   * view is another type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText amountPayEditText;

  @NonNull
  public final TextView amountlayout;

  @NonNull
  public final RelativeLayout amountlayoutt;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final TextView contenttv;

  @NonNull
  public final Button fabArrowButton;

  @NonNull
  public final ImageView merchantImageView;

  @NonNull
  public final RelativeLayout merchantInfoLayout;

  @NonNull
  public final LinearLayout payableLayout;

  @NonNull
  public final RelativeLayout paymerchantLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed and cast as TextView, so only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView shopNameEditText;

  /**
   * Only bind calls this, after checking each view for null, so the constructor does no checks of
   * its own.
   */
  private ActivityActErrorPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText amountPayEditText, @NonNull TextView amountlayout,
      @NonNull RelativeLayout amountlayoutt, @NonNull ImageView backIconImageView,
      @NonNull TextView contenttv, @NonNull Button fabArrowButton,
      @NonNull ImageView merchantImageView, @NonNull RelativeLayout merchantInfoLayout,
      @NonNull LinearLayout payableLayout, @NonNull RelativeLayout paymerchantLayout,
      @NonNull ScrollView scrollView, @NonNull TextView shopNameEditText) {
    this.rootView = rootView;
    this.amountPayEditText = amountPayEditText;
    this.amountlayout = amountlayout;
    this.amountlayoutt = amountlayoutt;
    this.backIconImageView = backIconImageView;
    this.contenttv = contenttv;
    this.fabArrowButton = fabArrowButton;
    this.merchantImageView = merchantImageView;
    this.merchantInfoLayout = merchantInfoLayout;
    this.payableLayout = payableLayout;
    this.paymerchantLayout = paymerchantLayout;
    this.scrollView = scrollView;
    this.shopNameEditText = shopNameEditText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's own layout parameters from the XML are not applied,
    // and the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then attaches by hand below, so the same path serves both values
    // of attachToParent; a parent, if given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_act_error_page, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActErrorPageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Each lookup breaks out of this block on the first null, skipping the return and falling
    // through to the error below.
    missingId: {
      id = R.id.amountPayEditText;
      EditText amountPayEditText = (EditText) rootView.findViewById(id);
      if (amountPayEditText == null) {
        break missingId;
      }

      id = R.id.amountlayout;
      TextView amountlayout = (TextView) rootView.findViewById(id);
      if (amountlayout == null) {
        break missingId;
      }

      id = R.id.amountlayoutt;
      RelativeLayout amountlayoutt = (RelativeLayout) rootView.findViewById(id);
      if (amountlayoutt == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = (ImageView) rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.contenttv;
      TextView contenttv = (TextView) rootView.findViewById(id);
      if (contenttv == null) {
        break missingId;
      }

      id = R.id.fabArrowButton;
      Button fabArrowButton = (Button) rootView.findViewById(id);
      if (fabArrowButton == null) {
        break missingId;
      }

      id = R.id.merchantImageView;
      ImageView merchantImageView = (ImageView) rootView.findViewById(id);
      if (merchantImageView == null) {
        break missingId;
      }

      id = R.id.merchantInfoLayout;
      RelativeLayout merchantInfoLayout = (RelativeLayout) rootView.findViewById(id);
      if (merchantInfoLayout == null) {
        break missingId;
      }

      id = R.id.payableLayout;
      LinearLayout payableLayout = (LinearLayout) rootView.findViewById(id);
      if (payableLayout == null) {
        break missingId;
      }

      // The layout id uses an underscore while the field does not; renaming the id in XML means
      // changing this reference too.
      id = R.id.paymerchant_layout;
      RelativeLayout paymerchantLayout = (RelativeLayout) rootView.findViewById(id);
      if (paymerchantLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopNameEditText;
      TextView shopNameEditText = (TextView) rootView.findViewById(id);
      if (shopNameEditText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field in the result is non-null.
      return new ActivityActErrorPageBinding((CoordinatorLayout) rootView, amountPayEditText,
          amountlayout, amountlayoutt, backIconImageView, contenttv, fabArrowButton,
          merchantImageView, merchantInfoLayout, payableLayout, paymerchantLayout, scrollView,
          shopNameEditText);
    }
    // Turns the failing numeric id into its resource name, for example package:id/contenttv if
    // that lookup failed, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
