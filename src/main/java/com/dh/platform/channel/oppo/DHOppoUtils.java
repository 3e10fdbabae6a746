/*
 * Opens the OPPO game-center forum through GameCenterSDK, but only when the configured
 * dh_channelId equals 1030; for any other id the call does nothing. Success and failure are only
 * logged, and no result is passed back to the caller.
 */
package com.dh.platform.channel.oppo;

import android.app.Activity;

import com.dh.framework.DHFramework;
import com.dh.logsdk.log.Log;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;

/**
 * OPPO工具类。
 */
public class DHOppoUtils {


    public static void doGetForumUrl(Activity mActivity) {
        // getConf also reloads the meta-data from mActivity before the id is read.
        int channelId = DHFramework.getInstance().getConf(mActivity).DATA.getInt("dh_channelId");

        if (channelId == 1030) {
            GameCenterSDK.getInstance().doGetForumUrl(new ApiCallback() {
                @Override
                public void onSuccess(String s) {
                    Log.d("onSuccess");
                    Log.d("CP 可调用接口跳转游戏中心社区. 接口调用之后会有结果回调，回调之后接口终止，后续操作需游戏自行判断处理（例如 在跳转到社区页面之后，再度返回到游戏之后的场景.如果不需要回调也可以直接传 null." );
                }

                @Override
                public void onFailure(String s, int i) {
                    Log.d("onFailure|code:" + i + "|MSG:" + s);
                    Log.d("CP 可调用接口跳转游戏中心社区. 接口调用之后会有结果回调，回调之后接口终止，后续操作需游戏自行判断处理（例如 在跳转到社区页面之后，再度返回到游戏之后的场景.如果不需要回调也可以直接传 null.");
                }
            });
        }
    }
}
