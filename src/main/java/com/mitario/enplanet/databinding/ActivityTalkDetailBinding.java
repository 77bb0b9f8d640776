/*
 * Gives typed access to the activity_talk_detail layout: a top ConstraintLayout, three images,
 * three texts, a RecyclerView and an included toolbar. inflate builds the tree and then calls
 * bind, which looks up each child by ID in a fixed order. The first missing ID stops binding with
 * a NullPointerException that names it, so a returned binding has every field set. The layout
 * field is not looked up at all; bind assigns it the root view itself.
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

public final class ActivityTalkDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivFinishEvaluate;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivRole;

  /**
   * Same object as the root returned by getRoot, not a separate child; code that treats it as a
   * nested container is really working on the whole layout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvMedalMark;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTop;

  private ActivityTalkDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivFinishEvaluate,
      @NonNull ImageView ivMedal, @NonNull ImageView ivRole, @NonNull ConstraintLayout layout,
      @NonNull RecyclerView rvRecord, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvMedalMark, @NonNull TextView tvReport, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivFinishEvaluate = ivFinishEvaluate;
    this.ivMedal = ivMedal;
    this.ivRole = ivRole;
    this.layout = layout;
    this.rvRecord = rvRecord;
    this.toolbar = toolbar;
    this.tvMedalMark = tvMedalMark;
    this.tvReport = tvReport;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind gets this layout's root; with attachToParent true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_talk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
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

      // The root serves as layout with no lookup and so no missing-ID case; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar before tv_medal_mark and the later texts are checked, so a
      // failure inside the toolbar's own layout surfaces first.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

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

      // clTop and layout are different views: clTop comes from a child lookup, while layout is the
      // root passed to bind.
      return new ActivityTalkDetailBinding((ConstraintLayout) rootView, clTop, ivFinishEvaluate,
          ivMedal, ivRole, layout, rvRecord, binding_toolbar, tvMedalMark, tvReport, tvTop);
    }
    // Only the first absent ID in lookup order is reported; if cl_top and tv_top are both missing,
    // the message names cl_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
