// Stand-in for Tencent's LiteAV player SDK (com.tencent.rtmp), which the registry does not serve: the
// listener the player reports its events to.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
