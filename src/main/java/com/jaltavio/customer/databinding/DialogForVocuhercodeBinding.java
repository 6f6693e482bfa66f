/*
 * Holds the views of the dialog_for_vocuhercode layout. The inflate overloads build the tree, and
 * bind finds the card, continue button, back icon, scratch text and voucher code view by ID, then
 * stores them with the RelativeLayout root. A lookup that finds nothing ends construction with an
 * exception, so every returned instance has all fields set.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.ScratchTextView;

public final class DialogForVocuhercodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView centerCard;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView dialogueBackIconImageView;

  @NonNull
  public final TextView scratchText;

  /**
   * Typed as the app's ScratchTextView, so the view under this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScratchTextView voucherCodeTextView;

  private DialogForVocuhercodeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView centerCard, @NonNull Button continueButton,
      @NonNull ImageView dialogueBackIconImageView, @NonNull TextView scratchText,
      @NonNull ScratchTextView voucherCodeTextView) {
    this.rootView = rootView;
    this.centerCard = centerCard;
    this.continueButton = continueButton;
    this.dialogueBackIconImageView = dialogueBackIconImageView;
    this.scratchText = scratchText;
    this.voucherCodeTextView = voucherCodeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForVocuhercodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForVocuhercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself when asked, so attachToParent may be
    // true only when parent is non-null.
    View root = inflater.inflate(R.layout.dialog_for_vocuhercode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForVocuhercodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup. On a break it names the first of the five views that
      // came back null.
      id = R.id.centerCard;
      CardView centerCard = rootView.findViewById(id);
      if (centerCard == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dialogue_backIconImageView;
      ImageView dialogueBackIconImageView = rootView.findViewById(id);
      if (dialogueBackIconImageView == null) {
        break missingId;
      }

      id = R.id.scratchText;
      TextView scratchText = rootView.findViewById(id);
      if (scratchText == null) {
        break missingId;
      }

      id = R.id.voucherCodeTextView;
      ScratchTextView voucherCodeTextView = rootView.findViewById(id);
      if (voucherCodeTextView == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, and it requires the root itself to be a
      // RelativeLayout.
      return new DialogForVocuhercodeBinding((RelativeLayout) rootView, centerCard, continueButton,
          dialogueBackIconImageView, scratchText, voucherCodeTextView);
    }
    // getResourceName turns the int ID into its resource name. For example, a missing back icon
    // gives a message ending in id/dialogue_backIconImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
