/*
 * Gives typed access to the fourteen views of the view_sit_top layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id in a fixed order, then either builds the binding or throws with the
 * name of the first id it could not find. Callers holding an already inflated view can call bind
 * directly. Every field is final and set once in the private constructor, so a binding keeps the
 * views found when it was bound.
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

public final class ViewSitTopBinding implements ViewBinding {
  /**
   * Root of the layout, reached from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child found by R.id.cl_sex, separate from the root.
   */
  @NonNull
  public final ConstraintLayout clSex;

  @NonNull
  public final ImageView instructions;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so instances come only from bind, which has null-checked every argument before this
   * call.
   */
  private ViewSitTopBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSex,
      @NonNull ImageView instructions, @NonNull ImageView ivBg, @NonNull ImageView ivCenter,
      @NonNull ImageView ivExit, @NonNull ImageView ivRight, @NonNull ImageView ivRole,
      @NonNull ImageView ivStar, @NonNull TextView tvCenter, @NonNull TextView tvCount,
      @NonNull TextView tvRight, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.clSex = clSex;
    this.instructions = instructions;
    this.ivBg = ivBg;
    this.ivCenter = ivCenter;
    this.ivExit = ivExit;
    this.ivRight = ivRight;
    this.ivRole = ivRole;
    this.ivStar = ivStar;
    this.tvCenter = tvCenter;
    this.tvCount = tvCount;
    this.tvRight = tvRight;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSitTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSitTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching on it would return the
    // parent instead of the layout root; attaching is done by hand below so bind always receives
    // the root.
    View root = inflater.inflate(R.layout.view_sit_top, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSitTopBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so only the first absent view is reported; for example, if both
      // iv_bg and tvTip are missing, the error names iv_bg.
      id = R.id.cl_sex;
      // findChildViewById searches the root's children for the id and returns null when none
      // matches, which is what each check below tests.
      ConstraintLayout clSex = ViewBindings.findChildViewById(rootView, id);
      if (clSex == null) {
        break missingId;
      }

      id = R.id.instructions;
      ImageView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_role;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout but
      // has every child therefore fails with a ClassCastException instead of the missing-view
      // error.
      return new ViewSitTopBinding((ConstraintLayout) rootView, clSex, instructions, ivBg, ivCenter,
          ivExit, ivRight, ivRole, ivStar, tvCenter, tvCount, tvRight, tvTip, tvTitle, tvTitle2);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never return a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
