// Stand-in for libweb (com.daoran.libweb), a private web-bridge SDK the registry does not serve: the video
// bridge a page drives.
package com.daoran.libweb.iml;

public interface VideoJavaScriptInterface {
    boolean setVideoPath(String path);
}
