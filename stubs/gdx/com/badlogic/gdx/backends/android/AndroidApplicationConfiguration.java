// Stand-in for libGDX's Android backend (gdx-backend-android): the GL view's settings. Nothing reads them, as the
// stand-in view draws nothing.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public int r = 8, g = 8, b = 8, a = 0;
    public int depth = 16;
    public int numSamples = 0;
    public boolean useTextureView = false;
}
