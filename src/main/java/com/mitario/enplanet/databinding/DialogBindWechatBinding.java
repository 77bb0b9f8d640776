/*
 * Provides typed fields for the dialog_bind_wechat layout: a ConstraintLayout root with two image
 * views, a progress bar and a status text view. inflate builds the tree and calls bind. bind
 * searches for iv_exit, ivQr, pbLoading and tvStatus in that order and throws on the first absent
 * id, so a returned binding holds all four views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.dialog_bind_wechat.
 */
public final class DialogBindWechatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind creates instances, after every lookup has returned a view.
   */
  private DialogBindWechatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExit,
      @NonNull ImageView ivQr, @NonNull ProgressBar pbLoading, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivQr = ivQr;
    this.pbLoading = pbLoading;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done without attaching. The optional addView below attaches the root and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindWechatBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A break leaves id on the view that was not found. With iv_exit and ivQr present but
    // pbLoading missing, the search ends there and pbLoading is named.
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      // The lookup result is cast to ProgressBar by the generic call, so another view type under
      // this id raises ClassCastException.
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a ConstraintLayout.
      return new DialogBindWechatBinding((ConstraintLayout) rootView, ivExit, ivQr, pbLoading,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
