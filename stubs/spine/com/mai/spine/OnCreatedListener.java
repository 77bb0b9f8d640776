// Stand-in for SpineLib's com.mai.spine, which the registry does not serve: the callback a Spine scene calls once
// its create() has built the skeletons.
package com.mai.spine;

public interface OnCreatedListener {
    void onCreated();
}
