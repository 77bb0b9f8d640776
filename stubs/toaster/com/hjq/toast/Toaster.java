// Stand-in for Toaster (com.hjq.toast), which the registry does not serve: shows Android toasts, styled by
// the toast's IToastStyle, on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class Toaster {

    private static Application sApplication;

    private Toaster() {}

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        ToastParams params = new ToastParams();
        params.text = text;
        show(params);
    }

    public static void showShort(CharSequence text) {
        show(text);
    }

    public static void show(ToastParams params) {
        if (sApplication == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        if (params.text == null || params.text.length() == 0) {
            return;
        }
        Runnable show = () -> {
            Toast toast;
            if (params.style == null) {
                toast = Toast.makeText(sApplication, params.text, Toast.LENGTH_SHORT);
            } else {
                View view = params.style.createView(sApplication);
                TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
                message.setText(params.text);
                toast = new Toast(sApplication);
                toast.setView(view);
                toast.setGravity(params.style.getGravity(), 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
