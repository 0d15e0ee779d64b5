/*
 * ViewPager whose page swiping can be switched off through the scrollable attribute or setScroll.
 * When off it neither intercepts touches nor pages on them. The Context-only constructor skips the
 * attribute, so isScroll starts false there until setScroll(true).
 */
package com.mirirel.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ScrollableViewPager extends ViewPager {

    private boolean isScroll;

    public ScrollableViewPager(@NonNull Context context) {
        super(context);
    }

    public ScrollableViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.ScrollableViewPager);
        isScroll = ta.getBoolean(R.styleable.ScrollableViewPager_scrollable, true);
        ta.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            // Not intercepting leaves the touch to child views.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isScroll) {
            return super.onTouchEvent(event);
        } else {
            // Consuming the event without calling super keeps the pager from moving.
            return true;
        }
    }

    /**
     * Takes effect from the next touch event.
     */
    public void setScroll(boolean scroll) {
        this.isScroll = scroll;
    }
}
