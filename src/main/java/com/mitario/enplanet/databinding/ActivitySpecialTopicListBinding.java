/*
 * Holds typed references to the views of the activity_special_topic_list layout, so callers reach
 * them without repeated ID lookups. Instances are created only by bind, either on an existing view
 * tree or through inflate, which builds the tree and then hands its root to bind. bind looks up
 * each required child in a fixed order and either returns a fully populated binding or throws,
 * naming the first ID it could not find. The toolbar entry is an included layout and is exposed as
 * its own LayoutToolbarBinding rather than as a raw view.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;
import com.mitario.enplanet.ui.view.MaxHeightRecyclerView;

public final class ActivitySpecialTopicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloudLeft;

  @NonNull
  public final ImageView ivCloudRight;

  @NonNull
  public final ImageView specialTopBg;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout specialTopRoot;

  @NonNull
  public final MaxHeightRecyclerView specialTopRvBottom;

  @NonNull
  public final RecyclerView specialTopRvRight;

  /**
   * Nested binding for the included toolbar layout; its child views are reached through this
   * object, not through fields on this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivitySpecialTopicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloudLeft, @NonNull ImageView ivCloudRight,
      @NonNull ImageView specialTopBg, @NonNull ConstraintLayout specialTopRoot,
      @NonNull MaxHeightRecyclerView specialTopRvBottom,
      @NonNull RecyclerView specialTopRvRight, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.ivCloudLeft = ivCloudLeft;
    this.ivCloudRight = ivCloudRight;
    this.specialTopBg = specialTopBg;
    this.specialTopRoot = specialTopRoot;
    this.specialTopRvBottom = specialTopRvBottom;
    this.specialTopRvRight = specialTopRvRight;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout params from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root, which bind needs; the parent, when given, still supplies layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_special_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialTopicListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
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

      id = R.id.specialTop_bg;
      ImageView specialTopBg = ViewBindings.findChildViewById(rootView, id);
      if (specialTopBg == null) {
        break missingId;
      }

      // Needs no lookup and has no missing-ID case; the cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      ConstraintLayout specialTopRoot = (ConstraintLayout) rootView;

      id = R.id.specialTop_rvBottom;
      MaxHeightRecyclerView specialTopRvBottom = ViewBindings.findChildViewById(rootView, id);
      if (specialTopRvBottom == null) {
        break missingId;
      }

      id = R.id.specialTop_rvRight;
      RecyclerView specialTopRvRight = ViewBindings.findChildViewById(rootView, id);
      if (specialTopRvRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then wrapped, so callers get typed access
      // to the toolbar's children.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivitySpecialTopicListBinding((ConstraintLayout) rootView, ivCloudLeft,
          ivCloudRight, specialTopBg, specialTopRoot, specialTopRvBottom, specialTopRvRight,
          binding_toolbar);
    }
    // Lookups stop at the first failure, so only one ID is reported. If both iv_cloud_left and
    // specialTop_rvRight are absent, the message names iv_cloud_left, in the resource's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
