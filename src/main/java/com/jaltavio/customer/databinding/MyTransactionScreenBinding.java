/*
 * Holds typed references to every view this class takes from the my_transaction_screen layout, so
 * callers reach them through final fields instead of repeated id lookups. Control flows one way.
 * Either inflate overload inflates the layout and hands its root to bind. Bind then looks up each
 * required id under that root in a fixed order, and only when every lookup succeeds does it call
 * the private constructor, which copies the references into the fields. The first id that finds
 * nothing ends the lookups, and bind throws a NullPointerException naming that id's resource
 * entry, so no partly filled instance is ever returned. An instance keeps no state beyond these
 * references, which stay tied to the hierarchy passed to bind.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

/**
 * Implementing ViewBinding lets code that only knows that interface ask for the root view through
 * getRoot. The class is final and keeps no mutable state, so one instance can be held for as long
 * as its views are in use.
 */
public final class MyTransactionScreenBinding implements ViewBinding {
  /**
   * This is the top view of the bound hierarchy; it stays private and is handed out only through
   * getRoot. Bind casts whatever root it receives to RelativeLayout before storing it here, so a
   * layout whose top element is another class fails with ClassCastException inside bind, never
   * later at getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and assigned once by the constructor. Bind never reaches the
   * constructor with a null argument, so callers can use these references without null checks for
   * the life of the binding.
   */
  @NonNull
  public final TextView actionBarTitleText;

  /**
   * Together with amountText and amountTextView, this field forms one of several same-prefix
   * triples that share the Coloan, Text and TextView suffixes. Others include billingAddress,
   * cashBack, offer, orderType, orderid, paidAmount, popPayFee, redeemAmount, refundAmount,
   * refundStatus, refundType, shippingAddress and totalPayable. The binding treats them all alike
   * and gives none of them a special role.
   */
  @NonNull
  public final TextView amountColoan;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountTextView;

  /**
   * This is one of six ImageView fields, along with barCodeImageView, cardIv, detailQrImageView,
   * rewardImageView and typeImageView. The binding only holds the reference and sets no image or
   * click handler on it.
   */
  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final ImageView barCodeImageView;

  @NonNull
  public final TextView barCodeTextView;

  /**
   * This is one of six LinearLayout fields, along with contentLayout, likeCardLayout,
   * productLinearLayout, refundLayout and taxViewLayout. Each is found directly under rootView,
   * not through any other field.
   */
  @NonNull
  public final LinearLayout barLayout;

  /**
   * This is the only RecyclerView field. Bind just finds it by id; nothing in this class sets a
   * layout manager or an adapter on it, so that setup belongs to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView barcodeListView;

  @NonNull
  public final TextView billingAddressColoan;

  /**
   * Declared as RelativeLayout, so the view carrying this id in the layout must be a
   * RelativeLayout or a subclass. A view of another class with the same id passes bind's null
   * check but fails the implicit cast there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout billingAddressTag;

  @NonNull
  public final TextView billingAddressText;

  @NonNull
  public final TextView billingAddressTextView;

  @NonNull
  public final TextView cardAmountTv;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final TextView cashBackColoan;

  @NonNull
  public final RelativeLayout cashBackLayout;

  @NonNull
  public final TextView cashBackText;

  @NonNull
  public final TextView cashBackTextView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionLine;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView detailQrImageView;

  @NonNull
  public final TextView earnPointsTextView;

  @NonNull
  public final TextView earningRewardPointTextView;

  @NonNull
  public final TextView jaltavioAmountTextView;

  @NonNull
  public final TextView jaltavioFeeColoan;

  /**
   * The jaltavioFee, shippingFee and vatFee groups each pair a RelativeLayout ending in Layout
   * with views ending in Coloan and Text. The serviceFee group has only its two text views and no
   * layout field.
   */
  @NonNull
  public final RelativeLayout jaltavioFeeLayout;

  @NonNull
  public final TextView jaltavioFeeText;

  @NonNull
  public final LinearLayout likeCardLayout;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView offerColoan;

  @NonNull
  public final RelativeLayout offerLayout;

  @NonNull
  public final TextView offerText;

  @NonNull
  public final TextView offerTextView;

  @NonNull
  public final TextView orderTypeColoan;

  @NonNull
  public final RelativeLayout orderTypeTag;

  @NonNull
  public final TextView orderTypeText;

  @NonNull
  public final TextView orderTypeTextView;

  @NonNull
  public final TextView orderidColoan;

  @NonNull
  public final TextView orderidText;

  @NonNull
  public final TextView orderidTextView;

  @NonNull
  public final TextView paidAmountColoan;

  @NonNull
  public final TextView paidAmountText;

  @NonNull
  public final TextView paidAmountTextView;

  @NonNull
  public final RelativeLayout paidLayout;

  @NonNull
  public final TextView pinCodeTextView;

  @NonNull
  public final TextView popPayFeeColoan;

  @NonNull
  public final RelativeLayout popPayFeeLayout;

  @NonNull
  public final TextView popPayFeeText;

  @NonNull
  public final TextView popPayFeeTextView;

  @NonNull
  public final TextView productLine;

  /**
   * The field name is camelCase, but bind looks this view up under the underscore-spelled id
   * product_linear_layout. Renaming the id in the layout therefore means changing that lookup, not
   * this field.
   */
  @NonNull
  public final LinearLayout productLinearLayout;

  @NonNull
  public final TextView productinfoText;

  @NonNull
  public final TextView redeemAmountColoan;

  @NonNull
  public final RelativeLayout redeemAmountLayout;

