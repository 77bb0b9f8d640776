/*
 * Binds the learning limit screen layout, exposing a skip image view and a rest time text view.
 * Inflating goes through bind. bind requires both children and throws naming the first one
 * missing, checking ivSkip before tvRestTime.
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
 * Binding for R.layout.activity_learning_limit.
 */
public final class ActivityLearningLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required: bind fails before construction if no child has the ID ivSkip.
   */
  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final TextView tvRestTime;

  private ActivityLearningLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSkip, @NonNull TextView tvRestTime) {
    this.rootView = rootView;
    this.ivSkip = ivSkip;
    this.tvRestTime = tvRestTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent provides layout parameters only; it is attached below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_learning_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningLimitBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.ivSkip;
      ImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      // Checked only after ivSkip was found, so when both are missing the message names ivSkip.
      id = R.id.tvRestTime;
      TextView tvRestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new ActivityLearningLimitBinding((ConstraintLayout) rootView, ivSkip, tvRestTime);
    }
    // id still holds the ID of the failed lookup, converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
