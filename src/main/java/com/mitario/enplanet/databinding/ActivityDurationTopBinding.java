/*
 * Wraps a view tree built from the activity_duration_top layout in typed, final view references,
 * with the included toolbar held as its own binding. inflate builds the tree and passes its root
 * to bind, which finds each required child by id, wraps the toolbar, and builds the instance. Any
 * absent child makes bind throw.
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

public final class ActivityDurationTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View leftLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View rightLine;

  /**
   * Binding for the included layout with id toolbar, built in bind from that include's root view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ImageView tvReportTitle;

  private ActivityDurationTopBinding(@NonNull ConstraintLayout rootView, @NonNull View leftLine,
      @NonNull RecyclerView recyclerView, @NonNull View rightLine,
      @NonNull LayoutToolbarBinding toolbar, @NonNull ImageView tvReportTitle) {
    this.rootView = rootView;
    this.leftLine = leftLine;
    this.recyclerView = recyclerView;
    this.rightLine = rightLine;
    this.toolbar = toolbar;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDurationTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. Inflating with attach false keeps the returned
   * view the layout's root for bind, while parent still shapes its layout params.
   */
  @NonNull
  public static ActivityDurationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_duration_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDurationTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.leftLine;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightLine;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing toolbar is reported by id before its binding
      // is attempted.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvReportTitle;
      // Cast to ImageView; a view with this id but of another type throws ClassCastException.
      ImageView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      return new ActivityDurationTopBinding((ConstraintLayout) rootView, leftLine, recyclerView,
          rightLine, binding_toolbar, tvReportTitle);
    }
    // id holds the last id tried, so the message names the first missing view, for example
    // leftLine when that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
