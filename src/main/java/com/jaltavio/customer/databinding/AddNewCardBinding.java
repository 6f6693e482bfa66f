/*
 * Holds typed references to twenty-one views of the add_new_card layout, whose root is a
 * RelativeLayout. The views include card-style containers, card number and expiry fields from the
 * Stripe Android library, plain text fields, a save button and checkbox, and a WebView inside its
 * own layout. The inflate overloads build the tree and pass it to bind. Bind resolves every child
 * by ID in alphabetical order of ID name and throws on the first one it cannot find. A holder is
 * only returned once all twenty-one views exist, so every field is non-null for its lifetime.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.ExpiryDateEditText;

public final class AddNewCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionBackImg;

  /**
   * Six fields, including this one, are androidx CardViews; the layout must declare that class, or
   * a subclass, under each of their IDs for bind's casts to pass.
   */
  @NonNull
  public final CardView actionBarLayout;

  @NonNull
  public final TextView actionNameTxt;

  @NonNull
  public final RelativeLayout cardEnterLayout;

  @NonNull
  public final CardView cardNumberCardView;

  /**
   * CardNumberEditText and ExpiryDateEditText come from the Stripe Android library, so the layout
   * must declare those exact widget classes, or subclasses, under these IDs.
   */
  @NonNull
  public final CardNumberEditText cardNumberEditText;

  /**
   * centreLine is typed as a plain View and bind does not cast it, so any widget class under that
   * ID is accepted.
   */
  @NonNull
  public final View centreLine;

  @NonNull
  public final LinearLayout checkBoxLayout;

  /**
   * The CVV field and both name fields are plain EditTexts, unlike the card number and expiry
   * fields, so any EditText subclass satisfies their casts.
   */
  @NonNull
  public final EditText cvvExt;

  @NonNull
  public final CardView detailsCardView;

  @NonNull
  public final CardView expireCardView;

  @NonNull
  public final ExpiryDateEditText expiryDateExt;

  @NonNull
  public final EditText lnameEditText;

  @NonNull
  public final CardView nameCardView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView paymentAmountTxt;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final CheckBox saveCheckbox;

  @NonNull
  public final CardView secondNameCardView;

  /**
   * The WebView is bound like any other child; bind only finds it and does not load or configure
   * it.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout webViewLayout;

  /**
   * Private and called only from bind. Arguments are matched by position, and several neighbouring
   * parameters share a type such as CardView or EditText, so a reordered call still compiles but
   * binds the wrong views.
   */
  private AddNewCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionBackImg,
      @NonNull CardView actionBarLayout, @NonNull TextView actionNameTxt,
      @NonNull RelativeLayout cardEnterLayout, @NonNull CardView cardNumberCardView,
      @NonNull CardNumberEditText cardNumberEditText, @NonNull View centreLine,
      @NonNull LinearLayout checkBoxLayout, @NonNull EditText cvvExt,
      @NonNull CardView detailsCardView, @NonNull CardView expireCardView,
      @NonNull ExpiryDateEditText expiryDateExt, @NonNull EditText lnameEditText,
      @NonNull CardView nameCardView, @NonNull EditText nameEditText,
      @NonNull TextView paymentAmountTxt, @NonNull Button saveButton,
      @NonNull CheckBox saveCheckbox, @NonNull CardView secondNameCardView,
      @NonNull WebView webView, @NonNull LinearLayout webViewLayout) {
    this.rootView = rootView;
    this.actionBackImg = actionBackImg;
    this.actionBarLayout = actionBarLayout;
    this.actionNameTxt = actionNameTxt;
    this.cardEnterLayout = cardEnterLayout;
    this.cardNumberCardView = cardNumberCardView;
    this.cardNumberEditText = cardNumberEditText;
    this.centreLine = centreLine;
    this.checkBoxLayout = checkBoxLayout;
    this.cvvExt = cvvExt;
    this.detailsCardView = detailsCardView;
    this.expireCardView = expireCardView;
    this.expiryDateExt = expiryDateExt;
    this.lnameEditText = lnameEditText;
    this.nameCardView = nameCardView;
    this.nameEditText = nameEditText;
    this.paymentAmountTxt = paymentAmountTxt;
    this.saveButton = saveButton;
    this.saveCheckbox = saveCheckbox;
    this.secondNameCardView = secondNameCardView;
    this.webView = webView;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater drops the layout root's own layout_ attributes, so use the
    // three-argument form when the root will be placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; passing true would make the inflater return the parent instead
    // of the layout root and break the RelativeLayout cast in bind.
    View root = inflater.inflate(R.layout.add_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewCardBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and the code after the labeled block reads it to name the
    // missing view. For example, a layout lacking expiryDateExt gets through the eleven lookups
    // before it and then reports expiryDateExt.
    int id;
    missingId: {
      id = R.id.actionBackImg;
      ImageView actionBackImg = (ImageView) rootView.findViewById(id);
      if (actionBackImg == null) {
        break missingId;
      }

      id = R.id.actionBarLayout;
      CardView actionBarLayout = (CardView) rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.actionNameTxt;
      TextView actionNameTxt = (TextView) rootView.findViewById(id);
      if (actionNameTxt == null) {
        break missingId;
      }

      id = R.id.cardEnterLayout;
      RelativeLayout cardEnterLayout = (RelativeLayout) rootView.findViewById(id);
      if (cardEnterLayout == null) {
        break missingId;
      }

      id = R.id.cardNumberCardView;
      CardView cardNumberCardView = (CardView) rootView.findViewById(id);
      if (cardNumberCardView == null) {
        break missingId;
      }

      id = R.id.cardNumberEditText;
      CardNumberEditText cardNumberEditText = (CardNumberEditText) rootView.findViewById(id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.centreLine;
      // No cast is needed because findViewById already returns View.
      View centreLine = rootView.findViewById(id);
      if (centreLine == null) {
        break missingId;
      }

      id = R.id.checkBoxLayout;
      LinearLayout checkBoxLayout = (LinearLayout) rootView.findViewById(id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.cvvExt;
      EditText cvvExt = (EditText) rootView.findViewById(id);
      if (cvvExt == null) {
        break missingId;
      }

      id = R.id.detailsCardView;
      CardView detailsCardView = (CardView) rootView.findViewById(id);
      if (detailsCardView == null) {
        break missingId;
      }

      id = R.id.expireCardView;
      CardView expireCardView = (CardView) rootView.findViewById(id);
      if (expireCardView == null) {
        break missingId;
      }

      id = R.id.expiryDateExt;
      ExpiryDateEditText expiryDateExt = (ExpiryDateEditText) rootView.findViewById(id);
      if (expiryDateExt == null) {
        break missingId;
      }

      id = R.id.lnameEditText;
      EditText lnameEditText = (EditText) rootView.findViewById(id);
      if (lnameEditText == null) {
        break missingId;
      }

      id = R.id.nameCardView;
      CardView nameCardView = (CardView) rootView.findViewById(id);
      if (nameCardView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = (EditText) rootView.findViewById(id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.paymentAmountTxt;
      TextView paymentAmountTxt = (TextView) rootView.findViewById(id);
      if (paymentAmountTxt == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = (Button) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveCheckbox;
      CheckBox saveCheckbox = (CheckBox) rootView.findViewById(id);
      if (saveCheckbox == null) {
        break missingId;
      }

      id = R.id.secondNameCardView;
      CardView secondNameCardView = (CardView) rootView.findViewById(id);
      if (secondNameCardView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewLayout;
      LinearLayout webViewLayout = (LinearLayout) rootView.findViewById(id);
      if (webViewLayout == null) {
        break missingId;
      }

      // All lookups succeeded by this point; the root is cast to RelativeLayout, so a layout whose
      // top view is another type fails here with ClassCastException.
      return new AddNewCardBinding((RelativeLayout) rootView, actionBackImg, actionBarLayout,
          actionNameTxt, cardEnterLayout, cardNumberCardView, cardNumberEditText, centreLine,
          checkBoxLayout, cvvExt, detailsCardView, expireCardView, expiryDateExt, lnameEditText,
          nameCardView, nameEditText, paymentAmountTxt, saveButton, saveCheckbox, secondNameCardView,
          webView, webViewLayout);
    }
    // The message names the resource via getResourceName; the exception type is
    // NullPointerException, which callers must catch to handle a layout missing any of these
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
