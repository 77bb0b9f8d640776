/*
 * Binds the web layout's single DRWebView to a field. inflate creates R.layout.activity_web, and
 * bind looks up webview, throwing NullPointerException with its resource name when it is absent.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daoran.libweb.view.DRWebView;
import com.mitario.enplanet.R;

/** Web 页视图绑定，内容为 {@link DRWebView} */
public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DRWebView webview;

    private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull DRWebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root comes back; attaching happens below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // With only one view, a direct null check replaces the labeled block that the other
        // bindings use; the error message has the same form.
        int id = R.id.webview;
        DRWebView webview = ViewBindings.findChildViewById(rootView, id);
        if (webview == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Casts the root to ConstraintLayout, throwing ClassCastException if the layout root has
        // another class.
        return new ActivityWebBinding((ConstraintLayout) rootView, webview);
    }
}