  @NonNull
  public final TextView redeemAmountText;

  @NonNull
  public final TextView redeemAmountTextView;

  @NonNull
  public final TextView refundAmountColoan;

  @NonNull
  public final TextView refundAmountText;

  @NonNull
  public final TextView refundAmountTextView;

  @NonNull
  public final LinearLayout refundLayout;

  @NonNull
  public final TextView refundLine;

  @NonNull
  public final TextView refundStatusColoan;

  @NonNull
  public final TextView refundStatusText;

  @NonNull
  public final TextView refundStatusTextView;

  @NonNull
  public final TextView refundTypeColoan;

  @NonNull
  public final TextView refundTypeText;

  @NonNull
  public final TextView refundTypeTextView;

  @NonNull
  public final TextView refundinfoText;

  /**
   * Typed as TextView, not Button. A Button in the layout would still satisfy the lookup, because
   * Button extends TextView.
   */
  @NonNull
  public final TextView resetButton;

  @NonNull
  public final ImageView rewardImageView;

  @NonNull
  public final TextView rewardLine;

  @NonNull
  public final TextView samountTextView;

  @NonNull
  public final TextView searialidTv;

  @NonNull
  public final TextView serialIdtextview;

  @NonNull
  public final TextView serialcodetextview;

  @NonNull
  public final TextView serviceFeeColoan;

  @NonNull
  public final TextView serviceFeeText;

  @NonNull
  public final TextView servicenametv;

  @NonNull
  public final TextView shippingAddressColoan;

  @NonNull
  public final RelativeLayout shippingAddressTag;

  @NonNull
  public final TextView shippingAddressText;

  @NonNull
  public final TextView shippingAddressTextView;

  @NonNull
  public final TextView shippingAmountTextView;

  @NonNull
  public final TextView shippingFeeColoan;

  @NonNull
  public final RelativeLayout shippingFeeLayout;

  @NonNull
  public final TextView shippingFeeText;

  @NonNull
  public final TextView shopNameTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView taxAmountTextView;

  @NonNull
  public final RelativeLayout taxLayout;

  /**
   * Like productLinearLayout, this field's resource id is spelled with underscores,
   * tax_view_layout, so searching the code for the field name alone will not find the id.
   */
  @NonNull
  public final LinearLayout taxViewLayout;

  @NonNull
  public final TextView tipAmountTextView;

  @NonNull
  public final TextView tipFeeColoan;

  @NonNull
  public final TextView tipFeeText;

  @NonNull
  public final RelativeLayout tipLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView totalAmountTextView;

  @NonNull
  public final TextView totalPayableColoan;

  @NonNull
  public final TextView totalPayableText;

  @NonNull
  public final TextView totalPayableTextView;

  @NonNull
  public final TextView transactedColoan;

  @NonNull
  public final TextView transactedDateTextView;

  @NonNull
  public final TextView transactedText;

  @NonNull
  public final ImageView typeImageView;

  @NonNull
  public final TextView typeTextView;

  @NonNull
  public final TextView validTillTv;

  @NonNull
  public final TextView validTv;

  @NonNull
  public final TextView vatAmountTextView;

  @NonNull
  public final TextView vatFeeColoan;

  @NonNull
  public final RelativeLayout vatFeeLayout;

  @NonNull
  public final TextView vatFeeText;

  @NonNull
  public final TextView voucherAmountTextView;

  @NonNull
  public final TextView voucherFeeColoan;

  @NonNull
  public final TextView voucherFeeText;

  /**
   * This is the last field. Field order, constructor parameter order and the argument list at the
   * end of bind all follow the same sequence, which keeps the three easy to compare when a view is
   * added or removed.
   */
  @NonNull
  public final RelativeLayout voucherLayout;

