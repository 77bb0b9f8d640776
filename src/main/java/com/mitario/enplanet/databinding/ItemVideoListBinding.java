/*
 * Wraps the view tree of the item_video_list layout: a ConstraintLayout root with two ImageViews
 * and two TextViews. inflate builds the tree and passes it to bind. bind looks up img, ivPlaying,
 * labelVip and name in that order. It either returns the binding or throws naming the first id not
 * found.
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

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.item_video_list.
 */
public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Bound from id ivPlaying. It occupies the position that iv_download_state and view_circle fill
   * in the download list item.
   */
  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final TextView labelVip;

  @NonNull
  public final TextView name;

  private ItemVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivPlaying, @NonNull TextView labelVip, @NonNull TextView name) {
    this.rootView = rootView;
    this.img = img;
    this.ivPlaying = ivPlaying;
    this.labelVip = labelVip;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here, so the inflater returns the
    // root itself. Attaching happens by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // id is updated before the lookup, so a missing ivPlaying after a found img yields a message
      // ending with package:id/ivPlaying.
      id = R.id.ivPlaying;
      ImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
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

      // The root cast throws ClassCastException if bind receives a view other than a
      // ConstraintLayout.
      return new ItemVideoListBinding((ConstraintLayout) rootView, img, ivPlaying, labelVip, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
