/*
 * Stand-in for the OPPO game-centre SDK (sign-in and billing, which can't be had here).
 */
package com.nearme.game.sdk.callback;

public interface GameExitCallback {

    void exitGame();
}
