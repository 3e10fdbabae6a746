/*
 * A single eager instance that hands every game call, lifecycle calls included, straight to the
 * channel union and adds no state or checks of its own. Results come back only through the
 * IDHSDKCallback passed to each call, with requestCode 0 for init up to 4 for logout. It also owns
 * one DHPlatformApi, and getSDKCfg returns that same object on every call.
 */
package com.dh.platform;

import android.app.Activity;

import com.dh.callback.IDHSDKCallback;
import com.dh.platform.a.DHPlatformApi;
import com.dh.platform.channel.oppo.DHPlatform2oppo;
import com.dh.platform.entities.DHPlatformGameUserInfo;
import com.dh.platform.entities.DHPlatformPayInfo;

/**
 * 联运平台入口：each call is handed on to the channel union.
 */
public class DHPlatform {

    private static final DHPlatform instance = new DHPlatform();

    private final DHPlatformApi sdkCfg = new DHPlatformApi();
    /**
     * Chosen once, when the instance is built; every method below goes to this union.
     */
    private final IDHPlatformUnion union = DHPlatform2oppo.getInstance();

    private DHPlatform() {
    }

    public static DHPlatform getInstance() {
        return instance;
    }

    /**
     * The link to the DH account and order service.
     */
    public DHPlatformApi getSDKCfg() {
        return sdkCfg;
    }

    public String sdkVersion() {
        return union.sdkVersion();
    }

    public void init(Activity activity, IDHSDKCallback dhsdkCallback) {
        union.init(activity, dhsdkCallback);
    }

    public void login(Activity activity, IDHSDKCallback dhsdkCallback) {
        union.login(activity, dhsdkCallback);
    }

    public void pay(Activity activity, DHPlatformPayInfo payInfo, IDHSDKCallback dhsdkCallback) {
        union.pay(activity, payInfo, dhsdkCallback);
    }

    public void exit(Activity activity, IDHSDKCallback dhsdkCallback) {
        union.exit(activity, dhsdkCallback);
    }

    public void logout(Activity activity, IDHSDKCallback dhsdkCallback) {
        union.logout(activity, dhsdkCallback);
    }

    public void setGameUserInfo(Activity activity, String type, DHPlatformGameUserInfo gameUserInfo) {
        union.setGameUserInfo(activity, type, gameUserInfo);
    }

    public void onResume(Activity activity) {
        union.onResume(activity);
    }

    public void onPause(Activity activity) {
        union.onPause(activity);
    }

    public void onDestroy(Activity activity) {
        union.onDestroy(activity);
    }
}
