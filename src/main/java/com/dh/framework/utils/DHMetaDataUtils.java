/*
 * Reads the app's manifest meta-data through PackageManager. getBoolean builds on getMetaData, so
 * a null context, an unknown package or a manifest with no meta-data all end as false.
 */
package com.dh.framework.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 应用meta-data读取工具类。
 */
public class DHMetaDataUtils {

    /**
     * The application's manifest meta-data; null for a null context or when it cannot be read.
     */
    public static Bundle getMetaData(Context ctx) {
        if (null == ctx) {
            return null;
        }
        try {
            return ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * One boolean meta-data value, false when it is absent.
     */
    public static boolean getBoolean(Context ctx, String key) {
        Bundle data = getMetaData(ctx);
        // Bundle.getBoolean also gives false when the key holds a value that is not a boolean.
        return null != data && data.getBoolean(key);
    }
}
