/*
 * Puts an activity into full-screen immersive mode by hiding the on-screen navigation bar and
 * making the status bar transparent. hideBottomBar sets the first hide flags and then asks
 * hasNavBar whether a navigation bar exists. Only then does it install a listener that re-applies
 * setHideVirtualKey's stronger flag set whenever the system UI visibility changes. hasNavBar
 * starts from the framework's config value and lets the system property read by getNavBarOverride
 * overrule it.
 */
package com.mitario.enplanet.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.lang.reflect.Method;

/**
 * @Description: 隐藏底部虚拟导航栏，并设置透明状态栏
 */
public class HideBottomBarUtil {
    public static void hideBottomBar(AppCompatActivity context) {
        Window window = context.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(layoutParams);
        // Without a navigation bar there is nothing to re-hide, so no listener is installed.
        if (hasNavBar(context)) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // Each visibility change, such as the bar being revealed by a swipe,
                    // re-applies the sticky immersive flags so the bar hides again.
                    setHideVirtualKey(window);
                }
            });
        }

        Window window1 = context.getWindow();
        window1.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        SystemBarTintManager tintManager = new SystemBarTintManager(context);
        tintManager.setStatusBarTintColor(Color.TRANSPARENT);
        tintManager.setStatusBarTintEnabled(true);
    }

    /**
     * 底部虚拟键盘
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        // Looks up the framework's own boolean resource by name; an id of 0 means this build does
        // not define it.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            // A property value of "1" means hardware keys are declared, so no bar is shown; "0"
            // forces a bar; any other value, including null, keeps the resource value.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            // Without the config resource, a device with no permanent menu key is assumed to show
            // a navigation bar.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }

    }

    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        try {
            // SystemProperties is not public API, so it is reached by reflection; any failure,
            // including a missing class or method, leaves the result null.
            Class c = Class.forName("android.os.SystemProperties");
            final Method get = c.getDeclaredMethod("get", String.class);
            get.setAccessible(true);
            sNavBarOverride = (String) get.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable e) {
        }
        return sNavBarOverride;
    }

    public static void setHideVirtualKey(Window window) {
        View decorView = window.getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
    }
}
