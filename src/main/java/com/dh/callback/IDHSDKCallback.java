package com.dh.callback;

/**
 * SDK结果回调。
 */
public interface IDHSDKCallback {

    /**
     * @param requestCode 0 init, 1 login, 2 pay, 3 exit, 4 logout
     * @param resultCode  0 success, 1 failure
     */
    void onDHSDKResult(int requestCode, int resultCode, String resultData);
}
