/*
 * Adapts the OPPO GameCenterSDK to the IDHPlatformUnion interface used by DHPlatform, through one
 * shared instance. Each entry point stores the latest activity and callback in fields, calls the
 * OPPO SDK, and reports through IDHSDKCallback.onDHSDKResult. The first argument of that call
 * marks the operation (0 init, 1 login, 2 pay, 3 exit), and the second is 0 on success and 1 on
 * failure. Login and pay chain the OPPO call with steps from DHPlatform's SDK config: login is
 * verified after the token fetch, and an order is created before payment.
 */
package com.dh.platform.channel.oppo;

import android.app.Activity;
import android.widget.Toast;

import com.dh.callback.IDHSDKCallback;
import com.dh.framework.DHFramework;
import com.dh.logsdk.log.Log;
import com.dh.platform.DHPlatform;
import com.dh.platform.IDHPlatformUnion;
import com.dh.platform.a.IDHLoginCallback;
import com.dh.platform.a.IDHOrderCallback;
import com.dh.platform.entities.DHPlatformGameUserInfo;
import com.dh.platform.entities.DHPlatformLoginResult;
import com.dh.platform.entities.DHPlatformOrderResult;
import com.dh.platform.entities.DHPlatformPayInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OPPO SDK类。
 */
public class DHPlatform2oppo extends IDHPlatformUnion {

    private static DHPlatform2oppo mDHPlatform2oppo = new DHPlatform2oppo();

    private Activity mActivity;
    /**
     * Nested callbacks read this field when the SDK answers, so results go to whichever callback
     * the latest init, login, pay or exit call stored.
     */
    private IDHSDKCallback mDhsdkCallback;
    /**
     * Set to true after init and reset to false in onDestroy.
     */
    private boolean isInit = false;


    private DHPlatform2oppo() {
    }

    public static DHPlatform2oppo getInstance() {
        return mDHPlatform2oppo;
    }


    @Override
    public String sdkVersion() {
        return "2.0.1.502_20190227";
    }

    @Override
    public void setGameUserInfo(Activity activity, String type, DHPlatformGameUserInfo gameUserInfo) {

        // Reports the role to OPPO. The role id fills both of the first two parameters, the
        // numeric area id becomes a string by concatenation, and the last two are the fixed value
        // default and null. The outcome is only logged; the game callback is not called.
        GameCenterSDK.getInstance().doReportUserGameInfoData(
                new ReportUserGameInfoParam(
                        gameUserInfo.getRoleId(),
                        gameUserInfo.getRoleId(),
                        gameUserInfo.getRoleLevel(),
                        gameUserInfo.getAreaId() + "",
                        gameUserInfo.getAreaName(),
                        "default",
                        null), new ApiCallback() {
                    @Override
                    public void onSuccess(String resultMsg) {
                        Log.d("上传角色信息成功");
                    }

                    @Override
                    public void onFailure(String resultMsg, int resultCode) {
                        Log.d("上传角色信息失败");
                    }
                });

    }

    @Override
    public void init(Activity activity, final IDHSDKCallback dhsdkCallback) {
        mActivity = activity;
        mDhsdkCallback = dhsdkCallback;

        //oppo init
        String oppo_appSecret = DHFramework.getInstance().getConf(mActivity).DATA.getString("oppo_appSecret");
        // Starts the SDK with the oppo_appSecret meta-data value read just above; getConf also
        // records this activity as the framework context if none was set yet.
        GameCenterSDK.init(oppo_appSecret, mActivity);
        // Success is reported as soon as GameCenterSDK.init returns, without waiting for any
        // asynchronous result.
        mDhsdkCallback.onDHSDKResult(0, 0, "init ok");
        isInit = true;


    }

