/*
 * Binds the webview layout: a RelativeLayout root with a title TextView, a back icon, a WebView,
 * and views named alertLayout, alerticon, first and gobackbutton. bind looks up eight views by ID
 * in declaration order and passes them, with the root, to the private constructor. The first
 * lookup that returns null stops the search and throws with that ID's resource name. Because
 * findViewById searches the root's whole subtree, each view is found from the root however deeply
 * it is nested.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class WebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarTitleTextView;

  /**
   * Both alertLayout and toolbar are RelativeLayouts found by ID, separate from the root
   * RelativeLayout held in rootView.
   */
  @NonNull
  public final RelativeLayout alertLayout;

  @NonNull
  public final ImageView alerticon;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final TextView first;

  @NonNull
  public final Button gobackbutton;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Only the reference is held; WebView settings and page loading are left to whoever uses this
   * binding.
   */
  @NonNull
  public final WebView webview;

  private WebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarTitleTextView, @NonNull RelativeLayout alertLayout,
      @NonNull ImageView alerticon, @NonNull ImageView backIconImageView, @NonNull TextView first,
      @NonNull Button gobackbutton, @NonNull RelativeLayout toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.alertLayout = alertLayout;
    this.alerticon = alerticon;
    this.backIconImageView = backIconImageView;
    this.first = first;
    this.gobackbutton = gobackbutton;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root, so it is never added to parent
    // twice when attachToParent is true.
    View root = inflater.inflate(R.layout.webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow field order; reordering them changes which ID is reported when several
    // are missing.
    missingId: {
      id = R.id.actionBarTitleTextView;
      TextView actionBarTitleTextView = rootView.findViewById(id);
      if (actionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.alertLayout;
      RelativeLayout alertLayout = rootView.findViewById(id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.alerticon;
      ImageView alerticon = rootView.findViewById(id);
      if (alerticon == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.gobackbutton;
      Button gobackbutton = rootView.findViewById(id);
      if (gobackbutton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null, so none of the @NonNull fields can
      // hold null.
      return new WebviewBinding((RelativeLayout) rootView, actionBarTitleTextView, alertLayout,
          alerticon, backIconImageView, first, gobackbutton, toolbar, webview);
    }
    // A layout missing any of the eight IDs makes bind throw a NullPointerException carrying that
    // ID's name, not return a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
