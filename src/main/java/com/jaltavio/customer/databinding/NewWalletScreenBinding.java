/*
 * Wraps the wallet screen's inflated layout and gives callers typed, non-null references to its
 * views. Callers either inflate the layout through one of the two inflate methods, which both end
 * in bind, or pass an already inflated root straight to bind. bind looks up every view by resource
 * ID and throws at the first one that is missing. Otherwise it passes all of them to the private
 * constructor, which stores them in public final fields. Instances share no state, and each
 * binding holds only the views of the one hierarchy it was built from.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

/**
 * Fields are final and set once, so a binding keeps pointing at the views of the hierarchy it was
 * built from. Binding the same root twice yields two objects that refer to the same views.
 */
public final class NewWalletScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. getRoot returns it with the narrower
   * CoordinatorLayout type rather than plain View, so callers can use coordinator-specific calls
   * without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field below is set exactly once by the constructor. bind rejects any null
   * lookup before construction, so none of the 63 view fields can be null on an instance this
   * class hands out.
   */
  @NonNull
  public final TextView acctNoTextView;

  @NonNull
  public final TextView actionBarTitleTextview;

  @NonNull
  public final EditText addMoneyAmountEditText;

  /**
   * Declared as RadioButton rather than Button. bind assigns the findViewById result to this type,
   * so a view of another class under this ID makes bind fail with ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public final RadioButton addMoneyButton;

  @NonNull
  public final RelativeLayout addMoneyFirstLayout;

  @NonNull
  public final RelativeLayout addMoneyLayout;

  @NonNull
  public final Button addMoneyPayNowButton;

  @NonNull
  public final ScrollView addMoneyScrollView;

  @NonNull
  public final TextView addMonyEnteredAmountTextView;

  @NonNull
  public final TextView addNewBankTextView;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final ImageView backIconImageView2;

  @NonNull
  public final RelativeLayout bankDetailsLayout;

  @NonNull
  public final TextView bankNameTextView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final TextView bottomTextView2;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final LinearLayout cardDetailsEnterLayout;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final EditText cardNumberEditText;

  @NonNull
  public final TextView cardNumberTextView;

  @NonNull
  public final LinearLayout cardTabLayout;

  @NonNull
  public final RadioGroup cardTabRadioGroup;

  @NonNull
  public final ImageView cardTypeImage;

  @NonNull
  public final TextView cenetertext;

  @NonNull
  public final TextView cerditToBankTextView;

  /**
   * Typed as TextView, not Button. The layout only has to provide a TextView or a subclass of it
   * under this ID, and code that needs Button-specific behaviour must cast.
   */
  @NonNull
  public final TextView changeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RadioButton creditCardButton;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final TextView currencySymbol2;

  @NonNull
  public final EditText cvvEditText;

  @NonNull
  public final EditText dateEditText;

  @NonNull
  public final LinearLayout enterAmountLayout;

  @NonNull
  public final LinearLayout enterAmountLayout2;

  @NonNull
  public final TextView enterAmountText;

  @NonNull
  public final TextView enterAmountText2;

  @NonNull
  public final TextView enteredAmountTextView;

  @NonNull
  public final TextView limitAmountTextView;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView popcoinsBalanceTextView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CheckBox saveCardCheckBox;

  @NonNull
  public final RadioButton savedCardButton;

  /**
   * Only the ListView itself is found here; its rows depend on whatever adapter is set on it
   * later, and bind sets none.
   */
  @NonNull
  public final ListView savedCardListView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView selectBankAccountText;

  @NonNull
  public final RelativeLayout showSavedCardLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RadioGroup tabRadioGroup;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The two classes are
   * unrelated, so for bind to succeed the view under this ID must be the appcompat class or a
   * subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView viewAllCardsButton;

  @NonNull
  public final TextView walletText;

  @NonNull
  public final RelativeLayout withDrawLayout;

  @NonNull
  public final EditText withdrawAmountEditText;

  @NonNull
  public final RadioButton withdrawButton;

  @NonNull
  public final TextView withdrawFeeTextView;

  @NonNull
  public final RelativeLayout withdrawFirstLayout;

  @NonNull
  public final Button withdrawPayNowButton;

  /**
   * Private, so bind is the only way to obtain an instance, and every instance has passed bind's
   * null checks. The parameter list matches the field list one to one.
   */
  private NewWalletScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView acctNoTextView, @NonNull TextView actionBarTitleTextview,
      @NonNull EditText addMoneyAmountEditText, @NonNull RadioButton addMoneyButton,
      @NonNull RelativeLayout addMoneyFirstLayout, @NonNull RelativeLayout addMoneyLayout,
      @NonNull Button addMoneyPayNowButton, @NonNull ScrollView addMoneyScrollView,
      @NonNull TextView addMonyEnteredAmountTextView, @NonNull TextView addNewBankTextView,
      @NonNull ImageView backIconImageView, @NonNull ImageView backIconImageView2,
      @NonNull RelativeLayout bankDetailsLayout, @NonNull TextView bankNameTextView,
      @NonNull LinearLayout bgLayout, @NonNull RelativeLayout bottomSheet,
      @NonNull TextView bottomTextView2, @NonNull ImageView calendarIcon,
      @NonNull LinearLayout cardDetailsEnterLayout, @NonNull ImageView cardIcon,
      @NonNull EditText cardNumberEditText, @NonNull TextView cardNumberTextView,
      @NonNull LinearLayout cardTabLayout, @NonNull RadioGroup cardTabRadioGroup,
      @NonNull ImageView cardTypeImage, @NonNull TextView cenetertext,
      @NonNull TextView cerditToBankTextView, @NonNull TextView changeButton,
      @NonNull Button confirmButton, @NonNull RadioButton creditCardButton,
      @NonNull TextView currencySymbol, @NonNull TextView currencySymbol2,
      @NonNull EditText cvvEditText, @NonNull EditText dateEditText,
      @NonNull LinearLayout enterAmountLayout, @NonNull LinearLayout enterAmountLayout2,
      @NonNull TextView enterAmountText, @NonNull TextView enterAmountText2,
      @NonNull TextView enteredAmountTextView, @NonNull TextView limitAmountTextView,
      @NonNull ImageView lockIcon, @NonNull TextView popcoinsBalanceTextView,
      @NonNull RelativeLayout relativeLayout, @NonNull CheckBox saveCardCheckBox,
      @NonNull RadioButton savedCardButton, @NonNull ListView savedCardListView,
      @NonNull ScrollView scrollView, @NonNull LinearLayout secondLayout,
      @NonNull TextView selectBankAccountText, @NonNull RelativeLayout showSavedCardLayout,
      @NonNull LinearLayout tabLayout, @NonNull RadioGroup tabRadioGroup, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView viewAllCardsButton, @NonNull TextView walletText,
      @NonNull RelativeLayout withDrawLayout, @NonNull EditText withdrawAmountEditText,
      @NonNull RadioButton withdrawButton, @NonNull TextView withdrawFeeTextView,
      @NonNull RelativeLayout withdrawFirstLayout, @NonNull Button withdrawPayNowButton) {
    // Many parameters share a type, most of them TextView. Swapping two of them here, or at the
    // call in bind, still compiles but wires a field to the wrong view, so the assignment order,
    // the parameter order and the argument order must be kept in step.
    this.rootView = rootView;
    this.acctNoTextView = acctNoTextView;
    this.actionBarTitleTextview = actionBarTitleTextview;
    this.addMoneyAmountEditText = addMoneyAmountEditText;
    this.addMoneyButton = addMoneyButton;
    this.addMoneyFirstLayout = addMoneyFirstLayout;
    this.addMoneyLayout = addMoneyLayout;
    this.addMoneyPayNowButton = addMoneyPayNowButton;
    this.addMoneyScrollView = addMoneyScrollView;
    this.addMonyEnteredAmountTextView = addMonyEnteredAmountTextView;
    this.addNewBankTextView = addNewBankTextView;
    this.backIconImageView = backIconImageView;
    this.backIconImageView2 = backIconImageView2;
    this.bankDetailsLayout = bankDetailsLayout;
    this.bankNameTextView = bankNameTextView;
    this.bgLayout = bgLayout;
    this.bottomSheet = bottomSheet;
    this.bottomTextView2 = bottomTextView2;
    this.calendarIcon = calendarIcon;
    this.cardDetailsEnterLayout = cardDetailsEnterLayout;
    this.cardIcon = cardIcon;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberTextView = cardNumberTextView;
    this.cardTabLayout = cardTabLayout;
    this.cardTabRadioGroup = cardTabRadioGroup;
    this.cardTypeImage = cardTypeImage;
    this.cenetertext = cenetertext;
    this.cerditToBankTextView = cerditToBankTextView;
    this.changeButton = changeButton;
    this.confirmButton = confirmButton;
    this.creditCardButton = creditCardButton;
    this.currencySymbol = currencySymbol;
    this.currencySymbol2 = currencySymbol2;
    this.cvvEditText = cvvEditText;
    this.dateEditText = dateEditText;
    this.enterAmountLayout = enterAmountLayout;
    this.enterAmountLayout2 = enterAmountLayout2;
    this.enterAmountText = enterAmountText;
    this.enterAmountText2 = enterAmountText2;
    this.enteredAmountTextView = enteredAmountTextView;
    this.limitAmountTextView = limitAmountTextView;
    this.lockIcon = lockIcon;
    this.popcoinsBalanceTextView = popcoinsBalanceTextView;
    this.relativeLayout = relativeLayout;
    this.saveCardCheckBox = saveCardCheckBox;
    this.savedCardButton = savedCardButton;
    this.savedCardListView = savedCardListView;
    this.scrollView = scrollView;
    this.secondLayout = secondLayout;
    this.selectBankAccountText = selectBankAccountText;
    this.showSavedCardLayout = showSavedCardLayout;
    this.tabLayout = tabLayout;
    this.tabRadioGroup = tabRadioGroup;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topLayout = topLayout;
    this.viewAllCardsButton = viewAllCardsButton;
    this.walletText = walletText;
    this.withDrawLayout = withDrawLayout;
    this.withdrawAmountEditText = withdrawAmountEditText;
    this.withdrawButton = withdrawButton;
    this.withdrawFeeTextView = withdrawFeeTextView;
    this.withdrawFirstLayout = withdrawFirstLayout;
    this.withdrawPayNowButton = withdrawPayNowButton;
  }

  /**
   * Returns the root that bind received. On a binding built by inflate, this is the inflated
   * layout root itself and never the parent passed to inflate.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes from the XML are not applied. Use the three-argument form when the view
   * will be placed in a known container.
   */
  @NonNull
  public static NewWalletScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWalletScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because LayoutInflater
    // returns the parent, not the inflated view, when it attaches, and bind must receive the
    // layout's own root. Passing parent still lets the inflater build matching layout params for
    // that root.
    View root = inflater.inflate(R.layout.new_wallet_screen, parent, false);
    // Attaching by hand after inflation keeps the returned view as the layout root. A true flag
    // needs a non-null parent, since addView is called on it inside this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and checks happen in bind, so inflating and binding an existing view fail the
    // same way when a view is absent.
    return bind(root);
  }

  /**
   * The argument must be the layout root, because findViewById searches only this view and its
   * descendants, and the final cast needs a CoordinatorLayout. The 63 lookups run in the same
   * order as the fields, sorted by field name, and each one either keeps a non-null view or leaves
   * the block.
   */
  @NonNull
  public static NewWalletScreenBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block instead of throwing at each check keeps a single error path. The
    // only thing carried out of the block about which view failed is the value of id.
    missingId: {
      // This is the first lookup. If it fails, the error names this ID and none of the later views
      // are searched.
      id = R.id.acctNoTextView;
      TextView acctNoTextView = rootView.findViewById(id);
      if (acctNoTextView == null) {
        break missingId;
      }

      id = R.id.actionBarTitleTextview;
      TextView actionBarTitleTextview = rootView.findViewById(id);
      if (actionBarTitleTextview == null) {
        break missingId;
      }

      id = R.id.addMoneyAmountEditText;
      EditText addMoneyAmountEditText = rootView.findViewById(id);
      if (addMoneyAmountEditText == null) {
        break missingId;
      }

      id = R.id.addMoneyButton;
      RadioButton addMoneyButton = rootView.findViewById(id);
      if (addMoneyButton == null) {
        break missingId;
      }

      id = R.id.addMoneyFirstLayout;
      RelativeLayout addMoneyFirstLayout = rootView.findViewById(id);
      if (addMoneyFirstLayout == null) {
        break missingId;
      }

      id = R.id.addMoneyLayout;
      RelativeLayout addMoneyLayout = rootView.findViewById(id);
      if (addMoneyLayout == null) {
        break missingId;
      }

      id = R.id.addMoneyPayNowButton;
      Button addMoneyPayNowButton = rootView.findViewById(id);
      if (addMoneyPayNowButton == null) {
        break missingId;
      }

      id = R.id.addMoneyScrollView;
      ScrollView addMoneyScrollView = rootView.findViewById(id);
      if (addMoneyScrollView == null) {
        break missingId;
      }

      id = R.id.addMonyEnteredAmountTextView;
      TextView addMonyEnteredAmountTextView = rootView.findViewById(id);
      if (addMonyEnteredAmountTextView == null) {
        break missingId;
      }

      id = R.id.addNewBankTextView;
      TextView addNewBankTextView = rootView.findViewById(id);
      if (addNewBankTextView == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.backIconImageView2;
      ImageView backIconImageView2 = rootView.findViewById(id);
      if (backIconImageView2 == null) {
        break missingId;
      }

      id = R.id.bankDetailsLayout;
      RelativeLayout bankDetailsLayout = rootView.findViewById(id);
      if (bankDetailsLayout == null) {
        break missingId;
      }

      id = R.id.bankNameTextView;
      TextView bankNameTextView = rootView.findViewById(id);
      if (bankNameTextView == null) {
        break missingId;
      }

      id = R.id.bgLayout;
      LinearLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      // The resource entry here is bottom_sheet while the field is bottomSheet. If this lookup
      // fails, the message ends in id/bottom_sheet, so searching the code for the field name will
      // not match it.
      id = R.id.bottom_sheet;
      RelativeLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomTextView2;
      TextView bottomTextView2 = rootView.findViewById(id);
      if (bottomTextView2 == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      ImageView calendarIcon = rootView.findViewById(id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.cardDetailsEnterLayout;
      LinearLayout cardDetailsEnterLayout = rootView.findViewById(id);
      if (cardDetailsEnterLayout == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardNumberEditText;
      EditText cardNumberEditText = rootView.findViewById(id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberTextView;
      TextView cardNumberTextView = rootView.findViewById(id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.cardTabLayout;
      LinearLayout cardTabLayout = rootView.findViewById(id);
      if (cardTabLayout == null) {
        break missingId;
      }

      id = R.id.cardTabRadioGroup;
      RadioGroup cardTabRadioGroup = rootView.findViewById(id);
      if (cardTabRadioGroup == null) {
        break missingId;
      }

      id = R.id.cardTypeImage;
      ImageView cardTypeImage = rootView.findViewById(id);
      if (cardTypeImage == null) {
        break missingId;
      }

      id = R.id.cenetertext;
      TextView cenetertext = rootView.findViewById(id);
      if (cenetertext == null) {
        break missingId;
      }

      id = R.id.cerditToBankTextView;
      TextView cerditToBankTextView = rootView.findViewById(id);
      if (cerditToBankTextView == null) {
        break missingId;
      }

      id = R.id.changeButton;
      TextView changeButton = rootView.findViewById(id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.creditCardButton;
      RadioButton creditCardButton = rootView.findViewById(id);
      if (creditCardButton == null) {
        break missingId;
      }

      id = R.id.currencySymbol;
      TextView currencySymbol = rootView.findViewById(id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.currencySymbol2;
      TextView currencySymbol2 = rootView.findViewById(id);
      if (currencySymbol2 == null) {
        break missingId;
      }

      id = R.id.cvvEditText;
      EditText cvvEditText = rootView.findViewById(id);
      if (cvvEditText == null) {
        break missingId;
      }

      id = R.id.dateEditText;
      EditText dateEditText = rootView.findViewById(id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.enterAmountLayout;
      LinearLayout enterAmountLayout = rootView.findViewById(id);
      if (enterAmountLayout == null) {
        break missingId;
      }

      id = R.id.enterAmountLayout2;
      LinearLayout enterAmountLayout2 = rootView.findViewById(id);
      if (enterAmountLayout2 == null) {
        break missingId;
      }

      id = R.id.enterAmountText;
      TextView enterAmountText = rootView.findViewById(id);
      if (enterAmountText == null) {
        break missingId;
      }

      id = R.id.enterAmountText2;
      TextView enterAmountText2 = rootView.findViewById(id);
      if (enterAmountText2 == null) {
        break missingId;
      }

      id = R.id.enteredAmountTextView;
      TextView enteredAmountTextView = rootView.findViewById(id);
      if (enteredAmountTextView == null) {
        break missingId;
      }

      id = R.id.limitAmountTextView;
      TextView limitAmountTextView = rootView.findViewById(id);
      if (limitAmountTextView == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.popcoinsBalanceTextView;
      TextView popcoinsBalanceTextView = rootView.findViewById(id);
      if (popcoinsBalanceTextView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.saveCardCheckBox;
      CheckBox saveCardCheckBox = rootView.findViewById(id);
      if (saveCardCheckBox == null) {
        break missingId;
      }

      id = R.id.savedCardButton;
      RadioButton savedCardButton = rootView.findViewById(id);
      if (savedCardButton == null) {
        break missingId;
      }

      // findViewById returns the first match it reaches in the hierarchy. If an ID appears more
      // than once in the layout, the field gets whichever such view the search finds first, and
      // the others stay unbound.
      id = R.id.savedCardListView;
      ListView savedCardListView = rootView.findViewById(id);
      if (savedCardListView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.selectBankAccountText;
      TextView selectBankAccountText = rootView.findViewById(id);
      if (selectBankAccountText == null) {
        break missingId;
      }

      id = R.id.showSavedCardLayout;
      RelativeLayout showSavedCardLayout = rootView.findViewById(id);
      if (showSavedCardLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabRadioGroup;
      RadioGroup tabRadioGroup = rootView.findViewById(id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      // The generic findViewById infers Toolbar from the assignment. A view of the wrong class
      // under this ID therefore throws ClassCastException here, and only a null result goes
      // through the missing-view path.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewAllCardsButton;
      TextView viewAllCardsButton = rootView.findViewById(id);
      if (viewAllCardsButton == null) {
        break missingId;
      }

      id = R.id.walletText;
      TextView walletText = rootView.findViewById(id);
      if (walletText == null) {
        break missingId;
      }

      id = R.id.withDrawLayout;
      RelativeLayout withDrawLayout = rootView.findViewById(id);
      if (withDrawLayout == null) {
        break missingId;
      }

      id = R.id.withdrawAmountEditText;
      EditText withdrawAmountEditText = rootView.findViewById(id);
      if (withdrawAmountEditText == null) {
        break missingId;
      }

      id = R.id.withdrawButton;
      RadioButton withdrawButton = rootView.findViewById(id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.withdrawFeeTextView;
      TextView withdrawFeeTextView = rootView.findViewById(id);
      if (withdrawFeeTextView == null) {
        break missingId;
      }

      id = R.id.withdrawFirstLayout;
      RelativeLayout withdrawFirstLayout = rootView.findViewById(id);
      if (withdrawFirstLayout == null) {
        break missingId;
      }

      // This is the last of the 63 lookups. Passing this check means every view was found, and the
      // constructor call below is reached.
      id = R.id.withdrawPayNowButton;
      Button withdrawPayNowButton = rootView.findViewById(id);
      if (withdrawPayNowButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a CoordinatorLayout,
      // for example a child of the layout instead of its root. Arguments must follow the
      // constructor's parameter order exactly.
      return new NewWalletScreenBinding((CoordinatorLayout) rootView, acctNoTextView,
          actionBarTitleTextview, addMoneyAmountEditText, addMoneyButton, addMoneyFirstLayout,
          addMoneyLayout, addMoneyPayNowButton, addMoneyScrollView, addMonyEnteredAmountTextView,
          addNewBankTextView, backIconImageView, backIconImageView2, bankDetailsLayout,
          bankNameTextView, bgLayout, bottomSheet, bottomTextView2, calendarIcon,
          cardDetailsEnterLayout, cardIcon, cardNumberEditText, cardNumberTextView, cardTabLayout,
          cardTabRadioGroup, cardTypeImage, cenetertext, cerditToBankTextView, changeButton,
          confirmButton, creditCardButton, currencySymbol, currencySymbol2, cvvEditText,
          dateEditText, enterAmountLayout, enterAmountLayout2, enterAmountText, enterAmountText2,
          enteredAmountTextView, limitAmountTextView, lockIcon, popcoinsBalanceTextView,
          relativeLayout, saveCardCheckBox, savedCardButton, savedCardListView, scrollView,
          secondLayout, selectBankAccountText, showSavedCardLayout, tabLayout, tabRadioGroup,
          toolbar, toolbarLayout, topLayout, viewAllCardsButton, walletText, withDrawLayout,
          withdrawAmountEditText, withdrawButton, withdrawFeeTextView, withdrawFirstLayout,
          withdrawPayNowButton);
    }
    // Control reaches here only through a break, because the success path returns inside the
    // labelled block. At that point id holds the first ID, in field order, whose lookup returned
    // null. getResourceName yields the full "package:type/entry" form, so a missing toolbar would
    // be reported as "com.jaltavio.customer:id/toolbar". The local String may share its name with
    // the label because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so callers never receive a
    // partly filled binding. If acctNoTextView were absent, the message would read Missing
    // required view with ID: com.jaltavio.customer:id/acctNoTextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
