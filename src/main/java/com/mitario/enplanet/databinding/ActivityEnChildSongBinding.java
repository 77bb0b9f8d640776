/*
 * Wraps the activity_en_child_song layout so callers reach its two image views, its toolbar and
 * its TabVerticalGridView through typed final fields instead of repeated findViewById calls. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each required child by
 * id, wraps the included toolbar in a LayoutToolbarBinding, and builds the instance only once
 * every lookup has succeeded, so no field is ever left null.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;
import com.mitario.enplanet.ui.view.TabVerticalGridView;

public final class ActivityEnChildSongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloudLeft;

  @NonNull
  public final ImageView ivCloudRight;

  /**
   * Holds a binding over the included toolbar layout rather than a plain view, so the toolbar's
   * own children are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TabVerticalGridView verticalGridview;

  private ActivityEnChildSongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloudLeft, @NonNull ImageView ivCloudRight,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TabVerticalGridView verticalGridview) {
    this.rootView = rootView;
    this.ivCloudLeft = ivCloudLeft;
    this.ivCloudRight = ivCloudRight;
    this.toolbar = toolbar;
    this.verticalGridview = verticalGridview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityEnChildSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnChildSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through addView below.
    // A given parent still supplies layout params. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_en_child_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnChildSongBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.iv_cloud_left;
      ImageView ivCloudLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudLeft == null) {
        break missingId;
      }

      id = R.id.iv_cloud_right;
      ImageView ivCloudRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar view is wrapped by LayoutToolbarBinding.bind before the grid lookup
      // runs.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.vertical_gridview;
      TabVerticalGridView verticalGridview = ViewBindings.findChildViewById(rootView, id);
      if (verticalGridview == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all four lookups succeed; a root of
      // another type throws ClassCastException here.
      return new ActivityEnChildSongBinding((ConstraintLayout) rootView, ivCloudLeft, ivCloudRight,
          binding_toolbar, verticalGridview);
    }
    // Example: if iv_cloud_left is found but iv_cloud_right is not, id still equals
    // R.id.iv_cloud_right, so the message ends with that entry's full name, such as the package
    // followed by ":id/iv_cloud_right". vertical_gridview is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
