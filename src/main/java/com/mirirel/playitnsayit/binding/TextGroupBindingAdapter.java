/*
 * Sets text on a TextViewGroup in one heavy typeface. The typeface is created from assets on first
 * use and shared by all later bindings through a static field.
 */
package com.mirirel.playitnsayit.binding;

import android.graphics.Typeface;

import androidx.databinding.BindingAdapter;

import com.mirirel.customview.TextViewGroup;

public class TextGroupBindingAdapter {
    private static Typeface mTypeFace;

    @BindingAdapter(value = { "texts" })
    public static void bindingText(TextViewGroup tvg, String texts){
        if (mTypeFace == null) {
            mTypeFace = Typeface.createFromAsset(tvg.getContext().getApplicationContext().getAssets(), "font/SourceHanSansCN-Heavy.otf");
        }
        tvg.setText(texts, mTypeFace);
    }
}
