/*
 * Answer to a login check: a result, or an error number and message.
 */
package com.dh.platform.a;

import com.dh.platform.entities.DHPlatformLoginResult;

/**
 * 登录校验回调。
 */
public interface IDHLoginCallback {

    void onResult(DHPlatformLoginResult dhsdkResult);

    void onFailed(int errorNo, String strMsg);
}
