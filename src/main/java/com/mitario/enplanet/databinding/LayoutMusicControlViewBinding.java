/*
 * Holds typed references to the views of the layout_music_control_view layout. inflate builds the
 * view tree from that resource and passes its root to bind. bind looks up each required child by
 * id, and the private constructor stores the results in final fields. The root must be a
 * CoordinatorLayout, and getRoot hands it back so the caller can place it on screen.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**播放控制*/
@SuppressWarnings("all")
public final class LayoutMusicControlViewBinding implements ViewBinding {
  /**
   * The view passed to bind. It is also exposed as layoutMusicControl, so both fields refer to the
   * same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivMusicControlSwitch;

  @NonNull
  public final ImageView ivSoundControlSwitch;

  /**
   * Not found by a separate lookup: bind casts rootView itself to fill this field, so it is the
   * object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout layoutMusicControl;

  @NonNull
  public final LinearLayout llMusicControl;

  @NonNull
  public final LinearLayout llSoundControl;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments can
   * be null here.
   */
  private LayoutMusicControlViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivMusicControlSwitch, @NonNull ImageView ivSoundControlSwitch,
      @NonNull CoordinatorLayout layoutMusicControl, @NonNull LinearLayout llMusicControl,
      @NonNull LinearLayout llSoundControl) {
    this.rootView = rootView;
    this.ivMusicControlSwitch = ivMusicControlSwitch;
    this.ivSoundControlSwitch = ivSoundControlSwitch;
    this.layoutMusicControl = layoutMusicControl;
    this.llMusicControl = llMusicControl;
    this.llSoundControl = llSoundControl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always done by hand below, which is why false is passed here. If attachToParent
    // is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_music_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicControlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so when a lookup returns null the break leaves id naming
    // that view. For example, if iv_music_control_switch is found but iv_sound_control_switch is
    // not, id still holds R.id.iv_sound_control_switch and the two LinearLayouts are never
    // searched.
    missingId: {
      id = R.id.iv_music_control_switch;
      ImageView ivMusicControlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicControlSwitch == null) {
        break missingId;
      }

      id = R.id.iv_sound_control_switch;
      ImageView ivSoundControlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundControlSwitch == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than searched for. A root of any other
      // type throws ClassCastException here.
      CoordinatorLayout layoutMusicControl = (CoordinatorLayout) rootView;

      id = R.id.ll_music_control;
      LinearLayout llMusicControl = ViewBindings.findChildViewById(rootView, id);
      if (llMusicControl == null) {
        break missingId;
      }

      id = R.id.ll_sound_control;
      LinearLayout llSoundControl = ViewBindings.findChildViewById(rootView, id);
      if (llSoundControl == null) {
        break missingId;
      }

      return new LayoutMusicControlViewBinding((CoordinatorLayout) rootView,
          ivMusicControlSwitch, ivSoundControlSwitch, layoutMusicControl, llMusicControl,
          llSoundControl);
    }
    // Reached only through a break. It turns the failing numeric id into its resource name so the
    // exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
