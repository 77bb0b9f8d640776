/*
 * Wraps an inflated activity_learning_process4 layout so callers reach its clouds, spine, toolbar
 * and four view stubs through typed final fields. Both inflate overloads build the view tree and
 * pass it to bind. bind is the only place that checks every required id and constructs the
 * instance, so a binding stays tied to the tree it was made from.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class ActivityLearningProcess4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloudLeft;

  @NonNull
  public final ImageView ivCloudRight;

  @NonNull
  public final RelativeLayout rlSpine;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * This holds the stub itself. After the stub is inflated, the platform replaces it in its parent
   * with the inflated layout, so this reference no longer points at visible content.
   */
  @NonNull
  public final ViewStub vsProcess4Count2;

  @NonNull
  public final ViewStub vsProcess4Count3;

  @NonNull
  public final ViewStub vsProcess4Count4;

  @NonNull
  public final ViewStub vsProcess4Count5;

  private ActivityLearningProcess4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloudLeft, @NonNull ImageView ivCloudRight,
      @NonNull RelativeLayout rlSpine, @NonNull LayoutToolbarBinding toolbar,
      @NonNull ViewStub vsProcess4Count2, @NonNull ViewStub vsProcess4Count3,
      @NonNull ViewStub vsProcess4Count4, @NonNull ViewStub vsProcess4Count5) {
    this.rootView = rootView;
    this.ivCloudLeft = ivCloudLeft;
    this.ivCloudRight = ivCloudRight;
    this.rlSpine = rlSpine;
    this.toolbar = toolbar;
    this.vsProcess4Count2 = vsProcess4Count2;
    this.vsProcess4Count3 = vsProcess4Count3;
    this.vsProcess4Count4 = vsProcess4Count4;
    this.vsProcess4Count5 = vsProcess4Count5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningProcess4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params. The caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningProcess4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching. Attachment happens below, so the root is added once. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_learning_process4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningProcess4Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. The first null breaks out with id naming exactly
    // that view, and the later lookups are skipped.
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
      // The toolbar is a nested layout, so its root view is wrapped in its own binding type
      // instead of being kept as a plain View.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.vs_process4_count2;
      ViewStub vsProcess4Count2 = ViewBindings.findChildViewById(rootView, id);
      if (vsProcess4Count2 == null) {
        break missingId;
      }

      id = R.id.vs_process4_count3;
      ViewStub vsProcess4Count3 = ViewBindings.findChildViewById(rootView, id);
      if (vsProcess4Count3 == null) {
        break missingId;
      }

      id = R.id.vs_process4_count4;
      ViewStub vsProcess4Count4 = ViewBindings.findChildViewById(rootView, id);
      if (vsProcess4Count4 == null) {
        break missingId;
      }

      id = R.id.vs_process4_count5;
      ViewStub vsProcess4Count5 = ViewBindings.findChildViewById(rootView, id);
      if (vsProcess4Count5 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLearningProcess4Binding((ConstraintLayout) rootView, ivCloudLeft,
          ivCloudRight, rlSpine, binding_toolbar, vsProcess4Count2, vsProcess4Count3,
          vsProcess4Count4, vsProcess4Count5);
    }
    // Reached only through a break. For example, if iv_cloud_right is absent, id still holds
    // R.id.iv_cloud_right and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
