/*
 * Wraps the dialog_select_mon_week layout, whose ConstraintLayout root carries six chapter
 * containers and a ProgressBar that are required. It also carries six views that may be absent:
 * clBg, ivBg, llChapter and three RecyclerViews. Both inflate overloads pass the new root to bind,
 * which checks only the required views and lets each optional one through as null. The @Nullable
 * fields therefore need a null check at every use.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class DialogSelectMonWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clChapter1;

  @NonNull
  public final ConstraintLayout clChapter2;

  @NonNull
  public final ConstraintLayout clChapter3;

  @NonNull
  public final ConstraintLayout clChapter4;

  @NonNull
  public final ConstraintLayout clChapter5;

  @NonNull
  public final ConstraintLayout clChapter6;

  @Nullable
  public final AppCompatImageView ivBg;

  @Nullable
  public final ConstraintLayout llChapter;

  @Nullable
  public final RecyclerView monRecyclerView;

  /**
   * The only required view besides the six chapter containers; bind throws if it is missing.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @Nullable
  public final RecyclerView recyclerView;

  @Nullable
  public final RecyclerView weekRecyclerView;

  private DialogSelectMonWeekBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout clBg, @NonNull ConstraintLayout clChapter1,
      @NonNull ConstraintLayout clChapter2, @NonNull ConstraintLayout clChapter3,
      @NonNull ConstraintLayout clChapter4, @NonNull ConstraintLayout clChapter5,
      @NonNull ConstraintLayout clChapter6, @Nullable AppCompatImageView ivBg,
      @Nullable ConstraintLayout llChapter, @Nullable RecyclerView monRecyclerView,
      @NonNull ProgressBar pbLoading, @Nullable RecyclerView recyclerView,
      @Nullable RecyclerView weekRecyclerView) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clChapter1 = clChapter1;
    this.clChapter2 = clChapter2;
    this.clChapter3 = clChapter3;
    this.clChapter4 = clChapter4;
    this.clChapter5 = clChapter5;
    this.clChapter6 = clChapter6;
    this.ivBg = ivBg;
    this.llChapter = llChapter;
    this.monRecyclerView = monRecyclerView;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.weekRecyclerView = weekRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMonWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMonWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflater. Any attaching is done below, and
    // requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_mon_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMonWeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Optional lookups pass their id literally instead of through id, so id keeps the last
    // required id. That is harmless because no break follows an optional lookup before id is
    // reassigned.
    missingId: {
      // Optional view: may be null.
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, R.id.clBg);

      // Each required chapter container sets id first, so a break reports the right name. With
      // clChapter4 missing, the exception names clChapter4, and clChapter5, clChapter6 and
      // pbLoading are not looked up.
      id = R.id.clChapter1;
      ConstraintLayout clChapter1 = ViewBindings.findChildViewById(rootView, id);
      if (clChapter1 == null) {
        break missingId;
      }

      id = R.id.clChapter2;
      ConstraintLayout clChapter2 = ViewBindings.findChildViewById(rootView, id);
      if (clChapter2 == null) {
        break missingId;
      }

      id = R.id.clChapter3;
      ConstraintLayout clChapter3 = ViewBindings.findChildViewById(rootView, id);
      if (clChapter3 == null) {
        break missingId;
      }

      id = R.id.clChapter4;
      ConstraintLayout clChapter4 = ViewBindings.findChildViewById(rootView, id);
      if (clChapter4 == null) {
        break missingId;
      }

      id = R.id.clChapter5;
      ConstraintLayout clChapter5 = ViewBindings.findChildViewById(rootView, id);
      if (clChapter5 == null) {
        break missingId;
      }

      id = R.id.clChapter6;
      ConstraintLayout clChapter6 = ViewBindings.findChildViewById(rootView, id);
      if (clChapter6 == null) {
        break missingId;
      }

      // Optional views: may be null.
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.ivBg);

      ConstraintLayout llChapter = ViewBindings.findChildViewById(rootView, R.id.llChapter);

      // monRecyclerView, recyclerView and weekRecyclerView are all optional, so a layout may
      // supply any subset of the three, and callers must check which are non-null.
      RecyclerView monRecyclerView = ViewBindings.findChildViewById(rootView, R.id.monRecyclerView);

      // id must be reassigned here. Without this, a missing progress bar would be reported under
      // clChapter6's name.
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Optional views: may be null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);

      RecyclerView weekRecyclerView = ViewBindings.findChildViewById(rootView, R.id.weekRecyclerView);

      // The root cast assumes a ConstraintLayout root; optional values go in as found, null or
      // not.
      return new DialogSelectMonWeekBinding((ConstraintLayout) rootView, clBg, clChapter1,
          clChapter2, clChapter3, clChapter4, clChapter5, clChapter6, ivBg, llChapter,
          monRecyclerView, pbLoading, recyclerView, weekRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
