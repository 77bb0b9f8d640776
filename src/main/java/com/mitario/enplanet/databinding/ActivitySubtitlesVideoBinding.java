/*
 * Gives typed access to the views of the activity_subtitles_video layout: playback controls, a
 * seek bar, time texts, an ExoControlPlayer, an SrtScrollView, two constraint Groups and an
 * included speed selector. inflate builds the view tree and hands its root to bind, which resolves
 * all eighteen child IDs in a fixed order. The first ID that cannot be found stops binding with a
 * NullPointerException naming it, so a returned binding always has every field populated. The
 * speed selector is an included layout and is exposed as a nested LayoutSpeedBinding.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;
import com.mitario.enplanet.player.ExoControlPlayer;
import com.mitario.enplanet.ui.view.SrtScrollView;

public final class ActivitySubtitlesVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView abRepeat;

  @NonNull
  public final AppCompatImageView changeLanguage;

  /**
   * Seek bar for playback position; its type must match the view in the layout, or the lookup
   * fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final AppCompatSeekBar controlBarProgress;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelAll;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final ExoControlPlayer player;

  /**
   * ConstraintLayout Group: setting its visibility changes every view it references, so callers
   * can toggle a set of views through this one field.
   */
  @NonNull
  public final Group rightGroup;

  @NonNull
  public final AppCompatImageView shadowing;

  @NonNull
  public final AppCompatImageView speed;

  /**
   * Nested binding for the included speed layout; its own children are reached through this
   * object.
   */
  @NonNull
  public final LayoutSpeedBinding speedSelector;

  @NonNull
  public final SrtScrollView srtScrollView;

  @NonNull
  public final AppCompatImageView tapToRead;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ImageView videoBg;

  /**
   * Second Group, separate from rightGroup, so its referenced views can be shown or hidden
   * independently.
   */
  @NonNull
  public final Group videoControlGroup;

  private ActivitySubtitlesVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView abRepeat, @NonNull AppCompatImageView changeLanguage,
      @NonNull AppCompatSeekBar controlBarProgress, @NonNull TextView duration,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivDelAll,
      @NonNull AppCompatImageView play, @NonNull ExoControlPlayer player,
      @NonNull Group rightGroup, @NonNull AppCompatImageView shadowing,
      @NonNull AppCompatImageView speed, @NonNull LayoutSpeedBinding speedSelector,
      @NonNull SrtScrollView srtScrollView, @NonNull AppCompatImageView tapToRead,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView tvTips,
      @NonNull ImageView videoBg, @NonNull Group videoControlGroup) {
    this.rootView = rootView;
    this.abRepeat = abRepeat;
    this.changeLanguage = changeLanguage;
    this.controlBarProgress = controlBarProgress;
    this.duration = duration;
    this.ivBack = ivBack;
    this.ivDelAll = ivDelAll;
    this.play = play;
    this.player = player;
    this.rightGroup = rightGroup;
    this.shadowing = shadowing;
    this.speed = speed;
    this.speedSelector = speedSelector;
    this.srtScrollView = srtScrollView;
    this.tapToRead = tapToRead;
    this.title = title;
    this.total = total;
    this.tvTips = tvTips;
    this.videoBg = videoBg;
    this.videoControlGroup = videoControlGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubtitlesVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubtitlesVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's XML layout params be resolved; attaching is done by hand
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subtitles_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubtitlesVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookup order fixes which ID is reported when several are absent: abRepeat is checked
      // first, so its absence masks all later ones.
      id = R.id.abRepeat;
      AppCompatImageView abRepeat = ViewBindings.findChildViewById(rootView, id);
      if (abRepeat == null) {
        break missingId;
      }

      id = R.id.changeLanguage;
      AppCompatImageView changeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.controlBarProgress;
      AppCompatSeekBar controlBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (controlBarProgress == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del_all;
      AppCompatImageView ivDelAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDelAll == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.player;
      // The lookup is typed to ExoControlPlayer, so the view with this ID must be that class or a
      // subclass.
      ExoControlPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rightGroup;
      // A Group has an ID like any other view, so it is found and checked the same way as the
      // visible controls.
      Group rightGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightGroup == null) {
        break missingId;
      }

      id = R.id.shadowing;
      AppCompatImageView shadowing = ViewBindings.findChildViewById(rootView, id);
      if (shadowing == null) {
        break missingId;
      }

      id = R.id.speed;
      AppCompatImageView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speedSelector;
      // The include is first found as a plain View so it can be null-checked before it is wrapped.
      View speedSelector = ViewBindings.findChildViewById(rootView, id);
      if (speedSelector == null) {
        break missingId;
      }
      // Wrapping happens before srtScrollView and the later views are checked, so a failure inside
      // the speed layout surfaces from LayoutSpeedBinding.bind first.
      LayoutSpeedBinding binding_speedSelector = LayoutSpeedBinding.bind(speedSelector);

      id = R.id.srtScrollView;
      SrtScrollView srtScrollView = ViewBindings.findChildViewById(rootView, id);
      if (srtScrollView == null) {
        break missingId;
      }

      id = R.id.tapToRead;
      AppCompatImageView tapToRead = ViewBindings.findChildViewById(rootView, id);
      if (tapToRead == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.videoBg;
      ImageView videoBg = ViewBindings.findChildViewById(rootView, id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.videoControlGroup;
      Group videoControlGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoControlGroup == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivitySubtitlesVideoBinding((ConstraintLayout) rootView, abRepeat, changeLanguage,
          controlBarProgress, duration, ivBack, ivDelAll, play, player, rightGroup, shadowing,
          speed, binding_speedSelector, srtScrollView, tapToRead, title, total, tvTips, videoBg,
          videoControlGroup);
    }
    // id holds the ID that failed; a missing videoControlGroup, the last check, yields a message
    // ending in id/videoControlGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
