// Stand-in for Tencent's LiteAV player SDK (com.tencent.rtmp), which the registry does not serve: the
// view the player renders into. It holds a TextureView; the stand-in player draws no frames into it.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    private TextureView videoView;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new TextureView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The surface the video is drawn on; null once the view is destroyed. */
    public TextureView getVideoView() {
        return videoView;
    }

    public void onDestroy() {
        removeAllViews();
        videoView = null;
    }
}
