/*
 * Keeps one process-wide instance holding the first context it receives and a configuration read
 * from the app's meta-data, plus a shared main-thread handler that other classes use to post work.
 * Callers go through getConf, which reloads the meta-data on every call but sets up logging only
 * on the first.
 */
package com.dh.framework;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dh.framework.utils.DHMetaDataUtils;
import com.dh.logsdk.log.Log;

public final class DHFramework {

    /**
     * 版本
     */
    public static final float VERSION = 1.64f;

    /* 静态域 */
    private static final DHFramework instance = new DHFramework();
    /**
     * Posted runnables still run, since Android dispatches a message's own callback before the
     * Handler.Callback; plain messages sent without a runnable reach MainCallback, which returns
     * true and so drops them.
     */
    public static final Handler MAINLOOP_HANDLER = new Handler(Looper.getMainLooper(), new DHFramework.MainCallback());

    /* 成员变量 */
    private final DHConfig conf = new DHConfig();
    private Context mContext = null;

    /* 构造函数 */
    private DHFramework() {
    }

    public static DHFramework getInstance() {
        return DHFramework.instance;
    }

    public class DHConfig {
        public Bundle DATA = null;
        boolean initialized = false;

        private DHConfig() {
        }

        // 初始化读取meta-data数据
        public void initConf(Context ctx) {
            // Meta-data is re-read on every call, so DATA reflects the latest context passed in,
            // while the flag below limits logging setup to the first call.
            this.initMetaData(ctx);

            if (!this.initialized) {
                this.initLog(ctx);

                this.initialized = true;
            }
        }

        /**
         * 读取dhmetadata.
         */
        public boolean initMetaData(Context ctx) {
            this.DATA = DHMetaDataUtils.getMetaData(ctx);
            return this.isInit();
        }

        // 读取启动log开关
        public void initLog(Context ctx) {
            if (ctx != null) {
                boolean isLog = DHMetaDataUtils.getBoolean(ctx, "dh_log");
                Log.setPrint(isLog);
                Log.setWrite(isLog);//dh_log
                Log.setError(isLog);//dh_log
                Log.setCustomTagPrefix("DHUnion");
                Log.setPath(ctx.getPackageName());

                android.util.Log.i("DHUnion", "initLog: " + isLog);
            }
        }

        public boolean isInit() {
            // True only for a non-null bundle with at least one entry.
            return null != this.DATA
                    && !this.DATA.isEmpty();
        }

        @Override
        public String toString() {
            String str = this.DATA.toString();
            Log.d(str);
            return str;
        }
    }

    private static class MainCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            return true;
        }

    }

    public DHConfig getConf(Context ctx) {
        // Only the first context is kept; later calls still reload the config from their own ctx
        // but do not replace it.
        if (null == this.mContext)
            this.mContext = ctx;
        this.conf.initConf(ctx);
        return this.conf;
    }

    public Context getContext() {
        return this.mContext;
    }
}
