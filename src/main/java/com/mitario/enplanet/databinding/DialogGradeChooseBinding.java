/*
 * Binds the dialog_grade_choose layout to typed fields: three ImageViews, two RecyclerViews and
 * two TextViews. Inflate builds the tree from that layout and hands its root to bind. Bind
 * resolves each ID in a fixed order and builds an instance only when all seven are found. Because
 * every field is final and checked before construction, callers can use any of them without null
 * checks. A missing view or a root of another type raises an exception instead.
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

public final class DialogGradeChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivExit;

  /**
   * Both RecyclerView fields are returned exactly as found. Nothing in this class sets an adapter
   * or a layout manager on them.
   */
  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final RecyclerView rvXkb;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvGrade;

  private DialogGradeChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivExit, @NonNull RecyclerView rvGrade,
      @NonNull RecyclerView rvXkb, @NonNull TextView tv2, @NonNull TextView tvGrade) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivConfirm = ivConfirm;
    this.ivExit = ivExit;
    this.rvGrade = rvGrade;
    this.rvXkb = rvXkb;
    this.tv2 = tv2;
    this.tvGrade = tvGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGradeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGradeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done manually below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_grade_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGradeChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run from iv_bg to tv_grade, and a miss jumps past the return with id unchanged. For
    // example, if both iv_exit and tv2 are absent, the miss on iv_exit ends the search first, so
    // only iv_exit is reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.rv_grade;
      RecyclerView rvGrade = ViewBindings.findChildViewById(rootView, id);
      if (rvGrade == null) {
        break missingId;
      }

      id = R.id.rv_xkb;
      RecyclerView rvXkb = ViewBindings.findChildViewById(rootView, id);
      if (rvXkb == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast fails with ClassCastException for a
      // root that is not a ConstraintLayout.
      return new DialogGradeChooseBinding((ConstraintLayout) rootView, ivBg, ivConfirm, ivExit,
          rvGrade, rvXkb, tv2, tvGrade);
    }
    // Converts the numeric ID into its resource name, such as package:id/rv_xkb, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
