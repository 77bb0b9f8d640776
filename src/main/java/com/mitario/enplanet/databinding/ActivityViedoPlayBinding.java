/*
 * Binds the video play layout's loading ProgressBar and its ExoControlPlayer to fields. inflate
 * builds R.layout.activity_viedo_play and passes the root to bind. bind looks up load_pb and then
 * video_player, and throws naming the first one that is absent.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;
import com.mitario.enplanet.player.ExoControlPlayer;

/**
 * 视频播放页视图绑定：根为 {@link ConstraintLayout}。
 */
public final class ActivityViedoPlayBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so a root that is not a ConstraintLayout makes bind throw
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** 加载进度 */
    @NonNull
    public final ProgressBar loadPb;
    /** 播放器控件 */
    @NonNull
    public final ExoControlPlayer videoPlayer;

    private ActivityViedoPlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar loadPb, @NonNull ExoControlPlayer videoPlayer) {
        this.rootView = rootView;
        this.loadPb = loadPb;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViedoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViedoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_viedo_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViedoPlayBinding bind(@NonNull View rootView) {
        // 空指针检查
        int id;
        // id is set before each lookup so that a break leaves the missing id in it; if load_pb is
        // absent, video_player is never searched.
        missingId: {
            id = R.id.load_pb;
            ProgressBar loadPb = ViewBindings.findChildViewById(rootView, id);
            if (loadPb == null) {
                break missingId;
            }

            // The snake_case XML ids map to camelCase fields, so video_player becomes videoPlayer.
            id = R.id.video_player;
            ExoControlPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            return new ActivityViedoPlayBinding((ConstraintLayout) rootView, loadPb, videoPlayer);
        }
        // Reached only through a break above; the numeric id is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
