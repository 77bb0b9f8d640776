/*
 * Wraps the long image screen layout and holds a subsampling scale image view, a loading progress
 * bar and the nested toolbar binding. Both inflate methods route into bind. bind finds the three
 * children in order and throws, naming the first absent one, so a returned binding always has all
 * three.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.activity_image_long.
 */
public final class ActivityImageLongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's SubsamplingScaleImageView, so callers can use its own API without a
   * cast.
   */
  @NonNull
  public final SubsamplingScaleImageView imgLong;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityImageLongBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView imgLong, @NonNull ProgressBar pbLoading,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.imgLong = imgLong;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout parameters; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_image_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageLongBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.imgLong;
      // The generic lookup casts to the declared type, so a different view class under imgLong
      // throws ClassCastException instead of the missing-view error.
      SubsamplingScaleImageView imgLong = ViewBindings.findChildViewById(rootView, id);
      if (imgLong == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped in its own binding before the instance is built.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityImageLongBinding((ConstraintLayout) rootView, imgLong, pbLoading,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
