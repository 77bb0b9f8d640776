/*
 * Binds the activity_phonics layout: two image views, an included toolbar held as a
 * LayoutToolbarBinding, and a TabVerticalGridView. inflate feeds into bind, which looks up the
 * children in field order and wraps the toolbar in its nested binding as soon as it is found. bind
 * constructs the instance only after all four children are present. A missing child is named in a
 * NullPointerException. The root is cast to ConstraintLayout.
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

import com.mitario.enplanet.ui.view.TabVerticalGridView;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.activity_phonics.
 */
public final class ActivityPhonicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloudLeft;

  @NonNull
  public final ImageView ivCloudRight;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * findChildViewById is generic, so a view with this id but of another class fails with
   * ClassCastException at the assignment in bind rather than returning null.
   */
  @NonNull
  public final TabVerticalGridView verticalGridview;

  private ActivityPhonicsBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ActivityPhonicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhonicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for layout params; addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phonics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhonicsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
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
      // The toolbar is bound before vertical_gridview is checked, so an exception from
      // LayoutToolbarBinding.bind leaves this method ahead of that lookup.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.vertical_gridview;
      TabVerticalGridView verticalGridview = ViewBindings.findChildViewById(rootView, id);
      if (verticalGridview == null) {
        break missingId;
      }

      return new ActivityPhonicsBinding((ConstraintLayout) rootView, ivCloudLeft, ivCloudRight,
          binding_toolbar, verticalGridview);
    }
    // id holds whichever identifier was assigned last before the break, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
