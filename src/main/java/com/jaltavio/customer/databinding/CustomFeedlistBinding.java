/*
 * Binds an inflated custom_feedlist layout whose root is a RelativeLayout and keeps 8 views found
 * inside it, including a WebView, as final fields. inflate produces the hierarchy and passes it to
 * bind. bind verifies each id in a fixed order before calling the private constructor. When a
 * lookup fails, bind throws a NullPointerException carrying that id's resource name.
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

public final class CustomFeedlistBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout, and is returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feedContentTextView;

  @NonNull
  public final ImageView feedImageView;

  @NonNull
  public final Button feedShopButton;

  @NonNull
  public final TextView feedTimeTextView;

  @NonNull
  public final RelativeLayout feedVideoLayout;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Found by id like the other views; binding does nothing beyond keeping the reference.
   */
  @NonNull
  public final WebView webVideoView;

  private CustomFeedlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feedContentTextView, @NonNull ImageView feedImageView,
      @NonNull Button feedShopButton, @NonNull TextView feedTimeTextView,
      @NonNull RelativeLayout feedVideoLayout, @NonNull ImageView moreButton,
      @NonNull TextView userNameTextView, @NonNull WebView webVideoView) {
    this.rootView = rootView;
    this.feedContentTextView = feedContentTextView;
    this.feedImageView = feedImageView;
    this.feedShopButton = feedShopButton;
    this.feedTimeTextView = feedTimeTextView;
    this.feedVideoLayout = feedVideoLayout;
    this.moreButton = moreButton;
    this.userNameTextView = userNameTextView;
    this.webVideoView = webVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached.
   */
  @NonNull
  public static CustomFeedlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; addView handles attaching afterwards, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static CustomFeedlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_feedlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFeedlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order sets which id is reported when several are absent; with both feedImageView and
    // webVideoView missing, only feedImageView is named.
    missingId: {
      id = R.id.feedContentTextView;
      TextView feedContentTextView = rootView.findViewById(id);
      if (feedContentTextView == null) {
        break missingId;
      }

      id = R.id.feedImageView;
      ImageView feedImageView = rootView.findViewById(id);
      if (feedImageView == null) {
        break missingId;
      }

      // This field's id is feed_shop_button, not feedShopButton, so a failure here names
      // feed_shop_button in the message.
      id = R.id.feed_shop_button;
      Button feedShopButton = rootView.findViewById(id);
      if (feedShopButton == null) {
        break missingId;
      }

      id = R.id.feedTimeTextView;
      TextView feedTimeTextView = rootView.findViewById(id);
      if (feedTimeTextView == null) {
        break missingId;
      }

      id = R.id.feedVideoLayout;
      RelativeLayout feedVideoLayout = rootView.findViewById(id);
      if (feedVideoLayout == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageView moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = rootView.findViewById(id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.webVideoView;
      WebView webVideoView = rootView.findViewById(id);
      if (webVideoView == null) {
        break missingId;
      }

      // Reached only after all 8 lookups succeed; the cast means rootView must be a
      // RelativeLayout, or ClassCastException is thrown at this point.
      return new CustomFeedlistBinding((RelativeLayout) rootView, feedContentTextView, feedImageView,
          feedShopButton, feedTimeTextView, feedVideoLayout, moreButton, userNameTextView,
          webVideoView);
    }
    // id is the one that ended the block; a missing webVideoView yields
    // com.jaltavio.customer:id/webVideoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
