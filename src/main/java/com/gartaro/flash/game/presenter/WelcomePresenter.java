/*
 * Runs the welcome screen through WelcomeContract.View. start fires platform init without waiting
 * for its answer, then shows the first logo and a countdown whose later steps are posted on the
 * main looper. At zero the countdown opens the main screen and closes this one. login instead
 * shows a loading dialog and, on the answer, either opens the main screen or shows the error text.
 */
package com.gartaro.flash.game.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.dh.callback.IDHSDKCallback;
import com.dh.platform.DHPlatform;
import com.gartaro.flash.game.presenter.contract.WelcomeContract;

/**
 * Starts the DH platform, counts the welcome screen down and logs in.
 */
public class WelcomePresenter implements WelcomeContract.Presenter {

    private static final int SKIP_TIME = 5;

    private final Activity mActivity;
    private final WelcomeContract.View mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public WelcomePresenter(Activity activity, WelcomeContract.View view) {
        mActivity = activity;
        mView = view;
        // Registers with the view here, so the view can reach this presenter as soon as the
        // presenter is built.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        DHPlatform.getInstance().init(mActivity, new IDHSDKCallback() {
            @Override
            public void onDHSDKResult(int requestCode, int resultCode, String resultData) {
                // Init needs no answer here; login reports its own failure.
            }
        });
        mView.showFirstLogo();
        countDown(SKIP_TIME);
    }

    // Shows the seconds left, once a second while the view is active, then leaves for the main screen.
    private void countDown(final int nowTime) {
        // Checked before every step, so once the screen is closed the chain stops: no further
        // posts and no jump.
        if (!mView.isActive()) {
            return;
        }
        // With SKIP_TIME 5 the view shows 5, 4, 3, 2, 1 one second apart, and the jump comes about
        // five seconds after start.
        if (nowTime == 0) {
            mView.jumpToMain();
            mView.closeWelcomeActivity();
            return;
        }
        mView.setSkipTime(nowTime);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countDown(nowTime - 1);
            }
        }, 1000);
    }

    @Override
    public void login() {
        mView.showLoadingDialog();
        DHPlatform.getInstance().login(mActivity, new IDHSDKCallback() {
            @Override
            public void onDHSDKResult(int requestCode, int resultCode, String resultData) {
                mView.closeLoadingDialog();
                if (resultCode == 0) {
                    mView.jumpToMain();
                } else {
                    mView.showError(resultData);
                }
            }
        });
    }
}