  /**
   * The constructor is private, so an instance can be obtained only through bind, directly or via
   * inflate, which guarantees that every argument was found. Parameters are positional and most
   * share the TextView type. Bind's final call must keep exactly this order, because swapping two
   * TextView arguments still compiles but points each field at the other's view.
   */
  private MyTransactionScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarTitleText, @NonNull TextView amountColoan,
      @NonNull TextView amountText, @NonNull TextView amountTextView,
      @NonNull ImageView backIconImageView, @NonNull ImageView barCodeImageView,
      @NonNull TextView barCodeTextView, @NonNull LinearLayout barLayout,
      @NonNull RecyclerView barcodeListView, @NonNull TextView billingAddressColoan,
      @NonNull RelativeLayout billingAddressTag, @NonNull TextView billingAddressText,
      @NonNull TextView billingAddressTextView, @NonNull TextView cardAmountTv,
      @NonNull ImageView cardIv, @NonNull TextView cashBackColoan,
      @NonNull RelativeLayout cashBackLayout, @NonNull TextView cashBackText,
      @NonNull TextView cashBackTextView, @NonNull LinearLayout contentLayout,
      @NonNull TextView descriptionLine, @NonNull TextView descriptionText,
      @NonNull TextView descriptionTextView, @NonNull ImageView detailQrImageView,
      @NonNull TextView earnPointsTextView, @NonNull TextView earningRewardPointTextView,
      @NonNull TextView jaltavioAmountTextView, @NonNull TextView jaltavioFeeColoan,
      @NonNull RelativeLayout jaltavioFeeLayout, @NonNull TextView jaltavioFeeText,
      @NonNull LinearLayout likeCardLayout, @NonNull TextView numberTextView,
      @NonNull TextView offerColoan, @NonNull RelativeLayout offerLayout,
      @NonNull TextView offerText, @NonNull TextView offerTextView,
      @NonNull TextView orderTypeColoan, @NonNull RelativeLayout orderTypeTag,
      @NonNull TextView orderTypeText, @NonNull TextView orderTypeTextView,
      @NonNull TextView orderidColoan, @NonNull TextView orderidText,
      @NonNull TextView orderidTextView, @NonNull TextView paidAmountColoan,
      @NonNull TextView paidAmountText, @NonNull TextView paidAmountTextView,
      @NonNull RelativeLayout paidLayout, @NonNull TextView pinCodeTextView,
      @NonNull TextView popPayFeeColoan, @NonNull RelativeLayout popPayFeeLayout,
      @NonNull TextView popPayFeeText, @NonNull TextView popPayFeeTextView,
      @NonNull TextView productLine, @NonNull LinearLayout productLinearLayout,
      @NonNull TextView productinfoText, @NonNull TextView redeemAmountColoan,
      @NonNull RelativeLayout redeemAmountLayout, @NonNull TextView redeemAmountText,
      @NonNull TextView redeemAmountTextView, @NonNull TextView refundAmountColoan,
      @NonNull TextView refundAmountText, @NonNull TextView refundAmountTextView,
      @NonNull LinearLayout refundLayout, @NonNull TextView refundLine,
      @NonNull TextView refundStatusColoan, @NonNull TextView refundStatusText,
      @NonNull TextView refundStatusTextView, @NonNull TextView refundTypeColoan,
      @NonNull TextView refundTypeText, @NonNull TextView refundTypeTextView,
      @NonNull TextView refundinfoText, @NonNull TextView resetButton,
      @NonNull ImageView rewardImageView, @NonNull TextView rewardLine,
      @NonNull TextView samountTextView, @NonNull TextView searialidTv,
      @NonNull TextView serialIdtextview, @NonNull TextView serialcodetextview,
      @NonNull TextView serviceFeeColoan, @NonNull TextView serviceFeeText,
      @NonNull TextView servicenametv, @NonNull TextView shippingAddressColoan,
      @NonNull RelativeLayout shippingAddressTag, @NonNull TextView shippingAddressText,
      @NonNull TextView shippingAddressTextView, @NonNull TextView shippingAmountTextView,
      @NonNull TextView shippingFeeColoan, @NonNull RelativeLayout shippingFeeLayout,
      @NonNull TextView shippingFeeText, @NonNull TextView shopNameTextView,
      @NonNull TextView statusTextView, @NonNull TextView taxAmountTextView,
      @NonNull RelativeLayout taxLayout, @NonNull LinearLayout taxViewLayout,
      @NonNull TextView tipAmountTextView, @NonNull TextView tipFeeColoan,
      @NonNull TextView tipFeeText, @NonNull RelativeLayout tipLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView totalAmountTextView,
      @NonNull TextView totalPayableColoan, @NonNull TextView totalPayableText,
      @NonNull TextView totalPayableTextView, @NonNull TextView transactedColoan,
      @NonNull TextView transactedDateTextView, @NonNull TextView transactedText,
      @NonNull ImageView typeImageView, @NonNull TextView typeTextView,
      @NonNull TextView validTillTv, @NonNull TextView validTv,
      @NonNull TextView vatAmountTextView, @NonNull TextView vatFeeColoan,
      @NonNull RelativeLayout vatFeeLayout, @NonNull TextView vatFeeText,
      @NonNull TextView voucherAmountTextView, @NonNull TextView voucherFeeColoan,
      @NonNull TextView voucherFeeText, @NonNull RelativeLayout voucherLayout) {
    // These are plain field copies with no checks of their own. The non-null guarantee comes
    // entirely from bind's lookups, which all finish before this constructor runs.
    this.rootView = rootView;
    this.actionBarTitleText = actionBarTitleText;
    this.amountColoan = amountColoan;
    this.amountText = amountText;
    this.amountTextView = amountTextView;
    this.backIconImageView = backIconImageView;
    this.barCodeImageView = barCodeImageView;
    this.barCodeTextView = barCodeTextView;
    this.barLayout = barLayout;
    this.barcodeListView = barcodeListView;
    this.billingAddressColoan = billingAddressColoan;
    this.billingAddressTag = billingAddressTag;
    this.billingAddressText = billingAddressText;
    this.billingAddressTextView = billingAddressTextView;
    this.cardAmountTv = cardAmountTv;
    this.cardIv = cardIv;
    this.cashBackColoan = cashBackColoan;
    this.cashBackLayout = cashBackLayout;
    this.cashBackText = cashBackText;
    this.cashBackTextView = cashBackTextView;
    this.contentLayout = contentLayout;
    this.descriptionLine = descriptionLine;
    this.descriptionText = descriptionText;
    this.descriptionTextView = descriptionTextView;
    this.detailQrImageView = detailQrImageView;
    this.earnPointsTextView = earnPointsTextView;
    this.earningRewardPointTextView = earningRewardPointTextView;
    this.jaltavioAmountTextView = jaltavioAmountTextView;
    this.jaltavioFeeColoan = jaltavioFeeColoan;
    this.jaltavioFeeLayout = jaltavioFeeLayout;
    this.jaltavioFeeText = jaltavioFeeText;
    this.likeCardLayout = likeCardLayout;
    this.numberTextView = numberTextView;
    this.offerColoan = offerColoan;
    this.offerLayout = offerLayout;
    this.offerText = offerText;
    this.offerTextView = offerTextView;
    this.orderTypeColoan = orderTypeColoan;
    this.orderTypeTag = orderTypeTag;
    this.orderTypeText = orderTypeText;
    this.orderTypeTextView = orderTypeTextView;
    this.orderidColoan = orderidColoan;
    this.orderidText = orderidText;
    this.orderidTextView = orderidTextView;
    this.paidAmountColoan = paidAmountColoan;
    this.paidAmountText = paidAmountText;
    this.paidAmountTextView = paidAmountTextView;
    this.paidLayout = paidLayout;
    this.pinCodeTextView = pinCodeTextView;
    this.popPayFeeColoan = popPayFeeColoan;
    this.popPayFeeLayout = popPayFeeLayout;
    this.popPayFeeText = popPayFeeText;
    this.popPayFeeTextView = popPayFeeTextView;
    this.productLine = productLine;
    this.productLinearLayout = productLinearLayout;
    this.productinfoText = productinfoText;
    this.redeemAmountColoan = redeemAmountColoan;
    this.redeemAmountLayout = redeemAmountLayout;
    this.redeemAmountText = redeemAmountText;
    this.redeemAmountTextView = redeemAmountTextView;
    this.refundAmountColoan = refundAmountColoan;
    this.refundAmountText = refundAmountText;
    this.refundAmountTextView = refundAmountTextView;
    this.refundLayout = refundLayout;
    this.refundLine = refundLine;
    this.refundStatusColoan = refundStatusColoan;
    this.refundStatusText = refundStatusText;
    this.refundStatusTextView = refundStatusTextView;
    this.refundTypeColoan = refundTypeColoan;
    this.refundTypeText = refundTypeText;
    this.refundTypeTextView = refundTypeTextView;
    this.refundinfoText = refundinfoText;
    this.resetButton = resetButton;
    this.rewardImageView = rewardImageView;
    this.rewardLine = rewardLine;
    this.samountTextView = samountTextView;
    this.searialidTv = searialidTv;
    this.serialIdtextview = serialIdtextview;
    this.serialcodetextview = serialcodetextview;
    this.serviceFeeColoan = serviceFeeColoan;
    this.serviceFeeText = serviceFeeText;
    this.servicenametv = servicenametv;
    this.shippingAddressColoan = shippingAddressColoan;
    this.shippingAddressTag = shippingAddressTag;
    this.shippingAddressText = shippingAddressText;
    this.shippingAddressTextView = shippingAddressTextView;
    this.shippingAmountTextView = shippingAmountTextView;
    this.shippingFeeColoan = shippingFeeColoan;
    this.shippingFeeLayout = shippingFeeLayout;
    this.shippingFeeText = shippingFeeText;
    this.shopNameTextView = shopNameTextView;
    this.statusTextView = statusTextView;
    this.taxAmountTextView = taxAmountTextView;
    this.taxLayout = taxLayout;
    this.taxViewLayout = taxViewLayout;
    this.tipAmountTextView = tipAmountTextView;
    this.tipFeeColoan = tipFeeColoan;
    this.tipFeeText = tipFeeText;
    this.tipLayout = tipLayout;
    this.titleLayout = titleLayout;
    this.totalAmountTextView = totalAmountTextView;
    this.totalPayableColoan = totalPayableColoan;
    this.totalPayableText = totalPayableText;
    this.totalPayableTextView = totalPayableTextView;
    this.transactedColoan = transactedColoan;
    this.transactedDateTextView = transactedDateTextView;
    this.transactedText = transactedText;
    this.typeImageView = typeImageView;
    this.typeTextView = typeTextView;
    this.validTillTv = validTillTv;
    this.validTv = validTv;
    this.vatAmountTextView = vatAmountTextView;
    this.vatFeeColoan = vatFeeColoan;
    this.vatFeeLayout = vatFeeLayout;
    this.vatFeeText = vatFeeText;
    this.voucherAmountTextView = voucherAmountTextView;
    this.voucherFeeColoan = voucherFeeColoan;
    this.voucherFeeText = voucherFeeText;
    this.voucherLayout = voucherLayout;
  }

  /**
   * This satisfies ViewBinding.getRoot with a covariant RelativeLayout return type, so callers get
   * the concrete root class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is the no-parent form. It delegates with a null parent and attachToParent false, so the
   * inflater has no parent from which to build the root's LayoutParams, and the root is not added
   * anywhere. Attaching getRoot() afterwards is left to the caller.
   */
  @NonNull
  public static MyTransactionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even when attachToParent is false, a non-null parent is still passed to the inflater. The
   * inflater uses it to build LayoutParams for the root from that parent's type, so the root's
   * layout attributes are not ignored.
   */
  @NonNull
  public static MyTransactionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true, LayoutInflater would
    // return the parent instead of the inflated view, while bind needs the layout's own root to
    // search and to cast to RelativeLayout. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.my_transaction_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because the next line calls addView on
    // it directly; a null parent there throws NullPointerException.
    if (attachToParent) {
      // Adding after inflation makes the root the parent's last child. It carries the LayoutParams
      // that the inflater built from the parent, so its layout attributes still apply.
      parent.addView(root);
    }
    // Bind runs after any attaching. If a required view is missing, bind throws while the root is
    // already attached to parent, and no binding is returned to the caller.
    return bind(root);
  }

  /**
   * Bind accepts any already inflated view, not only one produced by inflate. findViewById
   * searches rootView itself and its descendants, so rootView must contain every id below and must
   * itself be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static MyTransactionScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The label marks a plain block, not a loop. Each break jumps to the first statement after the
    // block, skipping the constructor call, so the return inside is reached only when every lookup
    // found its view. The String named missingId after the block does not clash with this label,
    // because labels and local variables live in separate namespaces in Java.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is ever
      // reported. For example, if both amountText and voucherLayout were absent, the message would
      // name amountText, because it is checked first.
      id = R.id.actionBarTitleText;
      TextView actionBarTitleText = rootView.findViewById(id);
      if (actionBarTitleText == null) {
        break missingId;
      }

      id = R.id.amountColoan;
      TextView amountColoan = rootView.findViewById(id);
      if (amountColoan == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      // A view with this id that is not an ImageView never reaches the null check. The generic
      // result of findViewById is cast on assignment, so the mismatch surfaces as
      // ClassCastException from this line rather than as the missing-view message.
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.barCodeImageView;
      ImageView barCodeImageView = rootView.findViewById(id);
      if (barCodeImageView == null) {
        break missingId;
      }

      id = R.id.barCodeTextView;
      TextView barCodeTextView = rootView.findViewById(id);
      if (barCodeTextView == null) {
        break missingId;
      }

      // Container views are checked like any other. Finding this LinearLayout does not imply its
      // children were found, because each child id is looked up from rootView on its own, not from
      // inside the container.
      id = R.id.barLayout;
      LinearLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.barcodeListView;
      // The declared class here is the androidx RecyclerView. The view under this id must be that
      // class or a subclass for the assignment to succeed.
      RecyclerView barcodeListView = rootView.findViewById(id);
      if (barcodeListView == null) {
        break missingId;
      }

      id = R.id.billingAddressColoan;
      TextView billingAddressColoan = rootView.findViewById(id);
      if (billingAddressColoan == null) {
        break missingId;
      }

      id = R.id.billingAddressTag;
      RelativeLayout billingAddressTag = rootView.findViewById(id);
      if (billingAddressTag == null) {
        break missingId;
      }

      id = R.id.billingAddressText;
      TextView billingAddressText = rootView.findViewById(id);
      if (billingAddressText == null) {
        break missingId;
      }

      id = R.id.billingAddressTextView;
      TextView billingAddressTextView = rootView.findViewById(id);
      if (billingAddressTextView == null) {
        break missingId;
      }

      id = R.id.cardAmountTv;
      TextView cardAmountTv = rootView.findViewById(id);
      if (cardAmountTv == null) {
        break missingId;
      }

      id = R.id.cardIv;
      ImageView cardIv = rootView.findViewById(id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.cashBackColoan;
      TextView cashBackColoan = rootView.findViewById(id);
      if (cashBackColoan == null) {
        break missingId;
      }

      id = R.id.cashBackLayout;
      RelativeLayout cashBackLayout = rootView.findViewById(id);
      if (cashBackLayout == null) {
        break missingId;
      }

      id = R.id.cashBackText;
      TextView cashBackText = rootView.findViewById(id);
      if (cashBackText == null) {
        break missingId;
      }

      id = R.id.cashBackTextView;
      TextView cashBackTextView = rootView.findViewById(id);
      if (cashBackTextView == null) {
        break missingId;
      }

      // findViewById returns the first match it finds. If the layout used this id in more than one
      // place, only that first view would be bound, and the others would stay unreachable through
      // this class.
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionLine;
      TextView descriptionLine = rootView.findViewById(id);
      if (descriptionLine == null) {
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

      id = R.id.detailQrImageView;
      ImageView detailQrImageView = rootView.findViewById(id);
      if (detailQrImageView == null) {
        break missingId;
      }

      id = R.id.earnPointsTextView;
      TextView earnPointsTextView = rootView.findViewById(id);
      if (earnPointsTextView == null) {
        break missingId;
      }

      id = R.id.earningRewardPointTextView;
      TextView earningRewardPointTextView = rootView.findViewById(id);
      if (earningRewardPointTextView == null) {
        break missingId;
      }

      id = R.id.jaltavioAmountTextView;
      TextView jaltavioAmountTextView = rootView.findViewById(id);
      if (jaltavioAmountTextView == null) {
        break missingId;
      }

      id = R.id.jaltavioFeeColoan;
      TextView jaltavioFeeColoan = rootView.findViewById(id);
      if (jaltavioFeeColoan == null) {
        break missingId;
      }

      id = R.id.jaltavioFeeLayout;
      RelativeLayout jaltavioFeeLayout = rootView.findViewById(id);
      if (jaltavioFeeLayout == null) {
        break missingId;
      }

      id = R.id.jaltavioFeeText;
      TextView jaltavioFeeText = rootView.findViewById(id);
      if (jaltavioFeeText == null) {
        break missingId;
      }

      // Each lookup restarts its search from rootView, so the cost of bind grows with the number
      // of ids times the size of the hierarchy. The work happens once per bind, not once per field
      // access, so keeping the returned binding avoids repeating it.
      id = R.id.likeCardLayout;
      LinearLayout likeCardLayout = rootView.findViewById(id);
      if (likeCardLayout == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = rootView.findViewById(id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.offerColoan;
      TextView offerColoan = rootView.findViewById(id);
      if (offerColoan == null) {
        break missingId;
      }

      id = R.id.offerLayout;
      RelativeLayout offerLayout = rootView.findViewById(id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offerText;
      TextView offerText = rootView.findViewById(id);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.offerTextView;
      TextView offerTextView = rootView.findViewById(id);
      if (offerTextView == null) {
        break missingId;
      }

      id = R.id.orderTypeColoan;
      TextView orderTypeColoan = rootView.findViewById(id);
      if (orderTypeColoan == null) {
        break missingId;
      }

      id = R.id.orderTypeTag;
      RelativeLayout orderTypeTag = rootView.findViewById(id);
      if (orderTypeTag == null) {
        break missingId;
      }

      id = R.id.orderTypeText;
      TextView orderTypeText = rootView.findViewById(id);
      if (orderTypeText == null) {
        break missingId;
      }

      id = R.id.orderTypeTextView;
      TextView orderTypeTextView = rootView.findViewById(id);
      if (orderTypeTextView == null) {
        break missingId;
      }

      id = R.id.orderidColoan;
      TextView orderidColoan = rootView.findViewById(id);
      if (orderidColoan == null) {
        break missingId;
      }

      id = R.id.orderidText;
      TextView orderidText = rootView.findViewById(id);
      if (orderidText == null) {
        break missingId;
      }

      id = R.id.orderidTextView;
      TextView orderidTextView = rootView.findViewById(id);
      if (orderidTextView == null) {
        break missingId;
      }

      id = R.id.paidAmountColoan;
      TextView paidAmountColoan = rootView.findViewById(id);
      if (paidAmountColoan == null) {
        break missingId;
      }

      id = R.id.paidAmountText;
      TextView paidAmountText = rootView.findViewById(id);
      if (paidAmountText == null) {
        break missingId;
      }

      id = R.id.paidAmountTextView;
      TextView paidAmountTextView = rootView.findViewById(id);
      if (paidAmountTextView == null) {
        break missingId;
      }

      id = R.id.paidLayout;
      RelativeLayout paidLayout = rootView.findViewById(id);
      if (paidLayout == null) {
        break missingId;
      }

      // Locals declared inside the labeled block go out of scope when it ends. That is why only
      // id, which is declared before the block, is available to the error path that builds the
      // exception message.
      id = R.id.pinCodeTextView;
      TextView pinCodeTextView = rootView.findViewById(id);
      if (pinCodeTextView == null) {
        break missingId;
      }

      id = R.id.popPayFeeColoan;
      TextView popPayFeeColoan = rootView.findViewById(id);
      if (popPayFeeColoan == null) {
        break missingId;
      }

      id = R.id.popPayFeeLayout;
      RelativeLayout popPayFeeLayout = rootView.findViewById(id);
      if (popPayFeeLayout == null) {
        break missingId;
      }

      id = R.id.popPayFeeText;
      TextView popPayFeeText = rootView.findViewById(id);
      if (popPayFeeText == null) {
        break missingId;
      }

      id = R.id.popPayFeeTextView;
      TextView popPayFeeTextView = rootView.findViewById(id);
      if (popPayFeeTextView == null) {
        break missingId;
      }

      id = R.id.productLine;
      TextView productLine = rootView.findViewById(id);
      if (productLine == null) {
        break missingId;
      }

      // The resource id is spelled with underscores, while the local variable and the field use
      // camelCase. This is one of two lookups, with tax_view_layout, where the id and the field
      // name differ in spelling.
      id = R.id.product_linear_layout;
      LinearLayout productLinearLayout = rootView.findViewById(id);
      if (productLinearLayout == null) {
        break missingId;
      }

      id = R.id.productinfoText;
      TextView productinfoText = rootView.findViewById(id);
      if (productinfoText == null) {
        break missingId;
      }

      id = R.id.redeemAmountColoan;
      TextView redeemAmountColoan = rootView.findViewById(id);
      if (redeemAmountColoan == null) {
        break missingId;
      }

      id = R.id.redeemAmountLayout;
      RelativeLayout redeemAmountLayout = rootView.findViewById(id);
      if (redeemAmountLayout == null) {
        break missingId;
      }

      id = R.id.redeemAmountText;
      TextView redeemAmountText = rootView.findViewById(id);
      if (redeemAmountText == null) {
        break missingId;
      }

      id = R.id.redeemAmountTextView;
      TextView redeemAmountTextView = rootView.findViewById(id);
      if (redeemAmountTextView == null) {
        break missingId;
      }

      id = R.id.refundAmountColoan;
      TextView refundAmountColoan = rootView.findViewById(id);
      if (refundAmountColoan == null) {
        break missingId;
      }

      id = R.id.refundAmountText;
      TextView refundAmountText = rootView.findViewById(id);
      if (refundAmountText == null) {
        break missingId;
      }

      id = R.id.refundAmountTextView;
      TextView refundAmountTextView = rootView.findViewById(id);
      if (refundAmountTextView == null) {
        break missingId;
      }

      id = R.id.refundLayout;
      LinearLayout refundLayout = rootView.findViewById(id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.refundLine;
      TextView refundLine = rootView.findViewById(id);
      if (refundLine == null) {
        break missingId;
      }

      id = R.id.refundStatusColoan;
      TextView refundStatusColoan = rootView.findViewById(id);
      if (refundStatusColoan == null) {
        break missingId;
      }

      id = R.id.refundStatusText;
      TextView refundStatusText = rootView.findViewById(id);
      if (refundStatusText == null) {
        break missingId;
      }

      id = R.id.refundStatusTextView;
      TextView refundStatusTextView = rootView.findViewById(id);
      if (refundStatusTextView == null) {
        break missingId;
      }

      id = R.id.refundTypeColoan;
      TextView refundTypeColoan = rootView.findViewById(id);
      if (refundTypeColoan == null) {
        break missingId;
      }

      id = R.id.refundTypeText;
      TextView refundTypeText = rootView.findViewById(id);
      if (refundTypeText == null) {
        break missingId;
      }

      id = R.id.refundTypeTextView;
      TextView refundTypeTextView = rootView.findViewById(id);
      if (refundTypeTextView == null) {
        break missingId;
      }

      id = R.id.refundinfoText;
      TextView refundinfoText = rootView.findViewById(id);
      if (refundinfoText == null) {
        break missingId;
      }

      // The lookup casts to TextView, so a Button, or any other TextView subclass, under this id
      // is accepted. A view outside the TextView family fails the cast.
      id = R.id.resetButton;
      TextView resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.rewardImageView;
      ImageView rewardImageView = rootView.findViewById(id);
      if (rewardImageView == null) {
        break missingId;
      }

      id = R.id.rewardLine;
      TextView rewardLine = rootView.findViewById(id);
      if (rewardLine == null) {
        break missingId;
      }

      id = R.id.samountTextView;
      TextView samountTextView = rootView.findViewById(id);
      if (samountTextView == null) {
        break missingId;
      }

      // Three similarly spelled ids follow: searialidTv, serialIdtextview and serialcodetextview.
      // Each is a separate resource entry. Since R.id matching is exact, each must stay spelled
      // exactly as it appears in the layout, including case.
      id = R.id.searialidTv;
      TextView searialidTv = rootView.findViewById(id);
      if (searialidTv == null) {
        break missingId;
      }

      id = R.id.serialIdtextview;
      TextView serialIdtextview = rootView.findViewById(id);
      if (serialIdtextview == null) {
        break missingId;
      }

      id = R.id.serialcodetextview;
      TextView serialcodetextview = rootView.findViewById(id);
      if (serialcodetextview == null) {
        break missingId;
      }

      id = R.id.serviceFeeColoan;
      TextView serviceFeeColoan = rootView.findViewById(id);
      if (serviceFeeColoan == null) {
        break missingId;
      }

      id = R.id.serviceFeeText;
      TextView serviceFeeText = rootView.findViewById(id);
      if (serviceFeeText == null) {
        break missingId;
      }

      id = R.id.servicenametv;
      TextView servicenametv = rootView.findViewById(id);
      if (servicenametv == null) {
        break missingId;
      }

      id = R.id.shippingAddressColoan;
      TextView shippingAddressColoan = rootView.findViewById(id);
      if (shippingAddressColoan == null) {
        break missingId;
      }

      id = R.id.shippingAddressTag;
      RelativeLayout shippingAddressTag = rootView.findViewById(id);
      if (shippingAddressTag == null) {
        break missingId;
      }

      id = R.id.shippingAddressText;
      TextView shippingAddressText = rootView.findViewById(id);
      if (shippingAddressText == null) {
        break missingId;
      }

      id = R.id.shippingAddressTextView;
      TextView shippingAddressTextView = rootView.findViewById(id);
      if (shippingAddressTextView == null) {
        break missingId;
      }

      id = R.id.shippingAmountTextView;
      TextView shippingAmountTextView = rootView.findViewById(id);
      if (shippingAmountTextView == null) {
        break missingId;
      }

      id = R.id.shippingFeeColoan;
      TextView shippingFeeColoan = rootView.findViewById(id);
      if (shippingFeeColoan == null) {
        break missingId;
      }

      id = R.id.shippingFeeLayout;
      RelativeLayout shippingFeeLayout = rootView.findViewById(id);
      if (shippingFeeLayout == null) {
        break missingId;
      }

      id = R.id.shippingFeeText;
      TextView shippingFeeText = rootView.findViewById(id);
      if (shippingFeeText == null) {
        break missingId;
      }

      id = R.id.shopNameTextView;
      TextView shopNameTextView = rootView.findViewById(id);
      if (shopNameTextView == null) {
        break missingId;
      }

      // A miss this late still means every earlier lookup succeeded. The views already found are
      // simply dropped. Bind only reads the hierarchy, so a failed bind leaves every view as it
      // was.
      id = R.id.statusTextView;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.taxAmountTextView;
      TextView taxAmountTextView = rootView.findViewById(id);
      if (taxAmountTextView == null) {
        break missingId;
      }

      id = R.id.taxLayout;
      RelativeLayout taxLayout = rootView.findViewById(id);
      if (taxLayout == null) {
        break missingId;
      }

      // This is the second underscore-spelled id, mapped to the camelCase field taxViewLayout. The
      // id and the field must be renamed separately.
      id = R.id.tax_view_layout;
      LinearLayout taxViewLayout = rootView.findViewById(id);
      if (taxViewLayout == null) {
        break missingId;
      }

      id = R.id.tipAmountTextView;
      TextView tipAmountTextView = rootView.findViewById(id);
      if (tipAmountTextView == null) {
        break missingId;
      }

      id = R.id.tipFeeColoan;
      TextView tipFeeColoan = rootView.findViewById(id);
      if (tipFeeColoan == null) {
        break missingId;
      }

      id = R.id.tipFeeText;
      TextView tipFeeText = rootView.findViewById(id);
      if (tipFeeText == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      RelativeLayout tipLayout = rootView.findViewById(id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TextView totalAmountTextView = rootView.findViewById(id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalPayableColoan;
      TextView totalPayableColoan = rootView.findViewById(id);
      if (totalPayableColoan == null) {
        break missingId;
      }

      id = R.id.totalPayableText;
      TextView totalPayableText = rootView.findViewById(id);
      if (totalPayableText == null) {
        break missingId;
      }

      id = R.id.totalPayableTextView;
      TextView totalPayableTextView = rootView.findViewById(id);
      if (totalPayableTextView == null) {
        break missingId;
      }

      id = R.id.transactedColoan;
      TextView transactedColoan = rootView.findViewById(id);
      if (transactedColoan == null) {
        break missingId;
      }

      id = R.id.transactedDateTextView;
      TextView transactedDateTextView = rootView.findViewById(id);
      if (transactedDateTextView == null) {
        break missingId;
      }

      id = R.id.transactedText;
      TextView transactedText = rootView.findViewById(id);
      if (transactedText == null) {
        break missingId;
      }

      id = R.id.typeImageView;
      ImageView typeImageView = rootView.findViewById(id);
      if (typeImageView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = rootView.findViewById(id);
      if (typeTextView == null) {
        break missingId;
      }

      // validTillTv and validTv are distinct ids despite the shared prefix. findViewById compares
      // integer ids exactly, so a lookup for one never matches the other.
      id = R.id.validTillTv;
      TextView validTillTv = rootView.findViewById(id);
      if (validTillTv == null) {
        break missingId;
      }

      id = R.id.validTv;
      TextView validTv = rootView.findViewById(id);
      if (validTv == null) {
        break missingId;
      }

      id = R.id.vatAmountTextView;
      TextView vatAmountTextView = rootView.findViewById(id);
      if (vatAmountTextView == null) {
        break missingId;
      }

      id = R.id.vatFeeColoan;
      TextView vatFeeColoan = rootView.findViewById(id);
      if (vatFeeColoan == null) {
        break missingId;
      }

      id = R.id.vatFeeLayout;
      RelativeLayout vatFeeLayout = rootView.findViewById(id);
      if (vatFeeLayout == null) {
        break missingId;
      }

      id = R.id.vatFeeText;
      TextView vatFeeText = rootView.findViewById(id);
      if (vatFeeText == null) {
        break missingId;
      }

      id = R.id.voucherAmountTextView;
      TextView voucherAmountTextView = rootView.findViewById(id);
      if (voucherAmountTextView == null) {
        break missingId;
      }

      id = R.id.voucherFeeColoan;
      TextView voucherFeeColoan = rootView.findViewById(id);
      if (voucherFeeColoan == null) {
        break missingId;
      }

      id = R.id.voucherFeeText;
      TextView voucherFeeText = rootView.findViewById(id);
      if (voucherFeeText == null) {
        break missingId;
      }

      // This is the last required view. Passing this check means every local above is non-null, so
      // the constructor below receives no null argument.
      id = R.id.voucherLayout;
      RelativeLayout voucherLayout = rootView.findViewById(id);
      if (voucherLayout == null) {
        break missingId;
      }

      // This return is reached only after every lookup succeeded. The RelativeLayout cast applies
      // to the root that bind was given, not to a looked-up child, and it throws
      // ClassCastException if that root is of another class. The arguments must follow the
      // constructor's parameter order exactly.
      return new MyTransactionScreenBinding((RelativeLayout) rootView, actionBarTitleText,
          amountColoan, amountText, amountTextView, backIconImageView, barCodeImageView,
          barCodeTextView, barLayout, barcodeListView, billingAddressColoan, billingAddressTag,
          billingAddressText, billingAddressTextView, cardAmountTv, cardIv, cashBackColoan,
          cashBackLayout, cashBackText, cashBackTextView, contentLayout, descriptionLine,
          descriptionText, descriptionTextView, detailQrImageView, earnPointsTextView,
          earningRewardPointTextView, jaltavioAmountTextView, jaltavioFeeColoan, jaltavioFeeLayout,
          jaltavioFeeText, likeCardLayout, numberTextView, offerColoan, offerLayout, offerText,
          offerTextView, orderTypeColoan, orderTypeTag, orderTypeText, orderTypeTextView,
          orderidColoan, orderidText, orderidTextView, paidAmountColoan, paidAmountText,
          paidAmountTextView, paidLayout, pinCodeTextView, popPayFeeColoan, popPayFeeLayout,
          popPayFeeText, popPayFeeTextView, productLine, productLinearLayout, productinfoText,
          redeemAmountColoan, redeemAmountLayout, redeemAmountText, redeemAmountTextView,
          refundAmountColoan, refundAmountText, refundAmountTextView, refundLayout, refundLine,
          refundStatusColoan, refundStatusText, refundStatusTextView, refundTypeColoan,
          refundTypeText, refundTypeTextView, refundinfoText, resetButton, rewardImageView,
          rewardLine, samountTextView, searialidTv, serialIdtextview, serialcodetextview,
          serviceFeeColoan, serviceFeeText, servicenametv, shippingAddressColoan,
          shippingAddressTag, shippingAddressText, shippingAddressTextView, shippingAmountTextView,
          shippingFeeColoan, shippingFeeLayout, shippingFeeText, shopNameTextView, statusTextView,
          taxAmountTextView, taxLayout, taxViewLayout, tipAmountTextView, tipFeeColoan, tipFeeText,
          tipLayout, titleLayout, totalAmountTextView, totalPayableColoan, totalPayableText,
          totalPayableTextView, transactedColoan, transactedDateTextView, transactedText,
          typeImageView, typeTextView, validTillTv, validTv, vatAmountTextView, vatFeeColoan,
          vatFeeLayout, vatFeeText, voucherAmountTextView, voucherFeeColoan, voucherFeeText,
          voucherLayout);
    }
    // Control arrives here only through a break, so id holds the resource id of the first view
    // that was not found. getResourceName turns it into its full package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps bind's @NonNull
    // result promise. Both inflate overloads return bind's result directly, so their callers
    // receive the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
