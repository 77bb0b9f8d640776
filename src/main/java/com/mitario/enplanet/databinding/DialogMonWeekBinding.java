/*
 * Binds the dialog_mon_week layout to typed fields: an AppCompatImageView, two RecyclerViews, a
 * ProgressBar and a TextView. Inflate creates the tree and delegates to bind. Bind searches the
 * tree once per ID and constructs the instance only if all five are present. The resulting fields
 * are final and non-null. Any tree without one of the IDs, or with a non-ConstraintLayout root,
 * ends in an exception.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class DialogMonWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's type must match the widget class in the layout. findChildViewById returns the
   * found view under the declared type, so a mismatch shows up as a ClassCastException at the
   * matching assignment in bind.
   */
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final RecyclerView monRecyclerView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView weekRecyclerView;

  private DialogMonWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull RecyclerView monRecyclerView,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvTitle,
      @NonNull RecyclerView weekRecyclerView) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.monRecyclerView = monRecyclerView;
    this.pbLoading = pbLoading;
    this.tvTitle = tvTitle;
    this.weekRecyclerView = weekRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attach=false, so the root receives the parent's layout
    // params while attaching stays conditional on attachToParent.
    View root = inflater.inflate(R.layout.dialog_mon_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonWeekBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The lookup order ivBg, monRecyclerView, pbLoading, tvTitle, weekRecyclerView decides which
    // ID is reported when several are missing: only the earliest one.
    missingId: {
      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.monRecyclerView;
      RecyclerView monRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (monRecyclerView == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.weekRecyclerView;
      RecyclerView weekRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weekRecyclerView == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point. The root must be a ConstraintLayout for the
      // cast to pass.
      return new DialogMonWeekBinding((ConstraintLayout) rootView, ivBg, monRecyclerView, pbLoading,
          tvTitle, weekRecyclerView);
    }
    // id holds the failed lookup's ID; if pbLoading is missing, the message ends with
    // package:id/pbLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
