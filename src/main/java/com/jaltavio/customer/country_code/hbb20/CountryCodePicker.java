package com.jaltavio.customer.country_code.hbb20;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Country code picker of the phone number fields: the ccp library's picker. Its nested
 * PhoneNumberValidityChangeListener is inherited, so callers name it through this class.
 */
public class CountryCodePicker extends com.hbb20.CountryCodePicker {

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
