/*
 * Stand-in for materialedittext's MaterialEditText (the served 2.1.4 is pre-AndroidX and cannot load
 * beside androidx appcompat): the app only calls EditText methods on it, so an AppCompatEditText.
 */
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
