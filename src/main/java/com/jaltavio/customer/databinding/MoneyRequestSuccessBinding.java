/*
 * Binds the twelve required child views of the money_request_success layout, under a
 * RelativeLayout root, into the final fields of one object. Both inflate methods inflate that
 * layout and hand the root to bind, which can also be called on a view inflated elsewhere. bind
 * resolves each ID in a fixed order and stops at the first one missing, throwing with that ID's
 * name. Only when all IDs resolve does the private constructor run, so no field of a built
 * instance is null.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class MoneyRequestSuccessBinding implements ViewBinding {
  /**
   * Root of the layout, held as a RelativeLayout; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView datetextView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final LinearLayout layoutfirst;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView popPayIdTextView;

  @NonNull
  public final TextView receiverNameTextView;

  @NonNull
  public final TextView rejectButton;

  @NonNull
  public final Button sendMoneyButton;

  @NonNull
  public final TextView totalAmountTextView;

  @NonNull
  public final TextView typeTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MoneyRequestSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView datetextView, @NonNull TextView descriptionText,
      @NonNull TextView descriptionTextView, @NonNull TextView fromTextView,
      @NonNull LinearLayout layoutfirst, @NonNull TextView numberTextView,
      @NonNull TextView popPayIdTextView, @NonNull TextView receiverNameTextView,
      @NonNull TextView rejectButton, @NonNull Button sendMoneyButton,
      @NonNull TextView totalAmountTextView, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.datetextView = datetextView;
    this.descriptionText = descriptionText;
    this.descriptionTextView = descriptionTextView;
    this.fromTextView = fromTextView;
    this.layoutfirst = layoutfirst;
    this.numberTextView = numberTextView;
    this.popPayIdTextView = popPayIdTextView;
    this.receiverNameTextView = receiverNameTextView;
    this.rejectButton = rejectButton;
    this.sendMoneyButton = sendMoneyButton;
    this.totalAmountTextView = totalAmountTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyRequestSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching, so the root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyRequestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the returned view is the layout root itself. A non-null
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.money_request_success, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyRequestSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id pointing at the
    // view not found. For example, a layout missing both fromTextView and typeTextView reports
    // fromTextView, the earlier of the two.
    missingId: {
      id = R.id.datetextView;
      // A view of another class under this ID throws ClassCastException on assignment rather than
      // breaking out of the block.
      TextView datetextView = rootView.findViewById(id);
      if (datetextView == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.fromTextView;
      TextView fromTextView = rootView.findViewById(id);
      if (fromTextView == null) {
        break missingId;
      }

      id = R.id.layoutfirst;
      LinearLayout layoutfirst = rootView.findViewById(id);
      if (layoutfirst == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = rootView.findViewById(id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.popPayIdTextView;
      TextView popPayIdTextView = rootView.findViewById(id);
      if (popPayIdTextView == null) {
        break missingId;
      }

      id = R.id.receiverNameTextView;
      TextView receiverNameTextView = rootView.findViewById(id);
      if (receiverNameTextView == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      TextView rejectButton = rootView.findViewById(id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.sendMoneyButton;
      Button sendMoneyButton = rootView.findViewById(id);
      if (sendMoneyButton == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TextView totalAmountTextView = rootView.findViewById(id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = rootView.findViewById(id);
      if (typeTextView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. Casting rootView throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new MoneyRequestSuccessBinding((RelativeLayout) rootView, datetextView, descriptionText,
          descriptionTextView, fromTextView, layoutfirst, numberTextView, popPayIdTextView,
          receiverNameTextView, rejectButton, sendMoneyButton, totalAmountTextView, typeTextView);
    }
    // Converts the integer ID of the first missing view to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
