/*
 * Connects the views of the business_pay_screen layout to typed, final fields so that screen code
 * can reach each widget without calling findViewById itself. Control runs one way: inflate turns
 * the layout resource into a view tree, bind searches that tree for every expected id, and only
 * after all of them are found does the private constructor store the views. bind stops at the
 * first id it cannot find and throws a NullPointerException that names that id, so the object
 * never exists half-filled. The root view is cast rather than looked up, so the layout's top
 * element must be a CoordinatorLayout.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.CircleImageView;

/**
 * A view binding class for the views in {@code R.layout.business_pay_screen.xml}. Access to the
 * views can be performed as follows: <pre> {@code LayoutInflater layoutInflater =
 * LayoutInflater.from(parent.getContext()); BusinessPayScreenBinding binding =
 * BusinessPayScreenBinding.inflate(layoutInflater); }</pre> Or if using another binding class in an
 * {@code XML} layout file: <pre>{@code <include
 * android:id="@+id/my_xml_layout_file"
 * layout="@layout/business_pay_screen" />
 *
 * MyXmlLayoutFileBinding myXmlLayoutFile =
 * MyXmlLayoutFileBinding.bind(findViewById(R.id.my_xml_layout_file)); }</pre>
 */
public final class BusinessPayScreenBinding implements ViewBinding {

  /**
   * Returned by getRoot. It holds the exact view that was passed to bind, or that inflate created,
   * cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and is set only by the constructor. bind reaches the constructor
   * only after each lookup has returned a view, so callers can read any field without a null
   * check. A field's declared type must match the view class in the XML, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView CashBackRemoveText;

  @NonNull
  public final TextView CashbackRewardTextView;

  @NonNull
  public final RelativeLayout OfferLayout;

  @NonNull
  public final TextView TipsEnterText;

  @NonNull
  public final RelativeLayout actualCostLayout;

  /**
   * Declared as a plain TextView even though its name ends in EditText, as are cashBackEditText,
   * offerEditText, redeemRewardPointsEditText and shopNameEditText. Code that needs EditText
   * methods on them would need both the layout and this type to change.
   */
  @NonNull
  public final TextView amountEditText;

  /**
   * An EditText, whereas amountPayEditText2 below is a separate view with its own id and is typed
   * only as TextView.
   */
  @NonNull
  public final EditText amountPayEditText;

  @NonNull
  public final TextView amountPayEditText2;

  /**
   * A TextView, while amountlayoutt just below is a RelativeLayout. The two differ by one letter
   * of id and are different views.
   */
  @NonNull
  public final TextView amountlayout;

  @NonNull
  public final RelativeLayout amountlayoutt;

  @NonNull
  public final TextView appliedCodeTxt;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final TextView cashBackAmountTextView;

  @NonNull
  public final RelativeLayout cashBackAppliedLayout;

  @NonNull
  public final TextView cashBackBalanceTextView;

  @NonNull
  public final TextView cashBackEditText;

  @NonNull
  public final RelativeLayout cashBackLayout;

  @NonNull
  public final RelativeLayout cashBackRewardLayout;

  /**
   * Distinct from cashBackLayout above. The ids differ only in letter case, and each maps to its
   * own generated R.id constant.
   */
  @NonNull
  public final RelativeLayout cashbackLayout;

  @NonNull
  public final TextView cashbackText;

  @NonNull
  public final LinearLayout couponDetailsLyt;

  @NonNull
  public final ImageView couponImg;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final ImageView couponRemoveImg;

  @NonNull
  public final TextView coupontext;

  @NonNull
  public final EditText descriptionEditText;

  @NonNull
  public final TextView earnPointsTextView;

  @NonNull
  public final ImageView errowImg;

  @NonNull
  public final Button fabArrowButton;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final RelativeLayout jaltavioFeeLayout;

  @NonNull
  public final ImageView merchantImageView;

  /**
   * Typed as the app's own CircleImageView, not a platform widget. The view with this id must
   * therefore be declared with that class in the layout, unlike merchantImageView, which is a
   * plain ImageView.
   */
  @NonNull
  public final CircleImageView merchantImageView2;

  @NonNull
  public final RelativeLayout merchantInfoLayout;

