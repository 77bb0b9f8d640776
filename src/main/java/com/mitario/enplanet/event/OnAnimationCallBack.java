/*
 * Callback with no arguments, invoked when an animation ends.
 */
package com.mitario.enplanet.event;

public interface OnAnimationCallBack {
    void onAnimationEnd();
}
