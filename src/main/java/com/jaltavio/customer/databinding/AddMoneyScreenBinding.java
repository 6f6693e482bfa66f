/*
 * Holds typed references to twenty-one views of the add_money_screen layout, whose root is a
 * RelativeLayout: a radio group and two radio buttons, four text-entry fields, five text labels,
 * three icons, two buttons and four layout containers. The inflate overloads build the tree from
 * the resource and delegate to bind. Bind resolves every child by ID and refuses to build a holder
 * unless all of them are present, so every field of a returned holder is non-null.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class AddMoneyScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * addMoneyButton and withdrawButton are typed as RadioButton so checked state can be read
   * without casting; the layout must declare RadioButton, or a subclass, under both IDs.
   */
  @NonNull
  public final RadioButton addMoneyButton;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final TextView bottomTextView;

  /**
   * bottomTextView and bottomTextView2 share a type and differ only by ID, so mixing them up at a
   * call site compiles and silently targets the wrong label.
   */
  @NonNull
  public final TextView bottomTextView2;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final EditText cardNumberEditText;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final EditText cvvEditText;

  @NonNull
  public final EditText dateEditText;

  @NonNull
  public final LinearLayout enterAmountLayout;

  @NonNull
  public final TextView enterAmountText;

  @NonNull
  public final TextView enteredAmountTextView;

  /**
   * firstLayout and secondLayout are both RelativeLayouts nested under the root and are distinct
   * from rootView itself, which is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final Button payNowButton;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RadioGroup tabRadioGroup;

  @NonNull
  public final RadioButton withdrawButton;

  /**
   * Only bind calls this private constructor, passing views by position; several neighbouring
   * parameters share a type, so a reordered argument list would still compile.
   */
  private AddMoneyScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton addMoneyButton, @NonNull EditText amountEditText,
      @NonNull Button bottomButton, @NonNull TextView bottomTextView,
      @NonNull TextView bottomTextView2, @NonNull ImageView calendarIcon,
      @NonNull ImageView cardIcon, @NonNull EditText cardNumberEditText,
      @NonNull TextView currencySymbol, @NonNull EditText cvvEditText,
      @NonNull EditText dateEditText, @NonNull LinearLayout enterAmountLayout,
      @NonNull TextView enterAmountText, @NonNull TextView enteredAmountTextView,
      @NonNull RelativeLayout firstLayout, @NonNull ImageView lockIcon,
      @NonNull Button payNowButton, @NonNull RelativeLayout secondLayout,
      @NonNull LinearLayout tabLayout, @NonNull RadioGroup tabRadioGroup,
      @NonNull RadioButton withdrawButton) {
    this.rootView = rootView;
    this.addMoneyButton = addMoneyButton;
    this.amountEditText = amountEditText;
    this.bottomButton = bottomButton;
    this.bottomTextView = bottomTextView;
    this.bottomTextView2 = bottomTextView2;
    this.calendarIcon = calendarIcon;
    this.cardIcon = cardIcon;
    this.cardNumberEditText = cardNumberEditText;
    this.currencySymbol = currencySymbol;
    this.cvvEditText = cvvEditText;
    this.dateEditText = dateEditText;
    this.enterAmountLayout = enterAmountLayout;
    this.enterAmountText = enterAmountText;
    this.enteredAmountTextView = enteredAmountTextView;
    this.firstLayout = firstLayout;
    this.lockIcon = lockIcon;
    this.payNowButton = payNowButton;
    this.secondLayout = secondLayout;
    this.tabLayout = tabLayout;
    this.tabRadioGroup = tabRadioGroup;
    this.withdrawButton = withdrawButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoneyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the inflater ignores the root's own
    // layout_ attributes until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoneyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false yields layout params matching the parent
    // while returning the layout root itself, which bind must be able to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.add_money_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; addView places the root as the parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoneyScreenBinding bind(@NonNull View rootView) {
    // id holds the resource ID of the lookup in progress and outlives the labeled block, which
    // lets the error path below report exactly which view was absent.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name and stop at the first absence. If both
      // cvvEditText and lockIcon are missing, only cvvEditText is reported; a second run after
      // adding it would then report lockIcon.
      id = R.id.addMoneyButton;
      // findViewById searches the root and its descendants, so these views may be nested at any
      // depth; a view found under the right ID but of another class makes the cast throw
      // ClassCastException.
      RadioButton addMoneyButton = (RadioButton) rootView.findViewById(id);
      if (addMoneyButton == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      EditText amountEditText = (EditText) rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.bottomButton;
      Button bottomButton = (Button) rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.bottomTextView;
      TextView bottomTextView = (TextView) rootView.findViewById(id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.bottomTextView2;
      TextView bottomTextView2 = (TextView) rootView.findViewById(id);
      if (bottomTextView2 == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      ImageView calendarIcon = (ImageView) rootView.findViewById(id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = (ImageView) rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardNumberEditText;
      EditText cardNumberEditText = (EditText) rootView.findViewById(id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.currencySymbol;
      TextView currencySymbol = (TextView) rootView.findViewById(id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.cvvEditText;
      EditText cvvEditText = (EditText) rootView.findViewById(id);
      if (cvvEditText == null) {
        break missingId;
      }

      id = R.id.dateEditText;
      EditText dateEditText = (EditText) rootView.findViewById(id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.enterAmountLayout;
      LinearLayout enterAmountLayout = (LinearLayout) rootView.findViewById(id);
      if (enterAmountLayout == null) {
        break missingId;
      }

      id = R.id.enterAmountText;
      TextView enterAmountText = (TextView) rootView.findViewById(id);
      if (enterAmountText == null) {
        break missingId;
      }

      id = R.id.enteredAmountTextView;
      TextView enteredAmountTextView = (TextView) rootView.findViewById(id);
      if (enteredAmountTextView == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      RelativeLayout firstLayout = (RelativeLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = (ImageView) rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.payNowButton;
      Button payNowButton = (Button) rootView.findViewById(id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      RelativeLayout secondLayout = (RelativeLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = (LinearLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabRadioGroup;
      RadioGroup tabRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      id = R.id.withdrawButton;
      RadioButton withdrawButton = (RadioButton) rootView.findViewById(id);
      if (withdrawButton == null) {
        break missingId;
      }

      // Reaching here means all twenty-one lookups succeeded; the root cast requires the layout's
      // top view to be a RelativeLayout.
      return new AddMoneyScreenBinding((RelativeLayout) rootView, addMoneyButton, amountEditText,
          bottomButton, bottomTextView, bottomTextView2, calendarIcon, cardIcon, cardNumberEditText,
          currencySymbol, cvvEditText, dateEditText, enterAmountLayout, enterAmountText,
          enteredAmountTextView, firstLayout, lockIcon, payNowButton, secondLayout, tabLayout,
          tabRadioGroup, withdrawButton);
    }
    // getResourceName converts the numeric ID into its full package:type/entry name for a readable
    // message; the failure is raised as a NullPointerException, not as a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
