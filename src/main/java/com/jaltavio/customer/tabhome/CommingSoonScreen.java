/*
 * Shows a placeholder layout with a back arrow and uses the launching intent's "screen" extra as
 * the action bar title.
 */
package com.jaltavio.customer.tabhome;

import android.content.Intent;
import android.os.Bundle;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;

public class CommingSoonScreen extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commingsoon_screen);
        showBackArrow();

        Intent intent = getIntent();
        if (intent!=null){
            String name=intent.getStringExtra("screen");
            setActionBarTitle(name);
        }
    }
}
