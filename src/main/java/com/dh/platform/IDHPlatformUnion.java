/*
 * The contract each channel implements behind DHPlatform. The account, pay and exit calls report
 * through IDHSDKCallback, while setGameUserInfo and the lifecycle calls return nothing. Only
 * logout has a body, so a channel may leave it as it is.
 */
package com.dh.platform;

import android.app.Activity;

import com.dh.callback.IDHSDKCallback;
import com.dh.platform.entities.DHPlatformGameUserInfo;
import com.dh.platform.entities.DHPlatformPayInfo;

/**
 * 渠道联运基类。
 */
public abstract class IDHPlatformUnion {

    public abstract String sdkVersion();

    public abstract void init(Activity activity, IDHSDKCallback dhsdkCallback);

    public abstract void login(Activity activity, IDHSDKCallback dhsdkCallback);

    public abstract void pay(Activity activity, DHPlatformPayInfo dhsdkPayInfo, IDHSDKCallback dhsdkCallback);

    public abstract void exit(Activity activity, IDHSDKCallback dhsdkCallback);

    public abstract void setGameUserInfo(Activity activity, String type, DHPlatformGameUserInfo gameUserInfo);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    /**
     * For a channel without its own logout: reports the logout as done (4, 0).
     */
    public void logout(Activity activity, IDHSDKCallback dhsdkCallback) {
        // Answers at once, on the caller's thread, without using the activity; the callback must
        // be non-null.
        dhsdkCallback.onDHSDKResult(4, 0, "logout ok");
    }
}
