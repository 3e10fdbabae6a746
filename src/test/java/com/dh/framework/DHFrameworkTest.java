/*
 * Robolectric tests, run against a set-up plain Activity, of three framework pieces. They cover
 * DHFramework's config read from manifest meta-data, DHPermissionUtils.hasBasicPermission with its
 * permission dialog, and DHLoadingDialog. The tests idle the main looper after each step, so that
 * posted work, such as showing or dismissing a dialog, has run before the check.
 */
package com.dh.framework;

import static android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES;
import static android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.dh.framework.utils.DHPermissionUtils;
import com.dh.framework.widget.DHLoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DHFrameworkTest {

    /**
     * The three permissions the check wants; their order here is also the line order expected in
     * the dialog message.
     */
    private static final String[] BASIC = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Every outcome the permission listener hears, in order.
     */
    private final List<Boolean> heard = new ArrayList<>();

    @Test
    public void getConfReadsManifestAndKeepsFirstContext() {
        DHFramework framework = DHFramework.getInstance();
        DHFramework.DHConfig conf = framework.getConf(activity);
        assertEquals(1030, conf.DATA.getInt("dh_channelId"));
        assertTrue(conf.isInit());
        Context kept = framework.getContext();
        // A second call with another context leaves the first kept context in place.
        framework.getConf(activity.getApplicationContext());
        assertSame(kept, framework.getContext());
        // A null context still returns a config, one that reports itself as not initialised.
        assertFalse(framework.getConf(null).isInit());
    }

    @Test
    public void hasBasicPermissionAsksForMissingOnesAndTellsTheOutcome() {
        // Granting the middle permission gives true and denying it gives false, so the listener
        // must have heard true, then false.
        ask(PERMISSION_GRANTED);
        ask(PERMISSION_DENIED);
        assertEquals(Arrays.asList(true, false), heard);

        // With all three granted, the check answers true at once and no fragment with the tag
        // permission_dialog is added.
        shadowOf(activity.getApplication()).grantPermissions(BASIC);
        assertTrue(DHPermissionUtils.hasBasicPermission(activity, heard::add));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("permission_dialog"));
    }

    // Shows the dialog for the three missing permissions, taps its button and answers the request.
    private void ask(int result) {
        assertFalse(DHPermissionUtils.hasBasicPermission(activity, heard::add));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(String.join("\n", BASIC), shadowOf(dialog).getMessage().toString());

        // The tap leads Robolectric to record the system permission request as an activity started
        // for result, which the next lines answer.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Only the middle result varies, so the outcome heard depends on result alone.
        Intent answer = new Intent().putExtra(EXTRA_REQUEST_PERMISSIONS_NAMES, BASIC)
                .putExtra(EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PERMISSION_GRANTED, result, PERMISSION_GRANTED});
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog must close once the answer is in.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadingDialogShowsAndDismisses() {
        // Runs with both an activity and an application context, so the loading dialog must show
        // and close with either one.
        for (Context context : new Context[]{activity, activity.getApplication()}) {
            DHLoadingDialog loading = new DHLoadingDialog(context);
            loading.showDialog();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            loading.dismissDialog();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
    }
}
