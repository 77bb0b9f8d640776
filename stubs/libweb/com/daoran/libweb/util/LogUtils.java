// Stand-in for libweb (com.daoran.libweb), a private web-bridge SDK the registry does not serve: logging. Logs go to
// logcat; errors also go to the page's console once an EpgLogDelegate is set.
package com.daoran.libweb.util;

import android.util.Log;

import com.daoran.libweb.delegate.EpgLogDelegate;

public final class LogUtils {

    private static EpgLogDelegate epgLogDelegate;

    private LogUtils() {}

    public static void setEpgLogDelegate(EpgLogDelegate delegate) {
        epgLogDelegate = delegate;
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
        EpgLogDelegate delegate = epgLogDelegate;
        if (delegate != null) {
            delegate.webLoadJavascript("console.error(" + org.json.JSONObject.quote(tag + ": " + msg) + ")");
        }
    }
}
