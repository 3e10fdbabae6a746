/*
 * Starts MainActivity from the given context with a plain explicit intent; the calling screen is
 * left running.
 */
package com.gartaro.flash.game.utils;

import android.content.Context;
import android.content.Intent;

import com.gartaro.flash.game.ui.activitys.MainActivity;

/**
 * Screen changes.
 */
public class JumpUtil {

    public static void WelcomeGo2MainActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }
}
