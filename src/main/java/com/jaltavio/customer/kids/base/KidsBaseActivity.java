package com.jaltavio.customer.kids.base;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;

/**
 * Base of the kids screens: the app's BaseActivity plus the gradient status bar.
 */
public class KidsBaseActivity extends BaseActivity {

    /**
     * Draws the kids gradient behind a transparent status bar.
     */
    public void setStatusBarGradiant(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setBackgroundDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.gradient_file, null));
    }
}
