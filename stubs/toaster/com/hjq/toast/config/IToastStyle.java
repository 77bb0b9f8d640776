// Stand-in for Toaster's IToastStyle (com.hjq.toast): makes the view of a toast, whose text goes into the view
// itself when it is a TextView, else into its android.R.id.message child.
package com.hjq.toast.config;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public interface IToastStyle<V extends View> {

    V createView(Context context);

    default int getGravity() {
        return Gravity.CENTER;
    }
}