  @NonNull
  public final TextView offerEditText;

  @NonNull
  public final TextView offerText;

  @NonNull
  public final TextView offerTitleTextView;

  @NonNull
  public final EditText oyopayFeeEditText;

  /**
   * Field names are camel-cased from their ids: this one comes from parent_linear_layout,
   * paymerchantLayout from paymerchant_layout and taxLinearLayout from tax_linear_layout. Renaming
   * an id in the XML means changing the matching R.id reference in bind.
   */
  @NonNull
  public final LinearLayout parentLinearLayout;

  @NonNull
  public final Button payNowButton;

  @NonNull
  public final LinearLayout payableLayout;

  @NonNull
  public final TextView payableText;

  @NonNull
  public final RelativeLayout paymerchantLayout;

  @NonNull
  public final TextView paytotext;

  @NonNull
  public final ImageButton paywithSamsungPay;

  @NonNull
  public final RelativeLayout redeemPointLayout;

  @NonNull
  public final TextView redeemRewardPointsEditText;

  @NonNull
  public final TextView rewardText;

  /**
   * The ScrollView is one of the looked-up descendants, not the root. The root is always the
   * CoordinatorLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout shippingFeeLayout;

  @NonNull
  public final TextView shippingFeeText;

  @NonNull
  public final TextView shopNameEditText;

  @NonNull
  public final LinearLayout taxLinearLayout;

  /**
   * tickCheckBox and tickCheckBox1 below are two separate CheckBox views with their own ids. Each
   * is found and stored independently.
   */
  @NonNull
  public final CheckBox tickCheckBox;

  @NonNull
  public final CheckBox tickCheckBox1;

  @NonNull
  public final EditText tipEditText;

  @NonNull
  public final TextView tipLable;

  @NonNull
  public final RelativeLayout tipLayout;

  @NonNull
  public final ImageView uparrow;

  @NonNull
  public final RelativeLayout vatLayout;

  @NonNull
  public final TextView vatPriceText;

  /**
   * No lookup produces this field. bind casts the root view itself, so viewroot and rootView
   * always refer to the same CoordinatorLayout object.
   */
  @NonNull
  public final CoordinatorLayout viewroot;

