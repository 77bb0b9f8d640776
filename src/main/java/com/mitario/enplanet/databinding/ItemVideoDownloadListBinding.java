/*
 * Wraps the view tree of the item_video_download_list layout in typed fields: a ConstraintLayout
 * root with two ImageViews, two TextViews and a CircleProgressView. inflate builds the tree and
 * calls bind. bind looks up the five ids in a fixed order and either creates the binding or throws
 * naming the first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.ui.view.CircleProgressView;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.item_video_download_list.
 */
public final class ItemVideoDownloadListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivDownloadState;

  @NonNull
  public final TextView labelVip;

  @NonNull
  public final TextView name;

  /**
   * Typed as the app's CircleProgressView, so the view under view_circle must be of that type for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final CircleProgressView viewCircle;

  private ItemVideoDownloadListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivDownloadState, @NonNull TextView labelVip, @NonNull TextView name,
      @NonNull CircleProgressView viewCircle) {
    this.rootView = rootView;
    this.img = img;
    this.ivDownloadState = ivDownloadState;
    this.labelVip = labelVip;
    this.name = name;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the root rather than the parent. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_video_download_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDownloadListBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Looked up only after img was found; id is set first so a failure here reports
      // iv_download_state.
      id = R.id.iv_download_state;
      ImageView ivDownloadState = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadState == null) {
        break missingId;
      }

      id = R.id.labelVip;
      TextView labelVip = ViewBindings.findChildViewById(rootView, id);
      if (labelVip == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Checked last. If it and an earlier view are both absent, the earlier id appears in the
      // message.
      id = R.id.view_circle;
      CircleProgressView viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for any view given to bind that is not a
      // ConstraintLayout.
      return new ItemVideoDownloadListBinding((ConstraintLayout) rootView, img, ivDownloadState,
          labelVip, name, viewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
