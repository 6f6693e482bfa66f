/*
 * Binds the views of the like-cards success screen layout into fields of an
 * ActLikeCardsSuccessScreen and clears them again. Each constructor fills every listed field by
 * looking up its view id under a root view. The two-argument constructor does the work, and the
 * one-argument form supplies the activity's window decor view as the root. unbind() nulls the same
 * fields and can run once per binding; the target field is the only state, and it is both the
 * activity reference and the "still bound" flag.
 */
package com.jaltavio.customer.tabhome.likecards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class ActLikeCardsSuccessScreen_ViewBinding implements Unbinder {
   /**
    * Holds the bound activity until unbind() runs; null afterwards, which is how a second unbind()
    * is detected.
    */
   private ActLikeCardsSuccessScreen target;

   /**
    * Uses the whole window as the search root, so the layout must already be in the window when
    * this runs or the required lookups fail.
    */
   public ActLikeCardsSuccessScreen_ViewBinding(ActLikeCardsSuccessScreen screen) {
      this(screen, screen.getWindow().getDecorView());
   }

   /**
    * Fills each view field in turn; a missing id or wrong widget type makes findRequiredViewAsType
    * throw, aborting the constructor with the fields before it already set.
    */
   public ActLikeCardsSuccessScreen_ViewBinding(ActLikeCardsSuccessScreen target, View view) {
      this.target = target;
      // The quoted field description is only used in the error message when the view cannot be
      // found or cast.
      target.totalAmountTextView = Utils.findRequiredViewAsType(view, R.id.totalAmountTextView, "field 'totalAmountTextView'", TextView.class);
      target.datetextView = Utils.findRequiredViewAsType(view, R.id.datetextView, "field 'datetextView'", TextView.class);
      target.operatorNameTextView = Utils.findRequiredViewAsType(view, R.id.operatorNameTextView, "field 'operatorNameTextView'", TextView.class);
      target.orderIdTextView = Utils.findRequiredViewAsType(view, R.id.orderIdTextView, "field 'orderIdTextView'", TextView.class);
      target.paymentMessage = Utils.findRequiredViewAsType(view, R.id.paymentMessage, "field 'paymentMessage'", TextView.class);
      target.confirmedTextView = Utils.findRequiredViewAsType(view, R.id.confirmedTextView, "field 'confirmedTextView'", TextView.class);
      target.backToHomeTextView = Utils.findRequiredViewAsType(view, R.id.backToHomeTextView, "field 'backToHomeTextView'", TextView.class);
      target.operatorImageView = Utils.findRequiredViewAsType(view, R.id.operatorImageView, "field 'operatorImageView'", ImageView.class);
      target.backIconImageView = Utils.findRequiredViewAsType(view, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
      target.tickImageView = Utils.findRequiredViewAsType(view, R.id.tickImageView, "field 'tickImageView'", ImageView.class);
      target.contentLayout = Utils.findRequiredViewAsType(view, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
      // The field and id keep the spelling progrssBar, so renaming one side breaks this line at
      // compile time.
      target.progrssBar = Utils.findRequiredViewAsType(view, R.id.progrssBar, "field 'progrssBar'", ProgressBar.class);
      target.animationtrophy = Utils.findRequiredViewAsType(view, R.id.animationtrophy, "field 'animationtrophy'", ImageView.class);
      target.pointsEarnedTextView = Utils.findRequiredViewAsType(view, R.id.pointsEarnedTextView, "field 'pointsEarnedTextView'", TextView.class);
      target.trophylayout = Utils.findRequiredViewAsType(view, R.id.trophylayout, "field 'trophylayout'", RelativeLayout.class);
      // detailsLayout is cast to LinearLayout while the neighbouring layouts are RelativeLayout,
      // so the type must match the widget in the XML.
      target.detailsLayout = Utils.findRequiredViewAsType(view, R.id.detailsLayout, "field 'detailsLayout'", LinearLayout.class);
      target.rechargeFailureLayout = Utils.findRequiredViewAsType(view, R.id.rechargeFailureLayout, "field 'rechargeFailureLayout'", RelativeLayout.class);
      target.rechargeSuccessLayout = Utils.findRequiredViewAsType(view, R.id.rechargeSuccessLayout, "field 'rechargeSuccessLayout'", RelativeLayout.class);
      target.errorMessageTextView = Utils.findRequiredViewAsType(view, R.id.errorMessageTextView, "field 'errorMessageTextView'", TextView.class);
      target.tryAgainButton = Utils.findRequiredViewAsType(view, R.id.tryAgainButton, "field 'tryAgainButton'", Button.class);
      target.serialIdtextview = Utils.findRequiredViewAsType(view, R.id.serialIdtextview, "field 'serialIdtextview'", TextView.class);
      target.serialcodetextview = Utils.findRequiredViewAsType(view, R.id.serialcodetextview, "field 'serialcodetextview'", TextView.class);
      target.validTillTv = Utils.findRequiredViewAsType(view, R.id.validTillTv, "field 'validTillTv'", TextView.class);
      target.servicenametv = Utils.findRequiredViewAsType(view, R.id.servicenametv, "field 'servicenametv'", TextView.class);
      target.cardAmountTv = Utils.findRequiredViewAsType(view, R.id.cardAmountTv, "field 'cardAmountTv'", TextView.class);
      target.cardIv = Utils.findRequiredViewAsType(view, R.id.cardIv, "field 'cardIv'", ImageView.class);
      target.likeCardLayout = Utils.findRequiredViewAsType(view, R.id.likeCardLayout, "field 'likeCardLayout'", LinearLayout.class);
   }

   /**
    * Clears every view reference so the activity does not keep views alive after its layout is
    * gone.
    */
   @Override
   public void unbind() {
      ActLikeCardsSuccessScreen target = this.target;
      // A second call finds target already null and throws rather than silently doing nothing.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing this.target before the fields marks the binding as used even though the local
         // copy is still needed for the nulling below.
         this.target = null;
         target.totalAmountTextView = null;
         target.datetextView = null;
         target.operatorNameTextView = null;
         target.orderIdTextView = null;
         target.paymentMessage = null;
         target.confirmedTextView = null;
         target.backToHomeTextView = null;
         target.operatorImageView = null;
         target.backIconImageView = null;
         target.tickImageView = null;
         target.contentLayout = null;
         target.progrssBar = null;
         target.animationtrophy = null;
         target.pointsEarnedTextView = null;
         target.trophylayout = null;
         target.detailsLayout = null;
         target.rechargeFailureLayout = null;
         target.rechargeSuccessLayout = null;
         target.errorMessageTextView = null;
         target.tryAgainButton = null;
         target.serialIdtextview = null;
         target.serialcodetextview = null;
         target.validTillTv = null;
         target.servicenametv = null;
         target.cardAmountTv = null;
         target.cardIv = null;
         // The cleared fields mirror the constructor's assignments one for one; a field bound
         // above but not nulled here would stay referenced.
         target.likeCardLayout = null;
      }
   }
}
