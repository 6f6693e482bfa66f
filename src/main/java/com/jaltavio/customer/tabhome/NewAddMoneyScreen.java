/*
 * Sets business_account_screen as the content view, then calls BaseActivity's showBackArrow and
 * setActionBarTitle with the AdddMoney string; the class adds nothing beyond onCreate.
 */
package com.jaltavio.customer.tabhome;

import android.os.Bundle;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;

public class NewAddMoneyScreen extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_account_screen);
        showBackArrow();
        setActionBarTitle(getResources().getString(R.string.AdddMoney));
    }

}
