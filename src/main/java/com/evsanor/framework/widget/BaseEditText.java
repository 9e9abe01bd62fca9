/*
 * An AppCompat text field with no added behaviour, built only through the constructor that XML
 * inflation calls.
 */
package com.evsanor.framework.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class BaseEditText extends AppCompatEditText {
    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