    @Override
    public void login(Activity activity, IDHSDKCallback dhsdkCallback) {
        mActivity = activity;
        mDhsdkCallback = dhsdkCallback;

        // 调用登录接口
        GameCenterSDK.getInstance().doLogin(mActivity, new ApiCallback() {
            // Runs after OPPO login succeeds; the token and ssoid needed for server verification
            // come from a second SDK call.
            @Override
            public void onSuccess(String resultMsg) {
                // 获取token和ssoid
                GameCenterSDK.getInstance().doGetTokenAndSsoid(new ApiCallback() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            Log.d(s);
                            // A response holding token and ssoid becomes a JSON object with token
                            // and access_token_secret set to those values; if either field is
                            // missing, getString throws JSONException, which the handler below
                            // reports as a login failure.
                            JSONObject obj = new JSONObject(s);
                            String token = obj.getString("token");
                            String ssoid = obj.getString("ssoid");

                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("token", token);
                            jsonObject.addProperty("access_token_secret", ssoid);


                            // The server check receives the ssoid under the key
                            // access_token_secret, and its result object is serialized with Gson
                            // as the success message.
                            DHPlatform.getInstance().getSDKCfg().checkLogin(
                                    mActivity,
                                    jsonObject,
                                    new IDHLoginCallback() {
                                        @Override
                                        public void onResult(DHPlatformLoginResult dhsdkResult) {

                                            // If serialization throws, the catch reports
                                            // failure instead.
                                            try {
                                                mDhsdkCallback.onDHSDKResult(
                                                        1,
                                                        0,
                                                        new Gson().toJson(dhsdkResult));

                                            } catch (Exception e) {
                                                Log.d(e.getLocalizedMessage());

                                                mDhsdkCallback.onDHSDKResult(
                                                        1,
                                                        1,
                                                        "login exception:" + e.getLocalizedMessage());
                                            }
                                        }

                                        @Override
                                        public void onFailed(int errorNo, String strMsg) {
                                            // 处理登录后的结果
                                            mDhsdkCallback.onDHSDKResult(
                                                    1,
                                                    1,
                                                    strMsg);
                                        }
                                    });
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mDhsdkCallback.onDHSDKResult(
                                    1,
                                    1,
                                    e.getMessage()
                            );
                        }
                    }

                    @Override
                    public void onFailure(String s, int i) {
                        // A token-fetch failure is reported with the OPPO message but without its
                        // code.
                        mDhsdkCallback.onDHSDKResult(1, 1, s);
                    }
                });

            }

            @Override
            public void onFailure(String resultMsg, int resultCode) {
                mDhsdkCallback.onDHSDKResult(
                        1,
                        1,
                        resultMsg
                );
            }
        });
    }

    @Override
    public void pay(Activity activity, final DHPlatformPayInfo dhsdkPayInfo, final IDHSDKCallback dhsdkCallback) {
        mActivity = activity;
        mDhsdkCallback = dhsdkCallback;

        DHPlatform.getInstance().getSDKCfg().createOrder(
                mActivity,
                dhsdkPayInfo,
                new IDHOrderCallback() {
                    @Override
                    public void onResult(DHPlatformOrderResult orderResult) {
                        // The amount and order id come from the server-created order rather than
                        // from the client pay info; only memo is taken from dhsdkPayInfo.
                        int amount = orderResult.getPrice();
                        String orderId = orderResult.getDh_order();
                        PayInfo payInfo = new PayInfo(orderId, dhsdkPayInfo.getMemo(), amount);
                        payInfo.setProductDesc(orderResult.getProName());
                        // The product name is used as both the description and the name.
                        payInfo.setProductName(orderResult.getProName());
                        payInfo.setCallbackUrl(orderResult.getNotify_url());
                        GameCenterSDK.getInstance().doPay(mActivity, payInfo, new ApiCallback() {
                            @Override
                            public void onSuccess(String msg) {
                                Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                                mDhsdkCallback.onDHSDKResult(2, 0, msg);
                            }

                            @Override
                            public void onFailure(String msg, int resultCode) {
                                // 1004 表示用户取消支付
                                if (resultCode != 1004) {
                                    Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(mActivity, "支付取消", Toast.LENGTH_SHORT).show();
                                }
                                // Cancel and failure are both reported as (2,1); only the toast
                                // text differs.
                                mDhsdkCallback.onDHSDKResult(2, 1, msg);
                            }
                        });

                    }

                    @Override
                    public void onFailed(int errorNo, String strMsg) {
                        // 下单失败
                        mDhsdkCallback.onDHSDKResult(
                                2,
                                1,
                                strMsg);
                    }
                });
    }


    @Override
    public void exit(Activity activity, IDHSDKCallback dhsdkCallback) {
        mActivity = activity;
        mDhsdkCallback = dhsdkCallback;
        // The callback reports only from exitGame, as (3,0).
        GameCenterSDK.getInstance().onExit(mActivity, new GameExitCallback() {
            @Override
            public void exitGame() {
                mDhsdkCallback.onDHSDKResult(
                        3,
                        0,
                        "exit game");
            }
        });
    }


    @Override
    public void logout(Activity activity, IDHSDKCallback dhsdkCallback) {
        // Delegates to the base class; no OPPO logout call is made here.
        super.logout(activity, dhsdkCallback);
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
        // Drops the references to the activity and callback, and resets the init flag.
        mActivity = null;
        mDhsdkCallback = null;
        isInit = false;
    }
}
