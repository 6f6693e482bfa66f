/*
 * Gives typed access to the paytabs_fragment_payment layout: amount and currency texts, a
 * CreditCardForm for the card number, cardholder name and cvv fields, month and year spinners, an
 * image button, a pay button and the containers around them. Inflating passes the tree to bind,
 * which resolves fifteen child ids in a fixed order. If one is absent, bind throws a
 * NullPointerException naming the first such id. Otherwise it returns a holder whose fields are
 * all non-null and whose root is the outer LinearLayout.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devmarvel.creditcardentry.library.CreditCardForm;
import com.jaltavio.customer.R;

public final class PaytabsFragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amountLayoutView;

  /**
   * Field names follow the ids with each underscore removed and the next letter capitalised:
   * amount_t becomes amountT, and card_number becomes cardNumber.
   */
  @NonNull
  public final TextView amountT;

  @NonNull
  public final Button btnPay;

  /**
   * Found by id like the plain widgets. The layout must place a CreditCardForm or a subclass under
   * card_number, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CreditCardForm cardNumber;

  @NonNull
  public final LinearLayout cardNumberContainer;

  @NonNull
  public final EditText cardholderName;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView currencyT;

  @NonNull
  public final EditText cvv;

  /**
   * This holder sets no adapter or selection, so the spinner shows whatever the layout or caller
   * supplies.
   */
  @NonNull
  public final Spinner expMonth;

  @NonNull
  public final Spinner expYear;

  @NonNull
  public final ImageView paytabsMbme;

  @NonNull
  public final ImageButton scanCard;

  @NonNull
  public final LinearLayout t;

  private PaytabsFragmentPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout amountLayoutView, @NonNull TextView amountT, @NonNull Button btnPay,
      @NonNull CreditCardForm cardNumber, @NonNull LinearLayout cardNumberContainer,
      @NonNull EditText cardholderName, @NonNull TextView currency, @NonNull TextView currencyT,
      @NonNull EditText cvv, @NonNull Spinner expMonth, @NonNull Spinner expYear,
      @NonNull ImageView paytabsMbme, @NonNull ImageButton scanCard, @NonNull LinearLayout t) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayoutView = amountLayoutView;
    this.amountT = amountT;
    this.btnPay = btnPay;
    this.cardNumber = cardNumber;
    this.cardNumberContainer = cardNumberContainer;
    this.cardholderName = cardholderName;
    this.currency = currency;
    this.currencyT = currencyT;
    this.cvv = cvv;
    this.expMonth = expMonth;
    this.expYear = expYear;
    this.paytabsMbme = paytabsMbme;
    this.scanCard = scanCard;
    this.t = t;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaytabsFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaytabsFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root. Adding the view
    // to parent happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.paytabs_fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaytabsFragmentPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out with id still set to the id just tried. The return inside runs
    // only after all fifteen lookups succeed.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountLayoutView;
      LinearLayout amountLayoutView = rootView.findViewById(id);
      if (amountLayoutView == null) {
        break missingId;
      }

      id = R.id.amount_t;
      TextView amountT = rootView.findViewById(id);
      if (amountT == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      // The id is card_number while the field is cardNumber. The error message uses the id form.
      id = R.id.card_number;
      CreditCardForm cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_container;
      LinearLayout cardNumberContainer = rootView.findViewById(id);
      if (cardNumberContainer == null) {
        break missingId;
      }

      id = R.id.cardholder_name;
      EditText cardholderName = rootView.findViewById(id);
      if (cardholderName == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = rootView.findViewById(id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currency_t;
      TextView currencyT = rootView.findViewById(id);
      if (currencyT == null) {
        break missingId;
      }

      id = R.id.cvv;
      EditText cvv = rootView.findViewById(id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.exp_month;
      Spinner expMonth = rootView.findViewById(id);
      if (expMonth == null) {
        break missingId;
      }

      id = R.id.exp_year;
      Spinner expYear = rootView.findViewById(id);
      if (expYear == null) {
        break missingId;
      }

      id = R.id.paytabs_mbme;
      ImageView paytabsMbme = rootView.findViewById(id);
      if (paytabsMbme == null) {
        break missingId;
      }

      id = R.id.scan_card;
      ImageButton scanCard = rootView.findViewById(id);
      if (scanCard == null) {
        break missingId;
      }

      id = R.id.t;
      LinearLayout t = rootView.findViewById(id);
      if (t == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the tree, separately from the child
      // checks.
      return new PaytabsFragmentPaymentBinding((LinearLayout) rootView, amount, amountLayoutView,
          amountT, btnPay, cardNumber, cardNumberContainer, cardholderName, currency, currencyT,
          cvv, expMonth, expYear, paytabsMbme, scanCard, t);
    }
    // For example, if only exp_year is missing, the eleven lookups before it pass, id stays at
    // R.id.exp_year, and getResourceName yields a package:id/exp_year string that is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
