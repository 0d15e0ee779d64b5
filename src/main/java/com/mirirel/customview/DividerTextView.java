/*
 * Shows a string split at a delimiter with a divider line between the parts, then fits the text to
 * the view. The custom setText rewrites the string, sets gravity, passes it to the normal setText
 * and applies uniform autosizing from 5 to 25 sp in 1 sp steps.
 */
package com.mirirel.customview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

public class DividerTextView extends AppCompatTextView {
    public DividerTextView(Context context) {
        super(context);
    }

    public DividerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DividerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String target, String divider , String delimiter){
        // Each delimiter becomes its own line holding the divider, e.g. "a|b" with divider "--"
        // and delimiter "|" gives "a\n--\nb"; a null target throws.
        target = target.replace(delimiter, "\n" + divider + "\n");
        setGravity(4);
        setText(target);
        resizeText(this);
    }

    private void resizeText(TextView target) {
        // API 26 and later use the platform call; older versions go through TextViewCompat with
        // the same 5 to 25 sp range.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            target.setAutoSizeTextTypeUniformWithConfiguration(5,25,1, TypedValue.COMPLEX_UNIT_SP);
        } else {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(target,5,25,1,TypedValue.COMPLEX_UNIT_SP);
        }
    }
}
