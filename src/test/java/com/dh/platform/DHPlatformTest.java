/*
 * Robolectric tests that drive the DHPlatform singleton, whose union is DHPlatform2oppo, against
 * GameCenterSDK. The tests choose GameCenterSDK's outcomes with setLoginFails, setTokenFails and
 * setPayCode. Every result arrives at one shared callback, which records "requestCode,resultCode"
 * and keeps the last resultData. Login answers need the main looper idled before the check, while
 * pay, exit and logout answer within the call.
 */
package com.dh.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dh.callback.IDHSDKCallback;
import com.dh.platform.channel.oppo.DHOppoUtils;
import com.dh.platform.entities.DHPlatformGameUserInfo;
import com.dh.platform.entities.DHPlatformPayInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DHPlatformTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final DHPlatform platform = DHPlatform.getInstance();
    private final GameCenterSDK gameCenter = GameCenterSDK.getInstance();
    private final List<String> results = new ArrayList<>();
    private String lastData;
    private final IDHSDKCallback callback = new IDHSDKCallback() {
        @Override
        public void onDHSDKResult(int requestCode, int resultCode, String resultData) {
            results.add(requestCode + "," + resultCode);
            lastData = resultData;
        }
    };

    /**
     * Runs before every test, so results always starts with init's own entry and last() never
     * meets an empty list.
     */
    @Before
    public void init() {
        platform.init(activity, callback);
    }

    /**
     * GameCenterSDK is a singleton shared by all tests, so its switches go back to success for
     * login and token and to an unpaid pay code.
     */
    @After
    public void resetGameCenter() {
        gameCenter.setLoginFails(false);
        gameCenter.setTokenFails(false);
        gameCenter.setPayCode(GameCenterSDK.PAY_UNPAID);
    }

    private String last() {
        return results.get(results.size() - 1);
    }

    @Test
    public void initReportsAndHandsOnTheAppSecret() {
        assertEquals("0,0", last());
        // Init passes the app secret on to GameCenterSDK, and the test compares it with the
        // expected string.
        assertEquals("oppo_app_secret_placeholder", gameCenter.getAppSecret());
    }

    @Test
    public void loginAnswersTheAccountOrTheFailure() {
        platform.login(activity, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1,0", last());
        // The login answer is JSON; its accountid must equal the ssoid, and its token the token,
        // that GameCenterSDK reports.
        final JsonObject account = JsonParser.parseString(lastData).getAsJsonObject();
        gameCenter.doGetTokenAndSsoid(new ApiCallback() {
            @Override
            public void onSuccess(String resultMsg) {
                JsonObject signedIn = JsonParser.parseString(resultMsg).getAsJsonObject();
                assertEquals(signedIn.get("ssoid"), account.get("accountid"));
                assertEquals(signedIn.get("token"), account.get("token"));
            }

            @Override
            public void onFailure(String resultMsg, int resultCode) {
                throw new AssertionError(resultMsg);
            }
        });

        // A failing token step alone turns the login answer into 1,1.
        gameCenter.setTokenFails(true);
        platform.login(activity, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1,1", last());

        // The token switch is still on here, so this shows that a failing login also ends in 1,1,
        // not which step failed first.
        gameCenter.setLoginFails(true);
        platform.login(activity, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1,1", last());
    }

    @Test
    public void payToastsAndReportsTheOutcome() {
        DHPlatformPayInfo payInfo = new DHPlatformPayInfo("钻石", 600, "memo");
        // Each pay code maps to one toast and one result: unpaid gives failure and 2,1, code 0
        // gives success and 2,0, and cancelled gives a cancel toast and 2,1.
        platform.pay(activity, payInfo, callback);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("2,1", last());
        gameCenter.setPayCode(0);
        platform.pay(activity, payInfo, callback);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2,0", last());
        gameCenter.setPayCode(GameCenterSDK.PAY_CANCELLED);
        platform.pay(activity, payInfo, callback);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertEquals("2,1", last());

        // A price of 0 also ends in 2,1; the pay code is still PAY_CANCELLED at this point.
        platform.pay(activity, new DHPlatformPayInfo("钻石", 0, "memo"), callback);
        assertEquals("2,1", last());
    }

    @Test
    public void exitAndLogoutReport() {
        platform.exit(activity, callback);
        assertEquals("3,0", last());
        platform.logout(activity, callback);
        assertEquals("4,0", last());
    }

    @Test
    public void setGameUserInfoReportsTheRole() {
        // Role upload reports nothing to a callback, so the test reads the DHUnion log instead; an
        // empty roleId logs the failure text.
        platform.setGameUserInfo(activity, "enterServer", new DHPlatformGameUserInfo("1001", 10, 1, "一区"));
        assertTrue(logged("上传角色信息成功"));
        platform.setGameUserInfo(activity, "enterServer", new DHPlatformGameUserInfo("", 10, 1, "一区"));
        assertTrue(logged("上传角色信息失败"));
    }

    @Test
    public void forumUrlIsAskedForChannel1030() {
        // Expects the forum-URL request made through DHOppoUtils to log onSuccess.
        DHOppoUtils.doGetForumUrl(activity);
        assertTrue(logged("onSuccess"));
    }

    /**
     * Matches the whole message exactly, over every DHUnion log entry captured so far in the test.
     */
    private static boolean logged(String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DHUnion")) {
            if (msg.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }
}
