/*
 * Answer to an order: the created order, or an error number and message.
 */
package com.dh.platform.a;

import com.dh.platform.entities.DHPlatformOrderResult;

/**
 * 下单回调。
 */
public interface IDHOrderCallback {

    void onResult(DHPlatformOrderResult orderResult);

    void onFailed(int errorNo, String strMsg);
}
