/*
 * Checks and requests Android runtime permissions, which only apply from API 23 (isMNC); below
 * that level every check reports granted. hasBasicPermission uses checkBasicPermission to collect
 * the missing phone-state and storage permissions. If any are missing, it shows a
 * DHPermissionDialog and returns false, so the caller waits for the listener instead of going on.
 * The other methods wrap the platform's check, request and rationale calls, and read grant
 * results.
 */
package com.dh.framework.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dh.framework.widget.DHPermissionDialog;
import com.dh.framework.widget.DHPermissionDialog.IPermissionListener;

import java.util.ArrayList;

/**
 * Android 6.0联运权限工具类。
 */
@TargetApi(Build.VERSION_CODES.M)
abstract public class DHPermissionUtils {


    /**
     * 联运基本权限dialog显示。
     */
    public static boolean hasBasicPermission(Activity context,IPermissionListener permissionListener) {
        // Stays true when the device is below API 23 or nothing is missing, meaning the caller may
        // continue at once.
        boolean recall = true;
        if (isMNC()) {
            ArrayList<String> permissionList_basic = checkBasicPermission(context);

            if (permissionList_basic.size() > 0) {
                // Example: if only WRITE_EXTERNAL_STORAGE is denied, the dialog receives a
                // one-element list. The method returns false even when context is null and no
                // dialog is shown.
                DHPermissionDialog mPermissionDialog = DHPermissionDialog.newInstance(permissionList_basic);
                mPermissionDialog.setPermissionListener(permissionListener);
                if (context != null) {
                    mPermissionDialog.showDialog(context.getFragmentManager(), "permission_dialog");
                }

                recall = false;
            }
        }

        return recall;
    }

    /**
     * 联运基本权限检查。
     */
    static ArrayList<String> checkBasicPermission(Context context) {
        // Entries are added in the fixed order phone state, read storage, write storage; an empty
        // list means all three are granted or the device is below API 23.
        ArrayList<String> permissionList_basic = new ArrayList<String>();

        //如果不是6.0，默认就有。
        if (isMNC()) {
            //获取READ_PHONE_STATE权限。
            if (!DHPermissionUtils.hasSelfPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                permissionList_basic.add(Manifest.permission.READ_PHONE_STATE);
            }

            //获取READ_EXTERNAL_STORAGE权限。
            if (!DHPermissionUtils.hasSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissionList_basic.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            //获取WRITE_EXTERNAL_STORAGE权限。
            if (!DHPermissionUtils.hasSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionList_basic.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }

        return permissionList_basic;
    }

    /**
     * 判断使用允许。
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            // An empty array yields true, because no entry was denied.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断使用允许。
     */
    public static boolean verifyPermission(int result) {
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        return false;
    }

    /**
     * 验证权限组是否满足
     * 6.0以上的要主动申请
     */
    public static boolean hasSelfPermission(Context context, String[] permission) {
        boolean havePermission = true;

        if (isMNC()) {
            // A null context is skipped here and counts as granted, so the array form returns true
            // for null, unlike the single-permission form below.
            for (String sub : permission) {
                if (context != null && (context.checkSelfPermission(sub) != PackageManager.PERMISSION_GRANTED)) {
                    havePermission = false;
                    break;
                }
            }
            return havePermission;
        }

        return havePermission;
    }

    /**
     * 验证权限是否满足
     * 6.0以上的要主动申请
     */
    public static boolean hasSelfPermission(Context context, String permission) {
        boolean havePermission = true;

        if (isMNC()) {
            // On API 23 and above, a null context yields false.
            havePermission = (context != null && (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED));
            return havePermission;
        }

        return havePermission;
    }

    /**
     * 判断权限是否被禁止显示
     */
    public static boolean shouldShowPermissionRational(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * 请求权限
     */
    public static void requestPermissions(Activity activity, String[] permissions, int what) {
        activity.requestPermissions(permissions, what);
    }

    /**
     * 请求权限
     */
    public static void requestPermissions(Fragment fragment, String[] permissions, int what) {
        fragment.requestPermissions(permissions, what);
    }

    public static boolean isMNC() {
        return Build.VERSION_CODES.M <= Build.VERSION.SDK_INT;
    }

}
