/*
 * Builds the welcome view in code rather than from a layout. It then makes a presenter, which
 * registers itself with the view and runs start; the presenter is not stored here.
 */
package com.gartaro.flash.game.ui.activitys;

import android.app.Activity;
import android.os.Bundle;

import com.gartaro.flash.game.presenter.WelcomePresenter;
import com.gartaro.flash.game.ui.view.WelcomeView;

/**
 * Launcher: shows the welcome view and starts its presenter.
 */
public class WelcomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WelcomeView welcomeView = new WelcomeView(this);
        setContentView(welcomeView);
        new WelcomePresenter(this, welcomeView).start();
    }
}
