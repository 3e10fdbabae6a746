/*
 * Stand-in for the SDK's link to the DH account and order service, a sign-in and billing service
 * that can't be had here: it computes its answers from its input.
 */
package com.dh.platform.a;

import android.app.Activity;

import com.dh.framework.DHFramework;
import com.dh.platform.entities.DHPlatformLoginResult;
import com.dh.platform.entities.DHPlatformOrderResult;
import com.dh.platform.entities.DHPlatformPayInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

public class DHPlatformApi {

    /**
     * Login check: the channel's access_token_secret becomes the account id.
     */
    public void checkLogin(Activity activity, JsonObject params, IDHLoginCallback callback) {
        JsonElement token = params.get("token");
        if (null == token || token.getAsString().isEmpty()) {
            callback.onFailed(1, "token missing");
        } else {
            callback.onResult(new DHPlatformLoginResult(params.get("access_token_secret").getAsString(), token.getAsString()));
        }
    }

    /**
     * Order: a fresh order id, notified at the URL that the dh_notify_url setting names.
     */
    public void createOrder(Activity activity, DHPlatformPayInfo payInfo, IDHOrderCallback callback) {
        if (payInfo.getPrice() <= 0) {
            callback.onFailed(1, "price must be above 0");
            return;
        }
        String notifyUrl = DHFramework.getInstance().getConf(activity).DATA.getString("dh_notify_url");
        callback.onResult(new DHPlatformOrderResult(payInfo.getPrice(), UUID.randomUUID().toString(), payInfo.getProName(), notifyUrl));
    }
}
