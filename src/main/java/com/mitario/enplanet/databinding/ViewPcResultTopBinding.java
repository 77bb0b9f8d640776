/*
 * Gives typed access to the view_pc_result_top layout: a ConstraintLayout root holding an inner
 * ConstraintLayout, three ImageViews, a RecyclerView, three TextViews and a plain View, each
 * required by ID. inflate builds the tree without attaching it during inflation and passes it to
 * bind. bind checks the nine children in order and throws with the name of the first missing ID.
 * The layout field is the root itself, so it and getRoot() refer to one object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class ViewPcResultTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is found by ID under the root, so unlike layout it is a separate ConstraintLayout further
   * down the tree.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivFinishEvaluate;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Only the RecyclerView is held here; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvMedalMark;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTop;

  /**
   * Typed only as View, so any view with this ID passes the lookup.
   */
  @NonNull
  public final View view;

  private ViewPcResultTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivFinishEvaluate,
      @NonNull ImageView ivMedal, @NonNull ImageView ivRole, @NonNull ConstraintLayout layout,
      @NonNull RecyclerView rvRecord, @NonNull TextView tvMedalMark, @NonNull TextView tvReport,
      @NonNull TextView tvTop, @NonNull View view) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivFinishEvaluate = ivFinishEvaluate;
    this.ivMedal = ivMedal;
    this.ivRole = ivRole;
    this.layout = layout;
    this.rvRecord = rvRecord;
    this.tvMedalMark = tvMedalMark;
    this.tvReport = tvReport;
    this.tvTop = tvTop;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPcResultTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPcResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_pc_result_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPcResultTopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If rv_record is absent, the block exits with id equal to R.id.rv_record, and the text and
    // view lookups after it are skipped.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_finish_evaluate;
      ImageView ivFinishEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishEvaluate == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_role;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      // This is a cast, not a lookup: the root serves as layout. A root of another type throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tv_medal_mark;
      TextView tvMedalMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalMark == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewPcResultTopBinding((ConstraintLayout) rootView, clTop, ivFinishEvaluate,
          ivMedal, ivRole, layout, rvRecord, tvMedalMark, tvReport, tvTop, view);
    }
    // The message uses the resource name of the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
