/*
 * Both touch methods return false, so the pager never takes a gesture from its pages and never
 * scrolls itself; setCurrentItem still changes pages.
 */
package com.gartaro.flash.game.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that ignores swipes: only the tabs change its page.
 */
public class UnScrollViewPager extends ViewPager {

    public UnScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
