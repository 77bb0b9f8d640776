/*
 * Binds the web view page layout: two ImageViews and a LinearLayout, held in final fields. inflate
 * creates R.layout.activity_web_view and calls bind. bind checks iv_cloud_left, iv_cloud_right and
 * webViewContainer in that order, and throws naming the first one that is absent.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**
 * WebView 页视图绑定：左右两侧为云朵装饰图，中间为 WebView 容器。
 */
public final class ActivityWebViewBinding implements ViewBinding {
    /**
     * The root cast from the view given to bind; a layout root of another class makes bind throw
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** 左侧云朵装饰 */
    @NonNull
    public final ImageView ivCloudLeft;
    /** 右侧云朵装饰 */
    @NonNull
    public final ImageView ivCloudRight;
    /** WebView 容器 */
    @NonNull
    public final LinearLayout webViewContainer;

    /**
     * Private, so instances come only from bind, once all three views have been found.
     */
    private ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCloudLeft,
            @NonNull ImageView ivCloudRight, @NonNull LinearLayout webViewContainer) {
        this.rootView = rootView;
        this.ivCloudLeft = ivCloudLeft;
        this.ivCloudRight = ivCloudRight;
        this.webViewContainer = webViewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the missing view. For example, a missing iv_cloud_right means
        // webViewContainer is never searched and the message names iv_cloud_right.
        missingId: {
            id = R.id.iv_cloud_left;
            ImageView ivCloudLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivCloudLeft == null) {
                break missingId;
            }

            id = R.id.iv_cloud_right;
            ImageView ivCloudRight = ViewBindings.findChildViewById(rootView, id);
            if (ivCloudRight == null) {
                break missingId;
            }

            id = R.id.webViewContainer;
            // Bound as a LinearLayout; a different container class in the XML makes this
            // assignment throw ClassCastException.
            LinearLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (webViewContainer == null) {
                break missingId;
            }

            return new ActivityWebViewBinding((ConstraintLayout) rootView, ivCloudLeft, ivCloudRight,
                    webViewContainer);
        }
        // Only a break above reaches this point; the message carries the resource name of the id
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
