/*
 * Binds the send_sticker_screen layout, a RelativeLayout root with fourteen child views read
 * through final public fields. Either inflate form builds the tree and passes its root to bind.
 * bind looks each child up by id in a fixed order, and only when all are found does it cast the
 * root and call the private constructor. The first id that cannot be found is turned into its
 * resource name and reported in a NullPointerException, so an instance always has every view set.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class SendStickerScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarTitleTextview;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView cameraImageView;

  /**
   * Typed ImageView, so the view under R.id.closeButton must be an ImageView or a subclass, or its
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final MaterialEditText feedContentEditText;

  @NonNull
  public final ImageView imageDeleteButton;

  @NonNull
  public final EditText numberEditText;

  @NonNull
  public final Button postButton;

  @NonNull
  public final RelativeLayout postImageLayout;

  @NonNull
  public final ImageView postImageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Typed as the AndroidX Toolbar, so the view under R.id.toolbar must be that class or a
   * subclass; an android.widget.Toolbar there fails the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView userIcon;

  private SendStickerScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarTitleTextview, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageView cameraImageView, @NonNull ImageView closeButton,
      @NonNull RelativeLayout contactLayout, @NonNull MaterialEditText feedContentEditText,
      @NonNull ImageView imageDeleteButton, @NonNull EditText numberEditText,
      @NonNull Button postButton, @NonNull RelativeLayout postImageLayout,
      @NonNull ImageView postImageView, @NonNull RelativeLayout relativeLayout,
      @NonNull Toolbar toolbar, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.actionBarTitleTextview = actionBarTitleTextview;
    this.bottomLayout = bottomLayout;
    this.cameraImageView = cameraImageView;
    this.closeButton = closeButton;
    this.contactLayout = contactLayout;
    this.feedContentEditText = feedContentEditText;
    this.imageDeleteButton = imageDeleteButton;
    this.numberEditText = numberEditText;
    this.postButton = postButton;
    this.postImageLayout = postImageLayout;
    this.postImageView = postImageView;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendStickerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because it is used directly for addView; with
   * false, parent may be null.
   */
  @NonNull
  public static SendStickerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make LayoutInflater return parent instead of the inflated root, and
    // bind would then search and cast the wrong view, so attaching is left to addView.
    View root = inflater.inflate(R.layout.send_sticker_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains all fourteen ids; the root type is checked
   * only by the cast at the end.
   */
  @NonNull
  public static SendStickerScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break jumps past the return with id still set to the lookup that failed. The statements
    // after this block therefore run only when a view is missing.
    missingId: {
      // Lookups run in this fixed order, so only the first gap is reported. For example, if
      // postButton were absent, the eight earlier lookups succeed, id stays R.id.postButton, and
      // the later views are never checked.
      id = R.id.actionBarTitleTextview;
      TextView actionBarTitleTextview = rootView.findViewById(id);
      if (actionBarTitleTextview == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cameraImageView;
      ImageView cameraImageView = rootView.findViewById(id);
      if (cameraImageView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contactLayout;
      RelativeLayout contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.feedContentEditText;
      MaterialEditText feedContentEditText = rootView.findViewById(id);
      if (feedContentEditText == null) {
        break missingId;
      }

      id = R.id.imageDeleteButton;
      ImageView imageDeleteButton = rootView.findViewById(id);
      if (imageDeleteButton == null) {
        break missingId;
      }

      id = R.id.numberEditText;
      EditText numberEditText = rootView.findViewById(id);
      if (numberEditText == null) {
        break missingId;
      }

      id = R.id.postButton;
      Button postButton = rootView.findViewById(id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.postImageLayout;
      RelativeLayout postImageLayout = rootView.findViewById(id);
      if (postImageLayout == null) {
        break missingId;
      }

      id = R.id.postImageView;
      ImageView postImageView = rootView.findViewById(id);
      if (postImageView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast comes after every child check, so a missing view is reported before a wrong root
      // type would be.
      return new SendStickerScreenBinding((RelativeLayout) rootView, actionBarTitleTextview,
          bottomLayout, cameraImageView, closeButton, contactLayout, feedContentEditText,
          imageDeleteButton, numberEditText, postButton, postImageLayout, postImageView,
          relativeLayout, toolbar, userIcon);
    }
    // Turns the numeric id into its package:type/entry name, for example
    // com.jaltavio.customer:id/postButton, so the message shows which view was missing rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no partly filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
