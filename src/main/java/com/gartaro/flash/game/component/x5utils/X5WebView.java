/*
 * JavaScript is turned on in the constructor, so it is on before any page loads; only layout
 * inflation can create this view.
 */
package com.gartaro.flash.game.component.x5utils;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The tab pages' web view, with JavaScript on.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }
}
