/*
 * Wraps the activity_eval_viedo_play layout in typed fields for a CircleProgressView, seven image
 * views, a ProgressBar, a RelativeLayout, an ExoControlPlayer, and two included layouts that are
 * exposed as their own bindings. inflate builds the tree and bind fills the fields. bind runs one
 * lookup per required id in a fixed order and stops at the first one that is absent, reporting
 * that id's resource name. Because the constructor is private, instances exist only after every
 * lookup has succeeded, so each field is non-null for the binding's lifetime.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;
import com.mitario.enplanet.player.ExoControlPlayer;
import com.mitario.enplanet.ui.view.CircleProgressView;

public final class ActivityEvalViedoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressView cpvRecording;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivKeepGoing;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRecording;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivVeryGood;

  @NonNull
  public final ProgressBar loadPb;

  /**
   * Holds a binding over the included permission layout, not the raw view; its inner views are
   * reached through this object.
   */
  @NonNull
  public final RequestPermissionRationaleItemBinding permissionView;

  @NonNull
  public final RelativeLayout rlSpine;

  /**
   * Like permissionView, this holds a nested binding, built from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ExoControlPlayer videoPlayer;

  private ActivityEvalViedoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView cpvRecording, @NonNull ImageView ivGood,
      @NonNull ImageView ivKeepGoing, @NonNull ImageView ivRecord, @NonNull ImageView ivRecording,
      @NonNull ImageView ivRedo, @NonNull ImageView ivSubmit, @NonNull ImageView ivVeryGood,
      @NonNull ProgressBar loadPb, @NonNull RequestPermissionRationaleItemBinding permissionView,
      @NonNull RelativeLayout rlSpine, @NonNull LayoutToolbarBinding toolbar,
      @NonNull ExoControlPlayer videoPlayer) {
    this.rootView = rootView;
    this.cpvRecording = cpvRecording;
    this.ivGood = ivGood;
    this.ivKeepGoing = ivKeepGoing;
    this.ivRecord = ivRecord;
    this.ivRecording = ivRecording;
    this.ivRedo = ivRedo;
    this.ivSubmit = ivSubmit;
    this.ivVeryGood = ivVeryGood;
    this.loadPb = loadPb;
    this.permissionView = permissionView;
    this.rlSpine = rlSpine;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no parent and no
   * container layout params.
   */
  @NonNull
  public static ActivityEvalViedoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvalViedoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately by addView so that bind
    // receives the layout's own root rather than the parent. A non-null parent is still needed
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_eval_viedo_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvalViedoPlayBinding bind(@NonNull View rootView) {
    // id sits outside the labeled block so its last assigned value survives a break and names the
    // view that was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. A missing view stops the sequence at once, so only the
      // first absent id is ever reported.
      id = R.id.cpv_recording;
      CircleProgressView cpvRecording = ViewBindings.findChildViewById(rootView, id);
      if (cpvRecording == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_keep_going;
      ImageView ivKeepGoing = ViewBindings.findChildViewById(rootView, id);
      if (ivKeepGoing == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_recording;
      ImageView ivRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivRecording == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.iv_very_good;
      ImageView ivVeryGood = ViewBindings.findChildViewById(rootView, id);
      if (ivVeryGood == null) {
        break missingId;
      }

      id = R.id.load_pb;
      ProgressBar loadPb = ViewBindings.findChildViewById(rootView, id);
      if (loadPb == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others in this layout; the lookup uses it
      // exactly as it stands.
      id = R.id.permissionView;
      View permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own bind before the remaining lookups.
      // Whatever that call does with its children happens inside
      // RequestPermissionRationaleItemBinding.
      RequestPermissionRationaleItemBinding binding_permissionView = RequestPermissionRationaleItemBinding.bind(permissionView);

      id = R.id.rl_spine;
      RelativeLayout rlSpine = ViewBindings.findChildViewById(rootView, id);
      if (rlSpine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as permissionView: the raw toolbar view is wrapped in LayoutToolbarBinding,
      // and only the wrapper is kept.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.video_player;
      ExoControlPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The ConstraintLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new ActivityEvalViedoPlayBinding((ConstraintLayout) rootView, cpvRecording, ivGood,
          ivKeepGoing, ivRecord, ivRecording, ivRedo, ivSubmit, ivVeryGood, loadPb,
          binding_permissionView, rlSpine, binding_toolbar, videoPlayer);
    }
    // Example: if cpv_recording through load_pb are all found but permissionView is missing, id
    // still equals R.id.permissionView. The exception text then ends with that entry's full
    // resource name, and rl_spine, toolbar and video_player are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
