/*
 * Connects the views of the talk report layout to typed fields so callers avoid repeated lookups.
 * Both inflate overloads build the tree from R.layout.activity_talk_report, optionally add it to a
 * parent, and then hand the root to bind. bind resolves each required id under that root in a
 * fixed order and builds the instance, or throws on the first id it cannot find. The toolbar is an
 * included layout, so its view is wrapped in its own LayoutToolbarBinding. All fields are final
 * and are set once, in the private constructor.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**
 * 对话报告页视图绑定：根布局为约束布局。
 */
public final class ActivityTalkReportBinding implements ViewBinding {
    /**
     * Set from the view given to bind and cast to ConstraintLayout there, so a layout whose root
     * is another class fails in bind with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group group;
    @NonNull
    public final ImageView ivTalk;
    @NonNull
    public final ImageView ivTalkBake;
    @NonNull
    public final ImageView ivTalkOctopus;
    @NonNull
    public final ImageView ivTalkPi;
    @NonNull
    public final ImageView ivTalkPig;
    @NonNull
    public final ImageView ivTalkSuperman;
    @NonNull
    public final RecyclerView recyclerView;
    /** 顶部栏 */
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvTalk1;
    @NonNull
    public final TextView tvTalk2;

    private ActivityTalkReportBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
            @NonNull ImageView ivTalk, @NonNull ImageView ivTalkBake,
            @NonNull ImageView ivTalkOctopus, @NonNull ImageView ivTalkPi,
            @NonNull ImageView ivTalkPig, @NonNull ImageView ivTalkSuperman,
            @NonNull RecyclerView recyclerView, @NonNull LayoutToolbarBinding toolbar,
            @NonNull TextView tvGrade, @NonNull TextView tvTalk1, @NonNull TextView tvTalk2) {
        this.rootView = rootView;
        this.group = group;
        this.ivTalk = ivTalk;
        this.ivTalkBake = ivTalkBake;
        this.ivTalkOctopus = ivTalkOctopus;
        this.ivTalkPi = ivTalkPi;
        this.ivTalkPig = ivTalkPig;
        this.ivTalkSuperman = ivTalkSuperman;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvGrade = tvGrade;
        this.tvTalk1 = tvTalk1;
        this.tvTalk2 = tvTalk2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTalkReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree: with no parent, the root gets no layout params from one, so
        // the caller must set it as content or add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTalkReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout root rather than the
        // parent; a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_talk_report, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTalkReportBinding bind(@NonNull View rootView) {
        // 空指针检查
        int id;
        // Each step writes id before its lookup, so a break leaves id holding the first missing
        // view. Only a complete pass reaches the return; any break falls through to the error
        // below. For example, if tvTalk1 is absent, tvTalk2 is never searched.
        missingId: {
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.ivTalk;
            ImageView ivTalk = ViewBindings.findChildViewById(rootView, id);
            if (ivTalk == null) {
                break missingId;
            }

            id = R.id.ivTalkBake;
            ImageView ivTalkBake = ViewBindings.findChildViewById(rootView, id);
            if (ivTalkBake == null) {
                break missingId;
            }

            id = R.id.ivTalkOctopus;
            ImageView ivTalkOctopus = ViewBindings.findChildViewById(rootView, id);
            if (ivTalkOctopus == null) {
                break missingId;
            }

            id = R.id.ivTalkPi;
            ImageView ivTalkPi = ViewBindings.findChildViewById(rootView, id);
            if (ivTalkPi == null) {
                break missingId;
            }

            id = R.id.ivTalkPig;
            ImageView ivTalkPig = ViewBindings.findChildViewById(rootView, id);
            if (ivTalkPig == null) {
                break missingId;
            }

            id = R.id.ivTalkSuperman;
            ImageView ivTalkSuperman = ViewBindings.findChildViewById(rootView, id);
            if (ivTalkSuperman == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // 顶部栏为 include 布局，单独绑定
            id = R.id.toolbar;
            // Found as a plain View and then wrapped; LayoutToolbarBinding.bind resolves the
            // included layout's own children, and any exception it throws passes through
            // unchanged.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            id = R.id.tvGrade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tvTalk1;
            TextView tvTalk1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTalk1 == null) {
                break missingId;
            }

            id = R.id.tvTalk2;
            TextView tvTalk2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTalk2 == null) {
                break missingId;
            }

            return new ActivityTalkReportBinding((ConstraintLayout) rootView, group, ivTalk, ivTalkBake,
                    ivTalkOctopus, ivTalkPi, ivTalkPig, ivTalkSuperman, recyclerView, binding_toolbar, tvGrade, tvTalk1,
                    tvTalk2);
        }
        // getResourceName turns the numeric id back into its package:type/entry form, so a missing
        // tvGrade yields a message ending in id/tvGrade; an id these resources do not know makes
        // it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
