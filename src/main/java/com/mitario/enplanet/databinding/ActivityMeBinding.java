/*
 * Ties the activity_me layout to a VerticalGridView, an ImageView and three included sub-layouts,
 * each held as its own binding. inflate creates the tree from R.layout.activity_me and passes the
 * root to bind. bind finds each child by id and, for each included one, immediately calls that
 * layout's bind on the found view. The results feed the private constructor. The first missing id
 * ends the walk with a NullPointerException naming that id.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class ActivityMeBinding implements ViewBinding {
  /**
   * Assigned only from the cast in bind, so a root that is not a ConstraintLayout fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalGridView gvLeftItems;

  /**
   * A nested binding for the included about-us layout, built by bind from the child with id
   * include_about_us_view.
   */
  @NonNull
  public final LayoutAboutUsViewBinding includeAboutUsView;

  @NonNull
  public final LayoutMeViewBinding includeMeView;

  @NonNull
  public final LayoutMusicControlViewBinding includeMusicControlView;

  @NonNull
  public final ImageView ivSticker;

  /**
   * Private, so bind is the sole source of instances, and the three nested bindings are already
   * fully bound when passed in.
   */
  private ActivityMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalGridView gvLeftItems,
      @NonNull LayoutAboutUsViewBinding includeAboutUsView,
      @NonNull LayoutMeViewBinding includeMeView,
      @NonNull LayoutMusicControlViewBinding includeMusicControlView,
      @NonNull ImageView ivSticker) {
    this.rootView = rootView;
    this.gvLeftItems = gvLeftItems;
    this.includeAboutUsView = includeAboutUsView;
    this.includeMeView = includeMeView;
    this.includeMusicControlView = includeMusicControlView;
    this.ivSticker = ivSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is created without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be generated; the root is added by hand below
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters: gv_left_items, then the three included layouts in turn, then iv_sticker. For
   * example, if include_me_view is absent, the about-us layout has already been bound, id is left
   * at R.id.include_me_view, and the music-control and sticker lookups never run.
   */
  @NonNull
  public static ActivityMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.gv_left_items;
      VerticalGridView gvLeftItems = ViewBindings.findChildViewById(rootView, id);
      if (gvLeftItems == null) {
        break missingId;
      }

      id = R.id.include_about_us_view;
      View includeAboutUsView = ViewBindings.findChildViewById(rootView, id);
      if (includeAboutUsView == null) {
        break missingId;
      }
      LayoutAboutUsViewBinding binding_includeAboutUsView = LayoutAboutUsViewBinding.bind(includeAboutUsView);

      id = R.id.include_me_view;
      View includeMeView = ViewBindings.findChildViewById(rootView, id);
      if (includeMeView == null) {
        break missingId;
      }
      LayoutMeViewBinding binding_includeMeView = LayoutMeViewBinding.bind(includeMeView);

      id = R.id.include_music_control_view;
      View includeMusicControlView = ViewBindings.findChildViewById(rootView, id);
      if (includeMusicControlView == null) {
        break missingId;
      }
      // The last nested bind, so a failure inside the music-control layout shows up before
      // iv_sticker is checked.
      LayoutMusicControlViewBinding binding_includeMusicControlView = LayoutMusicControlViewBinding.bind(includeMusicControlView);

      id = R.id.iv_sticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      return new ActivityMeBinding((ConstraintLayout) rootView, gvLeftItems,
          binding_includeAboutUsView, binding_includeMeView, binding_includeMusicControlView,
          ivSticker);
    }
    // Reached only through a break, so id names the first missing child and getResourceName spells
    // it out for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
