/*
 * A TextView subclass with only the constructor the layout inflater uses, which passes the XML
 * attributes unchanged to TextView.
 */
package com.qualaro.robin.kotlin.customWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that layouts inflate. No font is set.
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
