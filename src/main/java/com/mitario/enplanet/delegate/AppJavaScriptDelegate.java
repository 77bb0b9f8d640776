/*
 * Exposes bridge methods to page JavaScript. Most of them only post a named EventBusMessage on the
 * default EventBus for the app's subscribers to act on. onBack finishes a live Activity: it
 * prefers the instance's own context and falls back to a static weak host. Host screens call
 * attachHost and detachHost around their lifetime. bindActivity re-points an existing delegate at
 * a new Activity.
 */
package com.mitario.enplanet.delegate;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.SPStaticUtils;
import com.daoran.libweb.delegate.EpgLogDelegate;
import com.daoran.libweb.delegate.JavaScriptDelegate;
import com.daoran.libweb.iml.AppJavascriptInterface;
import com.mitario.baselib.bean.UseTimeEnum;
import com.mitario.enplanet.event.EventBusMessage;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

public class AppJavaScriptDelegate extends JavaScriptDelegate implements AppJavascriptInterface {
    private String TAG = "AppJavaScriptDelegate";

    /**
     * Shared by all instances and held weakly, so a finished host is not kept in memory. It is
     * used only when mContext is no longer alive.
     */
    private static WeakReference<Activity> sHost;
    private Activity mContext;
    private boolean isShowProgressBar = true;

    public AppJavaScriptDelegate(Activity context) {
        super(context);
        mContext = context;
    }

    public static void attachHost(Activity activity) {
        sHost = new WeakReference<>(activity);
    }

    /**
     * Clears the host only if it is the same activity. For example, if A attaches, then B
     * attaches, a late detach from A leaves B as the host.
     */
    public static void detachHost(Activity activity) {
        Activity host = sHost == null ? null : sHost.get();
        if (host == activity) {
            sHost = null;
        }
    }

    @Override
    public void setEpgLogDelegate(EpgLogDelegate epgLogDelegate) {
        super.setEpgLogDelegate(epgLogDelegate);
    }


    @JavascriptInterface
    public String getUserId() {
        return "";
    }

    @JavascriptInterface
    public boolean isShowProgressBar() {
        return isShowProgressBar;
    }

    /**
     * Bridge calls arrive on the WebView's JavaScript thread. Subscribers that touch views must
     * therefore deliver on the main thread.
     */
    @JavascriptInterface
    public void openLoading() {
        EventBus.getDefault().post(new EventBusMessage("openLoading"));
    }

    @JavascriptInterface
    public void hideLoading() {
        EventBus.getDefault().post(new EventBusMessage("hideLoading"));
    }

    @JavascriptInterface
    public void openLoadingNoAnimation() {
        EventBus.getDefault().post(new EventBusMessage("openLoadingNoAnimation"));
    }

    @JavascriptInterface
    public void reloadUrl() {
        EventBus.getDefault().post(new EventBusMessage("reloadUrl"));
    }

    @Override
    public void onClickElement(String params) {

    }


    /**
     * Both fields are updated. If the reflection fails, the base class keeps the old context while
     * mContext holds the new one.
     */
    public void bindActivity(Activity activity) {
        mContext = activity;
        // The base class keeps its context private, so it is replaced via reflection.
        try {
            Field field = JavaScriptDelegate.class.getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(this, activity);
        } catch (Exception ignored) {
        }
    }

    @JavascriptInterface
    public void onBack() {
        final Activity activity = currentActivity();
        if (activity == null) {
            return;
        }
        // finish() must run on the UI thread. The state is checked again inside because the
        // activity may finish before the posted task runs.
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        });
    }

    /**
     * Returns mContext while it is alive. Otherwise it returns the weak host if that is alive, and
     * null if neither is.
     */
    private Activity currentActivity() {
        Activity activity = mContext;
        if (!isAlive(activity)) {
            activity = sHost == null ? null : sHost.get();
        }
        return isAlive(activity) ? activity : null;
    }

    private boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    @JavascriptInterface
    public void toNextLevel() {
        EventBus.getDefault().post(new EventBusMessage("toNextLevel"));
    }


    @JavascriptInterface
    public void clearLearningTime() {
        // Stores 0 for the learning time and 180 for the remaining limit in default shared
        // preferences. It then posts "learningTime" so that listeners re-read these values.
        SPStaticUtils.put(UseTimeEnum.USE_HD_LEARNING_TIME.name(), 0);
        SPStaticUtils.put("limitRemainingTime", 180);
        EventBus.getDefault().post(new EventBusMessage("learningTime"));
    }


    @Override
    public void openPay(String params) {

    }


    @Override
    public void reqAuth(String params) {

    }


    @JavascriptInterface
    public void playSoundPool() {
    }
}
