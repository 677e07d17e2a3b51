/*
 * Pager that ignores touches entirely: returning false from both touch methods means it never
 * takes a gesture from its children and never scrolls by itself, while setCurrentItem still
 * changes pages.
 */
package com.jalrolia.sppedtest.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The main pager. Pages change only through the tabs, which also mark the selected tab, so swiping
 * is off.
 */
public class MyViewPager extends ViewPager {
    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
