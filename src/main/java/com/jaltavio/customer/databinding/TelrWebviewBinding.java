/*
 * Binds the telr_webview layout: a RelativeLayout root whose descendants include a WebView plus
 * several text, image, button and layout views, each stored in a final field. inflate produces the
 * tree and passes it to bind. bind looks the children up in a fixed order and throws
 * NullPointerException naming the first absent id; only when all are found does it construct the
 * binding.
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

public final class TelrWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarTitleTextView;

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

  @NonNull
  public final WebView webview;

  /**
   * Receives views that bind has already confirmed non-null and stores them without further
   * checks.
   */
  private TelrWebviewBinding(@NonNull RelativeLayout rootView,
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
  public static TelrWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelrWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; whether to add the root to it is decided by
    // attachToParent below, and adding needs a non-null parent.
    View root = inflater.inflate(R.layout.telr_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelrWebviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order of the fields. For example, if alerticon and toolbar are both
    // absent, id ends at the alerticon id, because the break after that lookup stops the block
    // before toolbar is searched.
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
      // A view with id webview that is not a WebView makes this assignment throw
      // ClassCastException instead of reaching the null check.
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new TelrWebviewBinding((RelativeLayout) rootView, actionBarTitleTextView, alertLayout,
          alerticon, backIconImageView, first, gobackbutton, toolbar, webview);
    }
    // getResourceName gives the package-qualified name of the id, which the exception message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
