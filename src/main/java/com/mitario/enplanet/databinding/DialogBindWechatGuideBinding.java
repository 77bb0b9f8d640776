/*
 * Binds the dialog_bind_wechat_guide layout: a ConstraintLayout root with the text views tvBind
 * and tvSkip. inflate passes the new tree to bind. bind resolves the two ids in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.dialog_bind_wechat_guide.
 */
public final class DialogBindWechatGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private; bind supplies the arguments after both lookups succeed.
   */
  private DialogBindWechatGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBind, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.tvBind = tvBind;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindWechatGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindWechatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true, addView below does
    // it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_bind_wechat_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindWechatGuideBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // If tvBind is found but tvSkip is not, id is left on tvSkip when the break exits and that
    // name goes into the message.
    missingId: {
      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root for the cast.
      return new DialogBindWechatGuideBinding((ConstraintLayout) rootView, tvBind, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
