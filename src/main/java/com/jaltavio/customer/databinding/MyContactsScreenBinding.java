/*
 * Gives typed access to the ten child views of the my_contacts_screen layout, whose root must be a
 * RelativeLayout. Inflating through either inflate method, or handing an existing tree to bind,
 * ends in the same checks. bind looks up each view by ID in a fixed order and throws on the first
 * one that is absent. Otherwise it builds an instance whose final fields stay set for its
 * lifetime.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class MyContactsScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final RadioButton businessButton;

  /**
   * Typed as TextView, so the layout element under R.id.errorImageView must be a TextView or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final RadioButton familyButton;

  @NonNull
  public final ListView myContactsListView;

  @NonNull
  public final ImageView plusImageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RadioGroup tabRadioGroup;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar. The layout
   * must use the AppCompat class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every argument has been checked non-null, and the argument order
   * must match that call.
   */
  private MyContactsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIconImageView, @NonNull RadioButton businessButton,
      @NonNull TextView errorImageView, @NonNull RadioButton familyButton,
      @NonNull ListView myContactsListView, @NonNull ImageView plusImageView,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout tabLayout,
      @NonNull RadioGroup tabRadioGroup, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backIconImageView = backIconImageView;
    this.businessButton = businessButton;
    this.errorImageView = errorImageView;
    this.familyButton = familyButton;
    this.myContactsListView = myContactsListView;
    this.plusImageView = plusImageView;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.tabRadioGroup = tabRadioGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyContactsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyContactsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than the parent, which bind needs for
    // its cast. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.my_contacts_screen, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyContactsScreenBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // Each miss records its ID in id and breaks out to the throw. Success returns from inside the
    // block.
    missingId: {
      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.businessButton;
      RadioButton businessButton = rootView.findViewById(id);
      if (businessButton == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      TextView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.familyButton;
      RadioButton familyButton = rootView.findViewById(id);
      if (familyButton == null) {
        break missingId;
      }

      id = R.id.myContactsListView;
      ListView myContactsListView = rootView.findViewById(id);
      if (myContactsListView == null) {
        break missingId;
      }

      id = R.id.plusImageView;
      ImageView plusImageView = rootView.findViewById(id);
      if (plusImageView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabRadioGroup;
      RadioGroup tabRadioGroup = rootView.findViewById(id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a RelativeLayout, even when
      // all ten children were found.
      return new MyContactsScreenBinding((RelativeLayout) rootView, backIconImageView,
          businessButton, errorImageView, familyButton, myContactsListView, plusImageView,
          relativeLayout, tabLayout, tabRadioGroup, toolbar);
    }
    // Converts the failing numeric ID to its resource name, so the message names the absent view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
