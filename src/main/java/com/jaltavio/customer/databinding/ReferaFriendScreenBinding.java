/*
 * Binds the refer-a-friend layout to typed fields: a banner, the referral code and its URL field
 * with a copy button, a radio group switching between share and view modes, a row of share image
 * buttons, a Facebook SDK ShareButton, a history list and a nested toolbar binding. The inflate
 * overloads build the view tree and delegate to bind, which checks each required child in a fixed
 * order and either returns a fully populated instance or throws naming the first absent ID. Fields
 * are final and set only in the private constructor, so a binding never changes which views it
 * refers to.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.share.widget.ShareButton;
import com.jaltavio.customer.R;

public final class ReferaFriendScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannerTextView;

  @NonNull
  public final Button copyButton;

  /**
   * An ImageView under R.id.fbShareButton, distinct from fbShareButton1 below, which is found
   * under R.id.fb_ShareButton.
   */
  @NonNull
  public final ImageView fbShareButton;

  /**
   * Facebook SDK share widget; its field name differs from its layout ID because fbShareButton is
   * already used by the ImageView above.
   */
  @NonNull
  public final ShareButton fbShareButton1;

  @NonNull
  public final ImageView mailShareButton;

  @NonNull
  public final LinearLayout referButtonsLayout;

  @NonNull
  public final TextView referCodeTextView;

  @NonNull
  public final EditText referCodeUrlEditText;

  @NonNull
  public final LinearLayout referHistoryLayout;

  @NonNull
  public final ListView referHistoryListView;

  @NonNull
  public final LinearLayout referLayout;

  @NonNull
  public final RadioGroup referMenuGroup;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final RadioButton shareRadioButton;

  @NonNull
  public final ImageView smsShareButton;

  /**
   * Not a view but a nested binding for the included toolbar layout, built in bind from the view
   * found under R.id.toolbar.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final ImageView twitterShareButton;

  @NonNull
  public final RadioButton viewRadioButton;

  @NonNull
  public final ImageView whatsupShareButton;

  private ReferaFriendScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bannerTextView, @NonNull Button copyButton, @NonNull ImageView fbShareButton,
      @NonNull ShareButton fbShareButton1, @NonNull ImageView mailShareButton,
      @NonNull LinearLayout referButtonsLayout, @NonNull TextView referCodeTextView,
      @NonNull EditText referCodeUrlEditText, @NonNull LinearLayout referHistoryLayout,
      @NonNull ListView referHistoryListView, @NonNull LinearLayout referLayout,
      @NonNull RadioGroup referMenuGroup, @NonNull Button shareButton,
      @NonNull RadioButton shareRadioButton, @NonNull ImageView smsShareButton,
      @NonNull CommonToolbarBinding toolbar, @NonNull ImageView twitterShareButton,
      @NonNull RadioButton viewRadioButton, @NonNull ImageView whatsupShareButton) {
    this.rootView = rootView;
    this.bannerTextView = bannerTextView;
    this.copyButton = copyButton;
    this.fbShareButton = fbShareButton;
    this.fbShareButton1 = fbShareButton1;
    this.mailShareButton = mailShareButton;
    this.referButtonsLayout = referButtonsLayout;
    this.referCodeTextView = referCodeTextView;
    this.referCodeUrlEditText = referCodeUrlEditText;
    this.referHistoryLayout = referHistoryLayout;
    this.referHistoryListView = referHistoryListView;
    this.referLayout = referLayout;
    this.referMenuGroup = referMenuGroup;
    this.shareButton = shareButton;
    this.shareRadioButton = shareRadioButton;
    this.smsShareButton = smsShareButton;
    this.toolbar = toolbar;
    this.twitterShareButton = twitterShareButton;
    this.viewRadioButton = viewRadioButton;
    this.whatsupShareButton = whatsupShareButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferaFriendScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferaFriendScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent can supply layout params, then attaches by hand; passing
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.refera_friend_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferaFriendScreenBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order and id is updated before each, so the break leaves id on the
    // first missing view; if both copyButton and shareButton are absent, only copyButton is
    // reported, because the block exits at the second check.
    missingId: {
      id = R.id.bannerTextView;
      TextView bannerTextView = rootView.findViewById(id);
      if (bannerTextView == null) {
        break missingId;
      }

      id = R.id.copyButton;
      Button copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.fbShareButton;
      ImageView fbShareButton = rootView.findViewById(id);
      if (fbShareButton == null) {
        break missingId;
      }

      // This ID differs from R.id.fbShareButton only in case and an underscore; both must exist in
      // the layout, each with its own view type.
      id = R.id.fb_ShareButton;
      ShareButton fbShareButton1 = rootView.findViewById(id);
      if (fbShareButton1 == null) {
        break missingId;
      }

      id = R.id.mailShareButton;
      ImageView mailShareButton = rootView.findViewById(id);
      if (mailShareButton == null) {
        break missingId;
      }

      id = R.id.referButtonsLayout;
      LinearLayout referButtonsLayout = rootView.findViewById(id);
      if (referButtonsLayout == null) {
        break missingId;
      }

      id = R.id.referCodeTextView;
      TextView referCodeTextView = rootView.findViewById(id);
      if (referCodeTextView == null) {
        break missingId;
      }

      id = R.id.referCodeUrlEditText;
      EditText referCodeUrlEditText = rootView.findViewById(id);
      if (referCodeUrlEditText == null) {
        break missingId;
      }

      id = R.id.referHistoryLayout;
      LinearLayout referHistoryLayout = rootView.findViewById(id);
      if (referHistoryLayout == null) {
        break missingId;
      }

      id = R.id.referHistoryListView;
      ListView referHistoryListView = rootView.findViewById(id);
      if (referHistoryListView == null) {
        break missingId;
      }

      id = R.id.referLayout;
      LinearLayout referLayout = rootView.findViewById(id);
      if (referLayout == null) {
        break missingId;
      }

      id = R.id.referMenuGroup;
      RadioGroup referMenuGroup = rootView.findViewById(id);
      if (referMenuGroup == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareRadioButton;
      RadioButton shareRadioButton = rootView.findViewById(id);
      if (shareRadioButton == null) {
        break missingId;
      }

      id = R.id.smsShareButton;
      ImageView smsShareButton = rootView.findViewById(id);
      if (smsShareButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View because its children are exposed through
      // CommonToolbarBinding rather than through fields of this class.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining lookups, so this runs even when a later view
      // turns out to be missing and the whole bind throws.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.twitterShareButton;
      ImageView twitterShareButton = rootView.findViewById(id);
      if (twitterShareButton == null) {
        break missingId;
      }

      id = R.id.viewRadioButton;
      RadioButton viewRadioButton = rootView.findViewById(id);
      if (viewRadioButton == null) {
        break missingId;
      }

      id = R.id.whatsupShareButton;
      ImageView whatsupShareButton = rootView.findViewById(id);
      if (whatsupShareButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top element is another type throws
      // ClassCastException here even with every child present.
      return new ReferaFriendScreenBinding((RelativeLayout) rootView, bannerTextView, copyButton,
          fbShareButton, fbShareButton1, mailShareButton, referButtonsLayout, referCodeTextView,
          referCodeUrlEditText, referHistoryLayout, referHistoryListView, referLayout,
          referMenuGroup, shareButton, shareRadioButton, smsShareButton, binding_toolbar,
          twitterShareButton, viewRadioButton, whatsupShareButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in something like id/shareButton rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
