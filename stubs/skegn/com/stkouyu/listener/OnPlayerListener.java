// Stand-in for the SkEgn speech-evaluation SDK (com.stkouyu), which the registry does not serve: playback
// events of the engine's player.
package com.stkouyu.listener;

public interface OnPlayerListener {
    void onPlayStart();

    void onPlayStartFail(String error);

    void onPlayEnd();
}
