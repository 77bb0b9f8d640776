// Stand-in for Toaster's ToastParams (com.hjq.toast): the text and style of one toast.
package com.hjq.toast;

import com.hjq.toast.config.IToastStyle;

public class ToastParams {
    public CharSequence text;
    public IToastStyle<?> style;
}
