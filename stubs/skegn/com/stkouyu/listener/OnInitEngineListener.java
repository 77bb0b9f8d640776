// Stand-in for the SkEgn speech-evaluation SDK (com.stkouyu), which the registry does not serve: the
// result of starting the engine.
package com.stkouyu.listener;

public interface OnInitEngineListener {
    void onInitEngineSuccess();

    void onInitEngineFailed(String error);
}
