/*
 * Gives typed access to the video_layout_seek layout: a ConstraintLayout root with a Group, three
 * ImageViews, a SeekBar and four TextViews, each required by its ID. inflate builds the view tree
 * and passes it to bind, which looks up the children in a fixed order and stops with the resource
 * name of the first missing ID. The root is exposed twice, through getRoot() and through the
 * layoutSeek field, which bind fills by casting rather than by a lookup.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class VideoLayoutSeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Group. It is required like any other child, so bind fails if the
   * layout has no groupSeek.
   */
  @NonNull
  public final Group groupSeek;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFullsceen;

  @NonNull
  public final ImageView ivStartPause;

  /**
   * This is the same object as rootView, not a nested layout.
   */
  @NonNull
  public final ConstraintLayout layoutSeek;

  @NonNull
  public final SeekBar seekbarProgress;

  @NonNull
  public final TextView trySee;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvSeparate;

  @NonNull
  public final TextView tvTotalProgress;

  private VideoLayoutSeekBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupSeek,
      @NonNull ImageView ivBack, @NonNull ImageView ivFullsceen, @NonNull ImageView ivStartPause,
      @NonNull ConstraintLayout layoutSeek, @NonNull SeekBar seekbarProgress,
      @NonNull TextView trySee, @NonNull TextView tvCurrentProgress, @NonNull TextView tvSeparate,
      @NonNull TextView tvTotalProgress) {
    this.rootView = rootView;
    this.groupSeek = groupSeek;
    this.ivBack = ivBack;
    this.ivFullsceen = ivFullsceen;
    this.ivStartPause = ivStartPause;
    this.layoutSeek = layoutSeek;
    this.seekbarProgress = seekbarProgress;
    this.trySee = trySee;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvSeparate = tvSeparate;
    this.tvTotalProgress = tvTotalProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the view is attached only through
    // addView, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.video_layout_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutSeekBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order is groupSeek, ivBack, iv_fullsceen and iv_start_pause, then the SeekBar and
    // the four TextViews. The first null jumps to the throw with id still set to that ID.
    missingId: {
      id = R.id.groupSeek;
      Group groupSeek = ViewBindings.findChildViewById(rootView, id);
      if (groupSeek == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fullsceen;
      ImageView ivFullsceen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullsceen == null) {
        break missingId;
      }

      id = R.id.iv_start_pause;
      ImageView ivStartPause = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPause == null) {
        break missingId;
      }

      // This assignment between lookups does no search: it is the root itself, so it can never be
      // missing. id is not updated here, so if the root is not a ConstraintLayout the cast throws
      // ClassCastException instead of a missing-ID error.
      ConstraintLayout layoutSeek = (ConstraintLayout) rootView;

      id = R.id.seekbar_progress;
      SeekBar seekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarProgress == null) {
        break missingId;
      }

      id = R.id.trySee;
      TextView trySee = ViewBindings.findChildViewById(rootView, id);
      if (trySee == null) {
        break missingId;
      }

      id = R.id.tv_current_progress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tv_separate;
      TextView tvSeparate = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparate == null) {
        break missingId;
      }

      id = R.id.tv_total_progress;
      TextView tvTotalProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProgress == null) {
        break missingId;
      }

      return new VideoLayoutSeekBinding((ConstraintLayout) rootView, groupSeek, ivBack, ivFullsceen,
          ivStartPause, layoutSeek, seekbarProgress, trySee, tvCurrentProgress, tvSeparate,
          tvTotalProgress);
    }
    // Turns the failed ID into its resource name. For example, if only the last lookup failed, the
    // message carries the name for tv_total_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
