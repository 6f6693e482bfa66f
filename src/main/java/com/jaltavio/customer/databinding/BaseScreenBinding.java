/*
 * Gives typed access to the 28 named views of the base_screen layout and to its RelativeLayout
 * root. Either inflate overload builds the tree and passes it to bind. bind resolves each required
 * child in field order, stops at the first one it cannot find and throws, and otherwise stores
 * every view in a final field. The holder does not change after bind returns, so one instance
 * stays tied to the single tree it was built from.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

/**
 * Each public field is a direct reference to a view in the inflated tree, so changes made through
 * a field act on that same on-screen view.
 */
public final class BaseScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarTitleTextview;

  @NonNull
  public final ImageView appLogoImageView;

  @NonNull
  public final RelativeLayout baseContentlayout;

  @NonNull
  public final ImageView bellImageView;

  @NonNull
  public final LinearLayout bottomlayout;

  /**
   * bind assigns the root view itself here instead of a looked-up child, so container and getRoot
   * return the same object and no missing-view check covers it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout eventButton;

  @NonNull
  public final ImageView eventImageView;

  @NonNull
  public final TextView eventTextView;

  @NonNull
  public final TextView feedCountTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout homeButton;

  @NonNull
  public final ImageView homeImageView;

  @NonNull
  public final TextView homeTextView;

  /**
   * Declared as a TextView. bind casts whatever view carries this ID, so a different widget type
   * there raises ClassCastException.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView menuImageView;

  @NonNull
  public final RelativeLayout moreButton;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final TextView moreTextView;

  @NonNull
  public final RelativeLayout nearbyButton;

  @NonNull
  public final ImageView nearbyImageView;

  @NonNull
  public final TextView nearbyTextView;

  @NonNull
  public final RelativeLayout qrCodeButton;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * This is the AndroidX AppCompat Toolbar, so the view under this ID must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already found every argument non-null.
   */
  private BaseScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarTitleTextview, @NonNull ImageView appLogoImageView,
      @NonNull RelativeLayout baseContentlayout, @NonNull ImageView bellImageView,
      @NonNull LinearLayout bottomlayout, @NonNull RelativeLayout container,
      @NonNull RelativeLayout eventButton, @NonNull ImageView eventImageView,
      @NonNull TextView eventTextView, @NonNull TextView feedCountTextView,
      @NonNull FrameLayout frameLayout, @NonNull RelativeLayout homeButton,
      @NonNull ImageView homeImageView, @NonNull TextView homeTextView, @NonNull TextView line,
      @NonNull ImageView menuImageView, @NonNull RelativeLayout moreButton,
      @NonNull ImageView moreImageView, @NonNull TextView moreTextView,
      @NonNull RelativeLayout nearbyButton, @NonNull ImageView nearbyImageView,
      @NonNull TextView nearbyTextView, @NonNull RelativeLayout qrCodeButton,
      @NonNull RelativeLayout relativeLayout, @NonNull EditText searchEditText,
      @NonNull ImageView searchImageView, @NonNull RelativeLayout searchLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarTitleTextview = actionBarTitleTextview;
    this.appLogoImageView = appLogoImageView;
    this.baseContentlayout = baseContentlayout;
    this.bellImageView = bellImageView;
    this.bottomlayout = bottomlayout;
    this.container = container;
    this.eventButton = eventButton;
    this.eventImageView = eventImageView;
    this.eventTextView = eventTextView;
    this.feedCountTextView = feedCountTextView;
    this.frameLayout = frameLayout;
    this.homeButton = homeButton;
    this.homeImageView = homeImageView;
    this.homeTextView = homeTextView;
    this.line = line;
    this.menuImageView = menuImageView;
    this.moreButton = moreButton;
    this.moreImageView = moreImageView;
    this.moreTextView = moreTextView;
    this.nearbyButton = nearbyButton;
    this.nearbyImageView = nearbyImageView;
    this.nearbyTextView = nearbyTextView;
    this.qrCodeButton = qrCodeButton;
    this.relativeLayout = relativeLayout;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not turned into
    // LayoutParams until some container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. Attaching is done below, because an
    // inflater asked to attach returns the parent instead of the layout root.
    View root = inflater.inflate(R.layout.base_screen, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every failed find jumps past the return to the error path below. id is reassigned before
    // each lookup, so on a break it names the view that was missing.
    missingId: {
      // Lookups follow field order, so when several views are absent only the first is reported.
      // If this title view is missing, no other view is checked.
      id = R.id.actionBarTitleTextview;
      TextView actionBarTitleTextview = (TextView) rootView.findViewById(id);
      if (actionBarTitleTextview == null) {
        break missingId;
      }

      id = R.id.appLogoImageView;
      ImageView appLogoImageView = (ImageView) rootView.findViewById(id);
      if (appLogoImageView == null) {
        break missingId;
      }

      id = R.id.baseContentlayout;
      RelativeLayout baseContentlayout = (RelativeLayout) rootView.findViewById(id);
      if (baseContentlayout == null) {
        break missingId;
      }

      id = R.id.bellImageView;
      ImageView bellImageView = (ImageView) rootView.findViewById(id);
      if (bellImageView == null) {
        break missingId;
      }

      id = R.id.bottomlayout;
      LinearLayout bottomlayout = (LinearLayout) rootView.findViewById(id);
      if (bottomlayout == null) {
        break missingId;
      }

      // The root cast happens partway through the sequence, so a root that is not a RelativeLayout
      // throws ClassCastException here, before eventButton through toolbar are checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.eventButton;
      RelativeLayout eventButton = (RelativeLayout) rootView.findViewById(id);
      if (eventButton == null) {
        break missingId;
      }

      id = R.id.eventImageView;
      ImageView eventImageView = (ImageView) rootView.findViewById(id);
      if (eventImageView == null) {
        break missingId;
      }

      id = R.id.eventTextView;
      TextView eventTextView = (TextView) rootView.findViewById(id);
      if (eventTextView == null) {
        break missingId;
      }

      id = R.id.feedCountTextView;
      TextView feedCountTextView = (TextView) rootView.findViewById(id);
      if (feedCountTextView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      // Typed as the plain FrameLayout. Any subclass at this ID also passes the cast.
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.homeButton;
      RelativeLayout homeButton = (RelativeLayout) rootView.findViewById(id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.homeImageView;
      ImageView homeImageView = (ImageView) rootView.findViewById(id);
      if (homeImageView == null) {
        break missingId;
      }

      id = R.id.homeTextView;
      TextView homeTextView = (TextView) rootView.findViewById(id);
      if (homeTextView == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = (TextView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menuImageView;
      ImageView menuImageView = (ImageView) rootView.findViewById(id);
      if (menuImageView == null) {
        break missingId;
      }

      id = R.id.moreButton;
      RelativeLayout moreButton = (RelativeLayout) rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.moreImageView;
      ImageView moreImageView = (ImageView) rootView.findViewById(id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.moreTextView;
      TextView moreTextView = (TextView) rootView.findViewById(id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.nearbyButton;
      RelativeLayout nearbyButton = (RelativeLayout) rootView.findViewById(id);
      if (nearbyButton == null) {
        break missingId;
      }

      id = R.id.nearbyImageView;
      ImageView nearbyImageView = (ImageView) rootView.findViewById(id);
      if (nearbyImageView == null) {
        break missingId;
      }

      id = R.id.nearbyTextView;
      TextView nearbyTextView = (TextView) rootView.findViewById(id);
      if (nearbyTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeButton;
      RelativeLayout qrCodeButton = (RelativeLayout) rootView.findViewById(id);
      if (qrCodeButton == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      // Typed as EditText. A plain TextView at this ID would fail the cast even though EditText
      // extends it.
      EditText searchEditText = (EditText) rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = (ImageView) rootView.findViewById(id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = (RelativeLayout) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The root is cast again for the private rootView
      // field and is also passed as container, the same object.
      return new BaseScreenBinding((RelativeLayout) rootView, actionBarTitleTextview,
          appLogoImageView, baseContentlayout, bellImageView, bottomlayout, container, eventButton,
          eventImageView, eventTextView, feedCountTextView, frameLayout, homeButton, homeImageView,
          homeTextView, line, menuImageView, moreButton, moreImageView, moreTextView, nearbyButton,
          nearbyImageView, nearbyTextView, qrCodeButton, relativeLayout, searchEditText,
          searchImageView, searchLayout, toolbar);
    }
    // For example, if searchLayout is absent, id holds R.id.searchLayout and the message ends with
    // that resource's full name, of the form package:id/searchLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
