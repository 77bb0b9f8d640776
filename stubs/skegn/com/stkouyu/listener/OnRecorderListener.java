// Stand-in for the SkEgn speech-evaluation SDK (com.stkouyu), which the registry does not serve: events of
// one recording; onRecordEnd carries the evaluation result as JSON text.
package com.stkouyu.listener;

public interface OnRecorderListener {
    void onRecordStart();

    void onRecordEnd(String result);

    void onRecordFail(String error);
}
