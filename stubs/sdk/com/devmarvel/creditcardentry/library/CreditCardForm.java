/*
 * Stand-in for creditcardentry's CreditCardForm (the library is not served here): the app only
 * binds it as a view type, so a plain LinearLayout that layouts can inflate is enough.
 */
package com.devmarvel.creditcardentry.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CreditCardForm extends LinearLayout {

    public CreditCardForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
