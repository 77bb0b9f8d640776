/*
 * Wraps EasyPermissions to check and request runtime permissions, with a shared default set
 * covering storage read and write and audio recording.
 */
package com.mitario.enplanet.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Description: android 6.0 以上 的权限申请工具类
 */
public class PermissionUtil {

    public static String[] perms = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };

    public static boolean checkUp(Context context, String[] permissions) {
        // Returns true only when every permission in the array is already granted.
        if (EasyPermissions.hasPermissions(context, permissions)) {
            return true;
        } else {
            return false;
        }
    }

    public static void applyFor(Activity context, String rationale, int code, String[] permissions) {
        // The code is handed back in the activity's permission result callback so that the caller
        // can tell this request apart.
        EasyPermissions.requestPermissions(context, rationale, code, permissions);
    }
}
