/*
 * Stand-in for the OPPO game-centre SDK (sign-in and billing, which can't be had here). It signs
 * one player in, answering on the main looper as the real sign-in screen would, and answers every
 * payment unpaid unless a test's own call says otherwise.
 */
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;

import java.util.UUID;

public class GameCenterSDK {

    /** Pay answer of an unpaid order. */
    public static final int PAY_UNPAID = 1010;
    /** Pay answer of a cancelled order. */
    public static final int PAY_CANCELLED = 1004;

    private static final GameCenterSDK instance = new GameCenterSDK();

    private String appSecret;
    private final String ssoid = UUID.randomUUID().toString();
    private String token;
    private boolean loginFails = false;
    private boolean tokenFails = false;
    private int payCode = PAY_UNPAID;

    public static void init(String appSecret, Context context) {
        instance.appSecret = appSecret;
    }

    public static GameCenterSDK getInstance() {
        return instance;
    }

    /** For tests: the secret that init was given. */
    public String getAppSecret() {
        return appSecret;
    }

    /** For tests: makes the sign-in fail. */
    public void setLoginFails(boolean fails) {
        loginFails = fails;
    }

    /** For tests: makes the token request fail after a sign-in. */
    public void setTokenFails(boolean fails) {
        tokenFails = fails;
    }

    /** For tests: 0 pays, any other code fails the payment with it. */
    public void setPayCode(int code) {
        payCode = code;
    }

    public void doLogin(Context context, final ApiCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (null == appSecret || loginFails) {
                    callback.onFailure("login failed", 1);
                } else {
                    token = UUID.randomUUID().toString();
                    callback.onSuccess("login ok");
                }
            }
        });
    }

    public void doGetTokenAndSsoid(ApiCallback callback) {
        if (null == token || tokenFails) {
            callback.onFailure("no token", 1);
            return;
        }
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        result.addProperty("ssoid", ssoid);
        callback.onSuccess(result.toString());
    }

    /**
     * This answers at once, without a payment screen, unlike the real SDK, which opens its own
     * payment page. payInfo is never read.
     */
    public void doPay(Context context, PayInfo payInfo, ApiCallback callback) {
        if (0 == payCode) {
            callback.onSuccess("paid");
        } else {
            callback.onFailure("not paid", payCode);
        }
    }

    /**
     * This calls exitGame at once, where the real SDK first shows its own exit screen.
     */
    public void onExit(Activity activity, GameExitCallback callback) {
        callback.exitGame();
    }

    public void doReportUserGameInfoData(ReportUserGameInfoParam param, ApiCallback callback) {
        if (TextUtils.isEmpty(param.getRoleId())) {
            callback.onFailure("role id missing", 1);
        } else {
            callback.onSuccess("reported");
        }
    }

    public void doGetForumUrl(ApiCallback callback) {
        // This gives a fixed text, not the forum URL the real SDK returns.
        callback.onSuccess("forum");
    }
}
