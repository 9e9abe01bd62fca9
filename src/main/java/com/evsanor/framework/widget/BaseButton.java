/*
 * An AppCompat button with no added behaviour, built only through the constructor that XML
 * inflation calls.
 */
package com.evsanor.framework.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class BaseButton extends AppCompatButton {
    public BaseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
