/*
 * Stand-in for the OPPO game-centre SDK (sign-in and billing, which can't be had here).
 */
package com.nearme.game.sdk.callback;

public interface ApiCallback {

    void onSuccess(String resultMsg);

    void onFailure(String resultMsg, int resultCode);
}
