/*
 * Adds nothing to HorizontalScrollView. It has only the attribute constructor, so it is built from
 * layout XML, not from code.
 */
package com.gartaro.flash.game.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The welcome screen's logo layout, scrolling sideways.
 */
public class WelcomeScrollLayout extends HorizontalScrollView {

    public WelcomeScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
