/*
 * Stand-in for the X5 browser engine's WebView (a renderer that can't be had here): it hands
 * everything on to android.webkit.WebView.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike the X5 WebView, which is a FrameLayout around its own engine, this stub is an
 * android.webkit.WebView, so tests can shadow it.
 */
public class WebView extends android.webkit.WebView {

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
