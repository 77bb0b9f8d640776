// Stand-in for libweb (com.daoran.libweb), a private web-bridge SDK the registry does not serve: base of the app's
// page bridge; it keeps the host activity in the private field mContext.
package com.daoran.libweb.delegate;

import android.app.Activity;

public class JavaScriptDelegate {

    private Activity mContext;
    protected EpgLogDelegate mEpgLogDelegate;

    public JavaScriptDelegate(Activity context) {
        mContext = context;
    }

    public void setEpgLogDelegate(EpgLogDelegate epgLogDelegate) {
        mEpgLogDelegate = epgLogDelegate;
    }
}
