/*
 * Robolectric tests of WelcomeActivity. They cover a five-second countdown that ends by opening
 * MainActivity, skip and start buttons that open MainActivity only once between them, and a
 * sign-in path whose loading dialog follows the GameCenterSDK stub. The @After reset clears the
 * singleton's failure flag, which would otherwise carry over into other tests.
 */
package com.gartaro.flash.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gartaro.flash.game.ui.activitys.MainActivity;
import com.gartaro.flash.game.ui.activitys.WelcomeActivity;
import com.nearme.game.sdk.GameCenterSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The app's start in its host: the launcher activity of the manifest, walked as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * A new activity is built for every test, because JUnit creates a new test object for each
     * method.
     */
    private final WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

    @After
    public void resetSignIn() {
        GameCenterSDK.getInstance().setLoginFails(false);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns from the queue and gives
     * null when the queue is empty. Each call therefore checks only the next start.
     */
    private boolean mainStarted() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
    }

    @Test
    public void startCountsDownThenOpensMain() {
        Intent launcher = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.WelcomeScrollLayout).getVisibility());
        TextView skipTime = activity.findViewById(R.id.tv_skip_time);
        // The label reads "跳过 5" down to "跳过 1", and the activity is not finishing at any of those
        // steps. Each pass advances the clock one second. After five seconds MainActivity has been
        // started and the activity is finishing.
        for (int second = 5; second > 0; second--) {
            assertEquals("跳过 " + second, skipTime.getText().toString());
            assertFalse(activity.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(mainStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipAndStartOpenMainOnce() {
        // All three buttons are clicked, yet only one MainActivity intent is queued. The null from
        // the second read proves there was no further start.
        click(R.id.rl_skip);
        click(R.id.startBtn);
        click(R.id.rl_startBtn);
        assertTrue(mainStarted());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loginShowsTheDialogThenOpensMain() {
        // The dialog is checked before the looper is idled, while the stub's posted sign-in answer
        // is still pending. Idling delivers the answer and dismisses the dialog.
        activity.findViewById(R.id.tv_login).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        assertTrue(mainStarted());
    }

    @Test
    public void failedLoginClosesTheDialogAndStays() {
        GameCenterSDK.getInstance().setLoginFails(true);
        // Here the sign-in is reached through the background image, with the stub set to fail.
        click(R.id.iv_welcome_bg);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(mainStarted());
    }
}
