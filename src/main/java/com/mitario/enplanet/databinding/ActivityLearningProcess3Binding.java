/*
 * Binds the views of R.layout.activity_learning_process3 to final fields: cloud and line images, a
 * RelativeLayout, four ViewStubs, and the toolbar as a nested LayoutToolbarBinding. Both inflate
 * overloads inflate the layout without attaching, attach it to the parent when asked, and pass the
 * root to bind. bind checks each id in a fixed order, with ivLineBg checked third, after the two
 * cloud images. All views are required, and the first absent one causes a NullPointerException
 * naming its resource.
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

public final class ActivityLearningProcess3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloudLeft;

  @NonNull
  public final ImageView ivCloudRight;

  /**
   * Present in this process layout's binding alongside the shared cloud, spine, toolbar and stub
   * fields; required like the rest.
   */
  @NonNull
  public final ImageView ivLineBg;

  @NonNull
  public final RelativeLayout rlSpine;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Kept as ViewStub references. Inflating a stub replaces it in the view tree, so this field then
   * points to a detached stub, and inflating it again throws IllegalStateException.
   */
  @NonNull
  public final ViewStub vsProcess3Count2;

  @NonNull
  public final ViewStub vsProcess3Count3;

  @NonNull
  public final ViewStub vsProcess3Count4;

  @NonNull
  public final ViewStub vsProcess3Count5;

  /**
   * The parameter order places ivLineBg between the cloud images and rlSpine, and bind's
   * constructor call must follow the same order.
   */
  private ActivityLearningProcess3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloudLeft, @NonNull ImageView ivCloudRight,
      @NonNull ImageView ivLineBg, @NonNull RelativeLayout rlSpine,
      @NonNull LayoutToolbarBinding toolbar, @NonNull ViewStub vsProcess3Count2,
      @NonNull ViewStub vsProcess3Count3, @NonNull ViewStub vsProcess3Count4,
      @NonNull ViewStub vsProcess3Count5) {
    this.rootView = rootView;
    this.ivCloudLeft = ivCloudLeft;
    this.ivCloudRight = ivCloudRight;
    this.ivLineBg = ivLineBg;
    this.rlSpine = rlSpine;
    this.toolbar = toolbar;
    this.vsProcess3Count2 = vsProcess3Count2;
    this.vsProcess3Count3 = vsProcess3Count3;
    this.vsProcess3Count4 = vsProcess3Count4;
    this.vsProcess3Count5 = vsProcess3Count5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningProcess3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningProcess3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root. Attaching is done below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_learning_process3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningProcess3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Setting id before every lookup lets a break carry the missing view's id out of this block.
    // For example, an absent iv_line_bg breaks with id = R.id.iv_line_bg, after both cloud images
    // were already found.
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

      id = R.id.iv_line_bg;
      ImageView ivLineBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLineBg == null) {
        break missingId;
      }

      id = R.id.rl_spine;
      RelativeLayout rlSpine = ViewBindings.findChildViewById(rootView, id);
      if (rlSpine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Null-checked as a plain View first, so LayoutToolbarBinding.bind is only called with a
      // found view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.vs_process3_count2;
      ViewStub vsProcess3Count2 = ViewBindings.findChildViewById(rootView, id);
      if (vsProcess3Count2 == null) {
        break missingId;
      }

      id = R.id.vs_process3_count3;
      ViewStub vsProcess3Count3 = ViewBindings.findChildViewById(rootView, id);
      if (vsProcess3Count3 == null) {
        break missingId;
      }

      id = R.id.vs_process3_count4;
      ViewStub vsProcess3Count4 = ViewBindings.findChildViewById(rootView, id);
      if (vsProcess3Count4 == null) {
        break missingId;
      }

      id = R.id.vs_process3_count5;
      ViewStub vsProcess3Count5 = ViewBindings.findChildViewById(rootView, id);
      if (vsProcess3Count5 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the supplied view is not a ConstraintLayout.
      return new ActivityLearningProcess3Binding((ConstraintLayout) rootView, ivCloudLeft,
          ivCloudRight, ivLineBg, rlSpine, binding_toolbar, vsProcess3Count2, vsProcess3Count3,
          vsProcess3Count4, vsProcess3Count5);
    }
    // Resolves the failing id to its package:type/entry name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