  /**
   * Only bind calls this, and it passes all views by position. Many neighbouring parameters share
   * a type (TextView, RelativeLayout), so two swapped arguments would still compile and put the
   * wrong widget into a field. Keep the argument list in bind in the same order as this parameter
   * list.
   */
  private BusinessPayScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView CashBackRemoveText, @NonNull TextView CashbackRewardTextView,
      @NonNull RelativeLayout OfferLayout, @NonNull TextView TipsEnterText,
      @NonNull RelativeLayout actualCostLayout, @NonNull TextView amountEditText,
      @NonNull EditText amountPayEditText, @NonNull TextView amountPayEditText2,
      @NonNull TextView amountlayout, @NonNull RelativeLayout amountlayoutt,
      @NonNull TextView appliedCodeTxt, @NonNull ImageView backIconImageView,
      @NonNull TextView bottomLine, @NonNull TextView cashBackAmountTextView,
      @NonNull RelativeLayout cashBackAppliedLayout, @NonNull TextView cashBackBalanceTextView,
      @NonNull TextView cashBackEditText, @NonNull RelativeLayout cashBackLayout,
      @NonNull RelativeLayout cashBackRewardLayout, @NonNull RelativeLayout cashbackLayout,
      @NonNull TextView cashbackText, @NonNull LinearLayout couponDetailsLyt,
      @NonNull ImageView couponImg, @NonNull RelativeLayout couponLayout,
      @NonNull ImageView couponRemoveImg, @NonNull TextView coupontext,
      @NonNull EditText descriptionEditText, @NonNull TextView earnPointsTextView,
      @NonNull ImageView errowImg, @NonNull Button fabArrowButton, @NonNull TextView feeText,
      @NonNull RelativeLayout jaltavioFeeLayout, @NonNull ImageView merchantImageView,
      @NonNull CircleImageView merchantImageView2, @NonNull RelativeLayout merchantInfoLayout,
      @NonNull TextView offerEditText, @NonNull TextView offerText,
      @NonNull TextView offerTitleTextView, @NonNull EditText oyopayFeeEditText,
      @NonNull LinearLayout parentLinearLayout, @NonNull Button payNowButton,
      @NonNull LinearLayout payableLayout, @NonNull TextView payableText,
      @NonNull RelativeLayout paymerchantLayout, @NonNull TextView paytotext,
      @NonNull ImageButton paywithSamsungPay, @NonNull RelativeLayout redeemPointLayout,
      @NonNull TextView redeemRewardPointsEditText, @NonNull TextView rewardText,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout shippingFeeLayout,
      @NonNull TextView shippingFeeText, @NonNull TextView shopNameEditText,
      @NonNull LinearLayout taxLinearLayout, @NonNull CheckBox tickCheckBox,
      @NonNull CheckBox tickCheckBox1, @NonNull EditText tipEditText, @NonNull TextView tipLable,
      @NonNull RelativeLayout tipLayout, @NonNull ImageView uparrow,
      @NonNull RelativeLayout vatLayout, @NonNull TextView vatPriceText,
      @NonNull CoordinatorLayout viewroot) {
    // The constructor stores the arguments without checking them. Non-null values are guaranteed
    // by bind, which returns early or throws before any null could arrive here.
    this.rootView = rootView;
    this.CashBackRemoveText = CashBackRemoveText;
    this.CashbackRewardTextView = CashbackRewardTextView;
    this.OfferLayout = OfferLayout;
    this.TipsEnterText = TipsEnterText;
    this.actualCostLayout = actualCostLayout;
    this.amountEditText = amountEditText;
    this.amountPayEditText = amountPayEditText;
    this.amountPayEditText2 = amountPayEditText2;
    this.amountlayout = amountlayout;
    this.amountlayoutt = amountlayoutt;
    this.appliedCodeTxt = appliedCodeTxt;
    this.backIconImageView = backIconImageView;
    this.bottomLine = bottomLine;
    this.cashBackAmountTextView = cashBackAmountTextView;
    this.cashBackAppliedLayout = cashBackAppliedLayout;
    this.cashBackBalanceTextView = cashBackBalanceTextView;
    this.cashBackEditText = cashBackEditText;
    this.cashBackLayout = cashBackLayout;
    this.cashBackRewardLayout = cashBackRewardLayout;
    this.cashbackLayout = cashbackLayout;
    this.cashbackText = cashbackText;
    this.couponDetailsLyt = couponDetailsLyt;
    this.couponImg = couponImg;
    this.couponLayout = couponLayout;
    this.couponRemoveImg = couponRemoveImg;
    this.coupontext = coupontext;
    this.descriptionEditText = descriptionEditText;
    this.earnPointsTextView = earnPointsTextView;
    this.errowImg = errowImg;
    this.fabArrowButton = fabArrowButton;
    this.feeText = feeText;
    this.jaltavioFeeLayout = jaltavioFeeLayout;
    this.merchantImageView = merchantImageView;
    this.merchantImageView2 = merchantImageView2;
    this.merchantInfoLayout = merchantInfoLayout;
    this.offerEditText = offerEditText;
    this.offerText = offerText;
    this.offerTitleTextView = offerTitleTextView;
    this.oyopayFeeEditText = oyopayFeeEditText;
    this.parentLinearLayout = parentLinearLayout;
    this.payNowButton = payNowButton;
    this.payableLayout = payableLayout;
    this.payableText = payableText;
    this.paymerchantLayout = paymerchantLayout;
    this.paytotext = paytotext;
    this.paywithSamsungPay = paywithSamsungPay;
    this.redeemPointLayout = redeemPointLayout;
    this.redeemRewardPointsEditText = redeemRewardPointsEditText;
    this.rewardText = rewardText;
    this.scrollView = scrollView;
    this.shippingFeeLayout = shippingFeeLayout;
    this.shippingFeeText = shippingFeeText;
    this.shopNameEditText = shopNameEditText;
    this.taxLinearLayout = taxLinearLayout;
    this.tickCheckBox = tickCheckBox;
    this.tickCheckBox1 = tickCheckBox1;
    this.tipEditText = tipEditText;
    this.tipLable = tipLable;
    this.tipLayout = tipLayout;
    this.uparrow = uparrow;
    this.vatLayout = vatLayout;
    this.vatPriceText = vatPriceText;
    this.viewroot = viewroot;
  }

  /**
   * Meets the ViewBinding contract. Activities and fragments use this view as the content to
   * display.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root, the same instance as viewroot, so no new view is created per call.
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. Because LayoutInflater gets a null parent,
   * the root element's layout_ attributes are not turned into LayoutParams; the caller's container
   * assigns params when it adds the view.
   */
  @NonNull
  public static BusinessPayScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both entry points share the same inflate-then-bind
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * Lets the parent supply LayoutParams for the inflated root. The view joins the parent only when
   * attachToParent is true, and callers passing true must also pass a non-null parent.
   */
  @NonNull
  public static BusinessPayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. LayoutInflater with attach set to true returns the parent
    // instead of the inflated root, and bind would then search and cast the wrong view. Attaching
    // is done by hand below instead.
    View root = inflater.inflate(R.layout.business_pay_screen, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent. This runs before bind, so the views
      // are already in the parent when the binding is returned.
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  /**
   * Works on any view tree that was already inflated from this layout, such as the target of an
   * include, not only on trees made by inflate. Lookups search rootView and its descendants.
   */
  @NonNull
  public static BusinessPayScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A labeled block replaces a chain of nested ifs. Each failed lookup breaks out to the code
    // after the block with id still set to the id that failed. The success path returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in this fixed order, and only the first missing id is reported. For example,
      // if both CashBackRemoveText and vatPriceText are missing, the exception names
      // CashBackRemoveText alone; after fixing it, the next run would report vatPriceText.
      id = R.id.CashBackRemoveText;
      // findViewById is generic, so the result is cast to TextView on assignment. A view of an
      // unrelated class with this id throws ClassCastException here instead of taking the
      // missing-view path.
      TextView CashBackRemoveText = rootView.findViewById(id);
      if (CashBackRemoveText == null) {
        break missingId;
      }

      id = R.id.CashbackRewardTextView;
      TextView CashbackRewardTextView = rootView.findViewById(id);
      if (CashbackRewardTextView == null) {
        break missingId;
      }

      id = R.id.OfferLayout;
      RelativeLayout OfferLayout = rootView.findViewById(id);
      if (OfferLayout == null) {
        break missingId;
      }

      id = R.id.TipsEnterText;
      TextView TipsEnterText = rootView.findViewById(id);
      if (TipsEnterText == null) {
        break missingId;
      }

      id = R.id.actualCostLayout;
      RelativeLayout actualCostLayout = rootView.findViewById(id);
      if (actualCostLayout == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      TextView amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountPayEditText;
      // The view with this id must be an EditText or subclass, unlike the neighbouring amount
      // views that only need to be TextViews.
      EditText amountPayEditText = rootView.findViewById(id);
      if (amountPayEditText == null) {
        break missingId;
      }

      id = R.id.amountPayEditText2;
      TextView amountPayEditText2 = rootView.findViewById(id);
      if (amountPayEditText2 == null) {
        break missingId;
      }

      id = R.id.amountlayout;
      TextView amountlayout = rootView.findViewById(id);
      if (amountlayout == null) {
        break missingId;
      }

      id = R.id.amountlayoutt;
      RelativeLayout amountlayoutt = rootView.findViewById(id);
      if (amountlayoutt == null) {
        break missingId;
      }

      id = R.id.appliedCodeTxt;
      TextView appliedCodeTxt = rootView.findViewById(id);
      if (appliedCodeTxt == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      TextView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cashBackAmountTextView;
      TextView cashBackAmountTextView = rootView.findViewById(id);
      if (cashBackAmountTextView == null) {
        break missingId;
      }

      id = R.id.cashBackAppliedLayout;
      RelativeLayout cashBackAppliedLayout = rootView.findViewById(id);
      if (cashBackAppliedLayout == null) {
        break missingId;
      }

      id = R.id.cashBackBalanceTextView;
      TextView cashBackBalanceTextView = rootView.findViewById(id);
      if (cashBackBalanceTextView == null) {
        break missingId;
      }

      id = R.id.cashBackEditText;
      TextView cashBackEditText = rootView.findViewById(id);
      if (cashBackEditText == null) {
        break missingId;
      }

      id = R.id.cashBackLayout;
      RelativeLayout cashBackLayout = rootView.findViewById(id);
      if (cashBackLayout == null) {
        break missingId;
      }

      id = R.id.cashBackRewardLayout;
      RelativeLayout cashBackRewardLayout = rootView.findViewById(id);
      if (cashBackRewardLayout == null) {
        break missingId;
      }

      id = R.id.cashbackLayout;
      RelativeLayout cashbackLayout = rootView.findViewById(id);
      if (cashbackLayout == null) {
        break missingId;
      }

      id = R.id.cashbackText;
      TextView cashbackText = rootView.findViewById(id);
      if (cashbackText == null) {
        break missingId;
      }

      id = R.id.couponDetailsLyt;
      LinearLayout couponDetailsLyt = rootView.findViewById(id);
      if (couponDetailsLyt == null) {
        break missingId;
      }

      id = R.id.couponImg;
      ImageView couponImg = rootView.findViewById(id);
      if (couponImg == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      RelativeLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.couponRemoveImg;
      ImageView couponRemoveImg = rootView.findViewById(id);
      if (couponRemoveImg == null) {
        break missingId;
      }

      id = R.id.coupontext;
      TextView coupontext = rootView.findViewById(id);
      if (coupontext == null) {
        break missingId;
      }

      id = R.id.descriptionEditText;
      EditText descriptionEditText = rootView.findViewById(id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.earnPointsTextView;
      TextView earnPointsTextView = rootView.findViewById(id);
      if (earnPointsTextView == null) {
        break missingId;
      }

      id = R.id.errowImg;
      ImageView errowImg = rootView.findViewById(id);
      if (errowImg == null) {
        break missingId;
      }

      id = R.id.fabArrowButton;
      Button fabArrowButton = rootView.findViewById(id);
      if (fabArrowButton == null) {
        break missingId;
      }

      id = R.id.feeText;
      TextView feeText = rootView.findViewById(id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.jaltavioFeeLayout;
      RelativeLayout jaltavioFeeLayout = rootView.findViewById(id);
      if (jaltavioFeeLayout == null) {
        break missingId;
      }

      id = R.id.merchantImageView;
      ImageView merchantImageView = rootView.findViewById(id);
      if (merchantImageView == null) {
        break missingId;
      }

      id = R.id.merchantImageView2;
      // Needs the custom CircleImageView class for this id. A plain ImageView in the layout would
      // pass the null check only to fail the cast.
      CircleImageView merchantImageView2 = rootView.findViewById(id);
      if (merchantImageView2 == null) {
        break missingId;
      }

      id = R.id.merchantInfoLayout;
      RelativeLayout merchantInfoLayout = rootView.findViewById(id);
      if (merchantInfoLayout == null) {
        break missingId;
      }

      id = R.id.offerEditText;
      TextView offerEditText = rootView.findViewById(id);
      if (offerEditText == null) {
        break missingId;
      }

      id = R.id.offerText;
      TextView offerText = rootView.findViewById(id);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.offerTitleTextView;
      TextView offerTitleTextView = rootView.findViewById(id);
      if (offerTitleTextView == null) {
        break missingId;
      }

      id = R.id.oyopayFeeEditText;
      EditText oyopayFeeEditText = rootView.findViewById(id);
      if (oyopayFeeEditText == null) {
        break missingId;
      }

      // The id here uses underscores, while the local variable and field use the camel-case name
      // parentLinearLayout.
      id = R.id.parent_linear_layout;
      LinearLayout parentLinearLayout = rootView.findViewById(id);
      if (parentLinearLayout == null) {
        break missingId;
      }

      id = R.id.payNowButton;
      Button payNowButton = rootView.findViewById(id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.payableLayout;
      LinearLayout payableLayout = rootView.findViewById(id);
      if (payableLayout == null) {
        break missingId;
      }

      id = R.id.payableText;
      TextView payableText = rootView.findViewById(id);
      if (payableText == null) {
        break missingId;
      }

      id = R.id.paymerchant_layout;
      RelativeLayout paymerchantLayout = rootView.findViewById(id);
      if (paymerchantLayout == null) {
        break missingId;
      }

      id = R.id.paytotext;
      TextView paytotext = rootView.findViewById(id);
      if (paytotext == null) {
        break missingId;
      }

      id = R.id.paywithSamsungPay;
      ImageButton paywithSamsungPay = rootView.findViewById(id);
      if (paywithSamsungPay == null) {
        break missingId;
      }

      id = R.id.redeemPointLayout;
      RelativeLayout redeemPointLayout = rootView.findViewById(id);
      if (redeemPointLayout == null) {
        break missingId;
      }

      id = R.id.redeemRewardPointsEditText;
      TextView redeemRewardPointsEditText = rootView.findViewById(id);
      if (redeemRewardPointsEditText == null) {
        break missingId;
      }

      id = R.id.rewardText;
      TextView rewardText = rootView.findViewById(id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.shopNameEditText;
      TextView shopNameEditText = rootView.findViewById(id);
      if (shopNameEditText == null) {
        break missingId;
      }

      id = R.id.tax_linear_layout;
      LinearLayout taxLinearLayout = rootView.findViewById(id);
      if (taxLinearLayout == null) {
        break missingId;
      }

      id = R.id.tickCheckBox;
      CheckBox tickCheckBox = rootView.findViewById(id);
      if (tickCheckBox == null) {
        break missingId;
      }

      id = R.id.tickCheckBox1;
      CheckBox tickCheckBox1 = rootView.findViewById(id);
      if (tickCheckBox1 == null) {
        break missingId;
      }

      id = R.id.tipEditText;
      EditText tipEditText = rootView.findViewById(id);
      if (tipEditText == null) {
        break missingId;
      }

      id = R.id.tipLable;
      TextView tipLable = rootView.findViewById(id);
      if (tipLable == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      RelativeLayout tipLayout = rootView.findViewById(id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.uparrow;
      ImageView uparrow = rootView.findViewById(id);
      if (uparrow == null) {
        break missingId;
      }

      id = R.id.vatLayout;
      RelativeLayout vatLayout = rootView.findViewById(id);
      if (vatLayout == null) {
        break missingId;
      }

      id = R.id.vatPriceText;
      TextView vatPriceText = rootView.findViewById(id);
      if (vatPriceText == null) {
        break missingId;
      }

      // Not checked for null or type beforehand, because the root is required. If the layout's top
      // element is not a CoordinatorLayout, this cast throws ClassCastException rather than the
      // missing-view error below.
      CoordinatorLayout viewroot = (CoordinatorLayout) rootView;

      // The root goes in twice, once as rootView and once as viewroot, so both constructor slots
      // receive the identical object. Being the last step inside the labeled block, the return is
      // reached only after every lookup succeeded.
      return new BusinessPayScreenBinding((CoordinatorLayout) rootView, CashBackRemoveText,
          CashbackRewardTextView, OfferLayout, TipsEnterText, actualCostLayout, amountEditText,
          amountPayEditText, amountPayEditText2, amountlayout, amountlayoutt, appliedCodeTxt,
          backIconImageView, bottomLine, cashBackAmountTextView, cashBackAppliedLayout,
          cashBackBalanceTextView, cashBackEditText, cashBackLayout, cashBackRewardLayout,
          cashbackLayout, cashbackText, couponDetailsLyt, couponImg, couponLayout, couponRemoveImg,
          coupontext, descriptionEditText, earnPointsTextView, errowImg, fabArrowButton, feeText,
          jaltavioFeeLayout, merchantImageView, merchantImageView2, merchantInfoLayout,
          offerEditText, offerText, offerTitleTextView, oyopayFeeEditText, parentLinearLayout,
          payNowButton, payableLayout, payableText, paymerchantLayout, paytotext,
          paywithSamsungPay, redeemPointLayout, redeemRewardPointsEditText, rewardText, scrollView,
          shippingFeeLayout, shippingFeeText, shopNameEditText, taxLinearLayout, tickCheckBox,
          tickCheckBox1, tipEditText, tipLable, tipLayout, uparrow, vatLayout, vatPriceText,
          viewroot);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry string, for example a name ending in id/vatPriceText when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that want to recover from a layout that lacks a
    // view must catch that type. The message carries the resolved resource name, not the bare
    // integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
