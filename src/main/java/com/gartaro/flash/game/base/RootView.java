/*
 * The constructors only call super, so subclasses must set mContext, unbinder and mActive
 * themselves. Leaving the window marks the view inactive and unbinds it, which clears its
 * ButterKnife-bound fields.
 */
package com.gartaro.flash.game.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

/**
 * Base of the app's screen views: their context, ButterKnife binding and whether they are active.
 */
public abstract class RootView extends RelativeLayout {

    protected Context mContext;
    protected Unbinder unbinder;
    protected boolean mActive;

    public RootView(Context context) {
        super(context);
    }

    public RootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mActive = false;
        unbinder.unbind();
    }
}
