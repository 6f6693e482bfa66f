/*
 * Binds the views of the like-cards purchase screen into fields of an ActLikeCards and releases
 * them again. The two-argument constructor looks up each view id under the given root and stores
 * it, cast to its widget type, in the matching activity field. The one-argument constructor passes
 * the activity's window decor view as that root. unbind() reverses the same list of fields, using
 * the target field both as the activity reference and as a flag that allows only one unbind.
 */
package com.jaltavio.customer.tabhome.likecards;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class ActLikeCards_ViewBinding implements Unbinder {
   /**
    * Null once unbind() has run; every other method reads or writes the activity only through this
    * reference.
    */
   private ActLikeCards target;

   /**
    * Delegates with the decor view, so lookups cover everything in the activity window, including
    * the bottom sheet and overlay layouts.
    */
   public ActLikeCards_ViewBinding(ActLikeCards cards) {
      this(cards, cards.getWindow().getDecorView());
   }

   /**
    * Each line below requires its view to exist and match the given class; the first failure
    * throws and leaves only the earlier fields assigned.
    */
   public ActLikeCards_ViewBinding(ActLikeCards target, View view) {
      this.target = target;
      target.savedCardLayout = Utils.findRequiredViewAsType(view, R.id.savedCardLayout, "field 'savedCardLayout'", RelativeLayout.class);
      target.cardTypeImageView = Utils.findRequiredViewAsType(view, R.id.cardTypeImageView, "field 'cardTypeImageView'", ImageView.class);
      target.cardNumberTextView = Utils.findRequiredViewAsType(view, R.id.cardNumberTextView, "field 'cardNumberTextView'", TextView.class);
      target.actionBarTextView = Utils.findRequiredViewAsType(view, R.id.actionBarTextView, "field 'actionBarTextView'", TextView.class);
      // The id here is bottom_sheet, not the field name, so the XML id and the field must be
      // changed together.
      target.layoutBottomSheet = Utils.findRequiredViewAsType(view, R.id.bottom_sheet, "field 'layoutBottomSheet'", RelativeLayout.class);
      target.amountEditText = Utils.findRequiredViewAsType(view, R.id.amountEditText, "field 'amountEditText'", EditText.class);
      // selectCard is bound as an EditText, not a button or list, so the layout widget must be an
      // EditText or the cast check fails.
      target.selectCard = Utils.findRequiredViewAsType(view, R.id.selectCard, "field 'selectCard'", EditText.class);
      target.operatorEditText = Utils.findRequiredViewAsType(view, R.id.operatorEditText, "field 'operatorEditText'", EditText.class);
      target.backIconImageView = Utils.findRequiredViewAsType(view, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
      target.backIconImageView2 = Utils.findRequiredViewAsType(view, R.id.backIconImageView2, "field 'backIconImageView2'", ImageView.class);
      target.feebanner = Utils.findRequiredViewAsType(view, R.id.feebanner, "field 'feebanner'", TextView.class);
      target.feeTextView = Utils.findRequiredViewAsType(view, R.id.feeTextView, "field 'feeTextView'", TextView.class);
      target.sheetActionBar = Utils.findRequiredViewAsType(view, R.id.sheetActionBar, "field 'sheetActionBar'", TextView.class);
      // Bound as the androidx RecyclerView, so the layout must use that class rather than another
      // list view.
      target.cardListView = Utils.findRequiredViewAsType(view, R.id.cardListView, "field 'cardListView'", RecyclerView.class);
      target.continuebutton = Utils.findRequiredViewAsType(view, R.id.continuebutton, "field 'continuebutton'", Button.class);
      target.tickCheckBox = Utils.findRequiredViewAsType(view, R.id.tickCheckBox, "field 'tickCheckBox'", CheckBox.class);
      target.couponLayout = Utils.findRequiredViewAsType(view, R.id.couponLayout, "field 'couponLayout'", RelativeLayout.class);
      target.couponDetailsLyt = Utils.findRequiredViewAsType(view, R.id.couponDetailsLyt, "field 'couponDetailsLyt'", LinearLayout.class);
      target.coupontext = Utils.findRequiredViewAsType(view, R.id.coupontext, "field 'coupontext'", TextView.class);
      target.appliedCodeTxt = Utils.findRequiredViewAsType(view, R.id.appliedCodeTxt, "field 'appliedCodeTxt'", TextView.class);
      target.errowImg = Utils.findRequiredViewAsType(view, R.id.errowImg, "field 'errowImg'", ImageView.class);
      target.couponRemoveImg = Utils.findRequiredViewAsType(view, R.id.couponRemoveImg, "field 'couponRemoveImg'", ImageView.class);
      target.processinglayout = Utils.findRequiredViewAsType(view, R.id.processinglayout, "field 'processinglayout'", RelativeLayout.class);
      target.rechargeScreenlayout = Utils.findRequiredViewAsType(view, R.id.rechargeScreenlayout, "field 'rechargeScreenlayout'", LinearLayout.class);
      target.paymentSuccessLayout = Utils.findRequiredViewAsType(view, R.id.paymentSuccessLayout, "field 'paymentSuccessLayout'", LinearLayout.class);
      target.pre_amountTextView = Utils.findRequiredViewAsType(view, R.id.pre_amountTextView, "field 'pre_amountTextView'", TextView.class);
      target.pre_operatorImageView = Utils.findRequiredViewAsType(view, R.id.pre_operatorImageView, "field 'pre_operatorImageView'", ImageView.class);
      target.cashbackLayout = Utils.findRequiredViewAsType(view, R.id.cashbackLayout, "field 'cashbackLayout'", RelativeLayout.class);
      target.cashBackAmountTextView = Utils.findRequiredViewAsType(view, R.id.cashBackAmountTextView, "field 'cashBackAmountTextView'", TextView.class);
      target.changeTextView = Utils.findRequiredViewAsType(view, R.id.changeTextView, "field 'changeTextView'", TextView.class);
      target.pinEditText = Utils.findRequiredViewAsType(view, R.id.pinEditText, "field 'pinEditText'", EditText.class);
      // This field takes the view with id likecards_shimmer_view; the field name and the id
      // differ, so searching by one will not find the other.
      target.transaction_shimmer_view = Utils.findRequiredViewAsType(view, R.id.likecards_shimmer_view, "field 'transaction_shimmer_view'", LinearLayout.class);
      // Looked up as ImageButton; a plain ImageView or Button in the layout with this id would
      // fail the type check.
      target.paywithSamsungPay = Utils.findRequiredViewAsType(view, R.id.paywithSamsungPay, "field 'paywithSamsungPay'", ImageButton.class);
      // The last binding; any field added to the activity needs a line here and a matching null
      // assignment in unbind().
      target.cvvExt = Utils.findRequiredViewAsType(view, R.id.cvvExt, "field 'cvvExt'", EditText.class);
   }

   /**
    * Drops every view reference held by the activity so the views can be collected after the
    * layout is gone.
    */
   @Override
   public void unbind() {
      ActLikeCards target = this.target;
      // Throwing on a null target turns an accidental double unbind into an immediate error
      // instead of a no-op.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The reference is cleared first, so even if a line below threw, the binding would
         // already count as released.
         this.target = null;
         target.savedCardLayout = null;
         target.cardTypeImageView = null;
         target.cardNumberTextView = null;
         target.actionBarTextView = null;
         target.layoutBottomSheet = null;
         target.amountEditText = null;
         target.selectCard = null;
         target.operatorEditText = null;
         target.backIconImageView = null;
         target.backIconImageView2 = null;
         target.feebanner = null;
         target.feeTextView = null;
         target.sheetActionBar = null;
         target.cardListView = null;
         target.continuebutton = null;
         target.tickCheckBox = null;
         target.couponLayout = null;
         target.couponDetailsLyt = null;
         target.coupontext = null;
         target.appliedCodeTxt = null;
         target.errowImg = null;
         target.couponRemoveImg = null;
         target.processinglayout = null;
         target.rechargeScreenlayout = null;
         target.paymentSuccessLayout = null;
         target.pre_amountTextView = null;
         target.pre_operatorImageView = null;
         target.cashbackLayout = null;
         target.cashBackAmountTextView = null;
         target.changeTextView = null;
         target.pinEditText = null;
         target.transaction_shimmer_view = null;
         target.paywithSamsungPay = null;
         // The fields nulled here match the constructor's list one for one, which keeps bind and
         // unbind symmetric.
         target.cvvExt = null;
      }
   }
}
