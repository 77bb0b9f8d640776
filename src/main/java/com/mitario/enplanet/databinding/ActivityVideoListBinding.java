/*
 * Connects the video list layout's views to typed fields, including the custom ExoControlPlayer,
 * the seek bar and several RecyclerViews. inflate builds the tree from
 * R.layout.activity_video_list and passes its root to bind. bind resolves the ids one after
 * another, in alphabetical order of field name, and constructs the binding only after all of them
 * are found. The first absent id stops the search and is reported in a NullPointerException, and
 * the views found before it are dropped. Fields are final and assigned once, so a binding keeps
 * pointing at the same views for as long as it exists.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;
import com.mitario.enplanet.player.ExoControlPlayer;

/**
 * 视频列表页视图绑定，根节点 {@link ConstraintLayout}。
 */
public final class ActivityVideoListBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to ConstraintLayout; a root of another class makes bind
     * throw ClassCastException before this is set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** 返回 */
    @NonNull
    public final ImageView back;
    /** 投屏背景 */
    @NonNull
    public final TextView castBg;
    /** 控制条进度 */
    @NonNull
    public final AppCompatSeekBar controlBarProgress;
    /** 下载 */
    @NonNull
    public final ImageView downlaod;
    /** 下载列表 */
    @NonNull
    public final RecyclerView downloadRecyclerView;
    /** 进入跟读 */
    @NonNull
    public final AppCompatImageView enterFollowRead;
    /** 全屏按钮 */
    @NonNull
    public final AppCompatImageView fullScreen;
    /**
     * Group is a ConstraintLayout helper that refers to other views by id. It is looked up like
     * any widget, and an absent Group fails bind just as a missing widget would.
     */
    @NonNull
    public final Group group;
    /**
     * Searched right after group, so if both are absent only group is named in the error.
     */
    @NonNull
    public final Group group2;
    /** 简介 */
    @NonNull
    public final ImageView intro;
    /** 投屏 */
    @NonNull
    public final ImageView ivCastTv;
    /** 循环播放按钮 */
    @NonNull
    public final AppCompatImageView ivLoop;
    /**
     * The generic lookup result is cast to the declared class when it is assigned in bind. If the
     * XML puts a different widget class under this id, bind fails with ClassCastException rather
     * than the missing-view message.
     */
    @NonNull
    public final LinearLayoutCompat layout;
    /** 倍速面板 */
    @NonNull
    public final ConstraintLayout layoutSpeed;
    /** 分割线 */
    @NonNull
    public final View line;
    /** 加载中 */
    @NonNull
    public final ProgressBar loading;
    /** 播放按钮 */
    @NonNull
    public final AppCompatImageView play;
    /** 自定义播放器控件 */
    @NonNull
    public final ExoControlPlayer player;
    /** 播放器背景 */
    @NonNull
    public final View playerBg;
    /** 推荐 */
    @NonNull
    public final ImageView recommend;
    /**
     * recyclerView, downloadRecyclerView, rightRecyclerView and rvSpeed are separate lists. bind
     * gives none of them an adapter or a layout manager; the caller has to set those.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /** 右侧按钮 */
    @NonNull
    public final ImageView right;
    /** 右侧背景 */
    @NonNull
    public final ImageView rightBg;
    /** 右侧列表 */
    @NonNull
    public final RecyclerView rightRecyclerView;
    /** 倍速列表 */
    @NonNull
    public final RecyclerView rvSpeed;
    /** 倍速 */
    @NonNull
    public final TextView speed;
    /** 标题 */
    @NonNull
    public final TextView title;
    /** 右侧标题 */
    @NonNull
    public final TextView tvRightTitle;
    /** 倍速 */
    @NonNull
    public final TextView tvSpeed;
    /** 视频背景 */
    @NonNull
    public final ImageView videoBg;
    /** 倍速 */
    @NonNull
    public final ImageView videoSpeed;

    /**
     * Private and called only from bind, once every view is found. The parameter order mirrors the
     * field order, so adding a view means changing the field, this signature and the call in bind
     * together.
     */
    private ActivityVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull TextView castBg, @NonNull AppCompatSeekBar controlBarProgress,
            @NonNull ImageView downlaod, @NonNull RecyclerView downloadRecyclerView,
            @NonNull AppCompatImageView enterFollowRead, @NonNull AppCompatImageView fullScreen,
            @NonNull Group group, @NonNull Group group2, @NonNull ImageView intro,
            @NonNull ImageView ivCastTv, @NonNull AppCompatImageView ivLoop,
            @NonNull LinearLayoutCompat layout, @NonNull ConstraintLayout layoutSpeed,
            @NonNull View line, @NonNull ProgressBar loading, @NonNull AppCompatImageView play,
            @NonNull ExoControlPlayer player, @NonNull View playerBg,
            @NonNull ImageView recommend, @NonNull RecyclerView recyclerView,
            @NonNull ImageView right, @NonNull ImageView rightBg,
            @NonNull RecyclerView rightRecyclerView, @NonNull RecyclerView rvSpeed,
            @NonNull TextView speed, @NonNull TextView title, @NonNull TextView tvRightTitle,
            @NonNull TextView tvSpeed, @NonNull ImageView videoBg, @NonNull ImageView videoSpeed) {
        this.rootView = rootView;
        this.back = back;
        this.castBg = castBg;
        this.controlBarProgress = controlBarProgress;
        this.downlaod = downlaod;
        this.downloadRecyclerView = downloadRecyclerView;
        this.enterFollowRead = enterFollowRead;
        this.fullScreen = fullScreen;
        this.group = group;
        this.group2 = group2;
        this.intro = intro;
        this.ivCastTv = ivCastTv;
        this.ivLoop = ivLoop;
        this.layout = layout;
        this.layoutSpeed = layoutSpeed;
        this.line = line;
        this.loading = loading;
        this.play = play;
        this.player = player;
        this.playerBg = playerBg;
        this.recommend = recommend;
        this.recyclerView = recyclerView;
        this.right = right;
        this.rightBg = rightBg;
        this.rightRecyclerView = rightRecyclerView;
        this.rvSpeed = rvSpeed;
        this.speed = speed;
        this.title = title;
        this.tvRightTitle = tvRightTitle;
        this.tvSpeed = tvSpeed;
        this.videoBg = videoBg;
        this.videoSpeed = videoSpeed;
    }

    /**
     * Returns the same ConstraintLayout object that bind received, which is what an activity
     * passes to setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root is detached and has no layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater so that it returns this layout's root, not the
        // parent; attaching, when asked for, happens on the next line.
        View root = inflater.inflate(R.layout.activity_video_list, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoListBinding bind(@NonNull View rootView) {
        // 空指针检查
        int id;
        // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
        // returns null when nothing matches. Each null leaves this block with id set to that
        // view's id.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.castBg;
            TextView castBg = ViewBindings.findChildViewById(rootView, id);
            if (castBg == null) {
                break missingId;
            }

            id = R.id.controlBarProgress;
            AppCompatSeekBar controlBarProgress = ViewBindings.findChildViewById(rootView, id);
            if (controlBarProgress == null) {
                break missingId;
            }

            id = R.id.downlaod;
            ImageView downlaod = ViewBindings.findChildViewById(rootView, id);
            if (downlaod == null) {
                break missingId;
            }

            id = R.id.downloadRecyclerView;
            RecyclerView downloadRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (downloadRecyclerView == null) {
                break missingId;
            }

            id = R.id.enterFollowRead;
            AppCompatImageView enterFollowRead = ViewBindings.findChildViewById(rootView, id);
            if (enterFollowRead == null) {
                break missingId;
            }

            id = R.id.fullScreen;
            AppCompatImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
            if (fullScreen == null) {
                break missingId;
            }

            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.group2;
            Group group2 = ViewBindings.findChildViewById(rootView, id);
            if (group2 == null) {
                break missingId;
            }

            id = R.id.intro;
            ImageView intro = ViewBindings.findChildViewById(rootView, id);
            if (intro == null) {
                break missingId;
            }

            id = R.id.ivCastTv;
            ImageView ivCastTv = ViewBindings.findChildViewById(rootView, id);
            if (ivCastTv == null) {
                break missingId;
            }

            id = R.id.ivLoop;
            AppCompatImageView ivLoop = ViewBindings.findChildViewById(rootView, id);
            if (ivLoop == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            // The XML id layout_speed is snake_case while the field is layoutSpeed. The lookup
            // uses R.id.layout_speed, so renaming the field alone does not change what is bound.
            id = R.id.layout_speed;
            ConstraintLayout layoutSpeed = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpeed == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.play;
            AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.player;
            // The custom player class is found the same way as framework widgets; bind only
            // locates it and does no player setup.
            ExoControlPlayer player = ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }

            id = R.id.playerBg;
            View playerBg = ViewBindings.findChildViewById(rootView, id);
            if (playerBg == null) {
                break missingId;
            }

            id = R.id.recommend;
            ImageView recommend = ViewBindings.findChildViewById(rootView, id);
            if (recommend == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.right;
            ImageView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.rightBg;
            ImageView rightBg = ViewBindings.findChildViewById(rootView, id);
            if (rightBg == null) {
                break missingId;
            }

            id = R.id.rightRecyclerView;
            RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rightRecyclerView == null) {
                break missingId;
            }

            // Here too the id is rv_speed while the field is rvSpeed.
            id = R.id.rv_speed;
            RecyclerView rvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (rvSpeed == null) {
                break missingId;
            }

            id = R.id.speed;
            TextView speed = ViewBindings.findChildViewById(rootView, id);
            if (speed == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The id is tv_right_title while the field is tvRightTitle.
            id = R.id.tv_right_title;
            TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTitle == null) {
                break missingId;
            }

            id = R.id.tvSpeed;
            TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.videoBg;
            ImageView videoBg = ViewBindings.findChildViewById(rootView, id);
            if (videoBg == null) {
                break missingId;
            }

            id = R.id.videoSpeed;
            ImageView videoSpeed = ViewBindings.findChildViewById(rootView, id);
            if (videoSpeed == null) {
                break missingId;
            }

            // Reached only after every lookup has succeeded. The root cast to ConstraintLayout
            // throws ClassCastException if the layout's root is another class.
            return new ActivityVideoListBinding((ConstraintLayout) rootView, back, castBg, controlBarProgress,
                    downlaod, downloadRecyclerView, enterFollowRead, fullScreen, group, group2, intro, ivCastTv,
                    ivLoop, layout, layoutSpeed, line, loading, play, player, playerBg, recommend, recyclerView,
                    right, rightBg, rightRecyclerView, rvSpeed, speed, title, tvRightTitle, tvSpeed, videoBg,
                    videoSpeed);
        }
        // id is the first missing view in lookup order. With both speed and title absent, the
        // message names speed, because title is never searched. The name comes from
        // getResourceName in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
