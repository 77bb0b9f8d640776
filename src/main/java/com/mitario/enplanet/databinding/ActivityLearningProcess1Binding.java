/*
 * Binds the views of R.layout.activity_learning_process1 to final fields: images, a
 * RelativeLayout, four ViewStubs, and the toolbar wrapped in a nested LayoutToolbarBinding. Either
 * inflate overload inflates the layout without attaching it, adds it to the parent if asked, and
 * passes the root to bind. bind checks every id in a fixed order, and all of them are required.
 * The first absent view ends the lookups with a NullPointerException that names its resource.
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

public final class ActivityLearningProcess1Binding implements ViewBinding {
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
   * The four stubs are kept as ViewStub references. Inflating one replaces it in the hierarchy, so
   * the field then refers to a detached stub, and a second inflate call on that stub throws
   * IllegalStateException.
   */
  @NonNull
  public final ViewStub vsProcess1Count2;

  @NonNull
  public final ViewStub vsProcess1Count3;

  @NonNull
  public final ViewStub vsProcess1Count4;

  @NonNull
  public final ViewStub vsProcess1Count5;

  private ActivityLearningProcess1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloudLeft, @NonNull ImageView ivCloudRight,
      @NonNull RelativeLayout rlSpine, @NonNull LayoutToolbarBinding toolbar,
      @NonNull ViewStub vsProcess1Count2, @NonNull ViewStub vsProcess1Count3,
      @NonNull ViewStub vsProcess1Count4, @NonNull ViewStub vsProcess1Count5) {
    this.rootView = rootView;
    this.ivCloudLeft = ivCloudLeft;
    this.ivCloudRight = ivCloudRight;
    this.rlSpine = rlSpine;
    this.toolbar = toolbar;
    this.vsProcess1Count2 = vsProcess1Count2;
    this.vsProcess1Count3 = vsProcess1Count3;
    this.vsProcess1Count4 = vsProcess1Count4;
    this.vsProcess1Count5 = vsProcess1Count5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningProcess1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningProcess1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout root. Attaching happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_learning_process1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningProcess1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming the absent view.
    // For example, a missing iv_cloud_right breaks with id = R.id.iv_cloud_right, and the later
    // lookups are skipped.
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
      // Fetched as a plain View and null-checked before it is passed to LayoutToolbarBinding.bind,
      // whose result is what the field stores.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.vs_process1_count2;
      ViewStub vsProcess1Count2 = ViewBindings.findChildViewById(rootView, id);
      if (vsProcess1Count2 == null) {
        break missingId;
      }

      id = R.id.vs_process1_count3;
      ViewStub vsProcess1Count3 = ViewBindings.findChildViewById(rootView, id);
      if (vsProcess1Count3 == null) {
        break missingId;
      }

      id = R.id.vs_process1_count4;
      ViewStub vsProcess1Count4 = ViewBindings.findChildViewById(rootView, id);
      if (vsProcess1Count4 == null) {
        break missingId;
      }

      id = R.id.vs_process1_count5;
      ViewStub vsProcess1Count5 = ViewBindings.findChildViewById(rootView, id);
      if (vsProcess1Count5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new ActivityLearningProcess1Binding((ConstraintLayout) rootView, ivCloudLeft,
          ivCloudRight, rlSpine, binding_toolbar, vsProcess1Count2, vsProcess1Count3,
          vsProcess1Count4, vsProcess1Count5);
    }
    // Turns the recorded id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
