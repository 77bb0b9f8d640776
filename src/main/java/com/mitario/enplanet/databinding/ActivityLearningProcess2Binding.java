/*
 * Binds the views of R.layout.activity_learning_process2 to final fields: cloud images, a
 * RelativeLayout, the toolbar as a nested LayoutToolbarBinding, and four ViewStubs. The inflate
 * overloads inflate that layout unattached, add it to a parent on request, and delegate to bind.
 * bind looks up each id in a fixed order and treats every one as required. If any is absent, it
 * throws a NullPointerException naming the first missing resource instead of returning a partial
 * binding.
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

public final class ActivityLearningProcess2Binding implements ViewBinding {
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
   * The stubs stay ViewStub references after binding. Once one is inflated, it is removed from the
   * hierarchy, and calling inflate on it again throws IllegalStateException.
   */
  @NonNull
  public final ViewStub vsProcess2Count2;

  @NonNull
  public final ViewStub vsProcess2Count3;

  @NonNull
  public final ViewStub vsProcess2Count4;

  @NonNull
  public final ViewStub vsProcess2Count5;

  private ActivityLearningProcess2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloudLeft, @NonNull ImageView ivCloudRight,
      @NonNull RelativeLayout rlSpine, @NonNull LayoutToolbarBinding toolbar,
      @NonNull ViewStub vsProcess2Count2, @NonNull ViewStub vsProcess2Count3,
      @NonNull ViewStub vsProcess2Count4, @NonNull ViewStub vsProcess2Count5) {
    this.rootView = rootView;
    this.ivCloudLeft = ivCloudLeft;
    this.ivCloudRight = ivCloudRight;
    this.rlSpine = rlSpine;
    this.toolbar = toolbar;
    this.vsProcess2Count2 = vsProcess2Count2;
    this.vsProcess2Count3 = vsProcess2Count3;
    this.vsProcess2Count4 = vsProcess2Count4;
    this.vsProcess2Count5 = vsProcess2Count5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningProcess2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningProcess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root. When
    // attachToParent is true, it is attached below, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_learning_process2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningProcess2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // id always holds the value just assigned before a lookup, so a break exits with the absent
    // view's id. For instance, if rl_spine is missing, id equals R.id.rl_spine and the toolbar and
    // stub lookups never run.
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
      // The toolbar is null-checked as a plain View before LayoutToolbarBinding.bind wraps it, and
      // only that wrapping binding is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.vs_process2_count2;
      ViewStub vsProcess2Count2 = ViewBindings.findChildViewById(rootView, id);
      if (vsProcess2Count2 == null) {
        break missingId;
      }

      id = R.id.vs_process2_count3;
      ViewStub vsProcess2Count3 = ViewBindings.findChildViewById(rootView, id);
      if (vsProcess2Count3 == null) {
        break missingId;
      }

      id = R.id.vs_process2_count4;
      ViewStub vsProcess2Count4 = ViewBindings.findChildViewById(rootView, id);
      if (vsProcess2Count4 == null) {
        break missingId;
      }

      id = R.id.vs_process2_count5;
      ViewStub vsProcess2Count5 = ViewBindings.findChildViewById(rootView, id);
      if (vsProcess2Count5 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a root of any other type.
      return new ActivityLearningProcess2Binding((ConstraintLayout) rootView, ivCloudLeft,
          ivCloudRight, rlSpine, binding_toolbar, vsProcess2Count2, vsProcess2Count3,
          vsProcess2Count4, vsProcess2Count5);
    }
    // Converts the failing id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
