/*
 * Binds the learn new screen layout: a grade row, a frame container, a back image, a recycler list
 * and a grade text view, plus the root exposed a second time as cl. Both inflate methods end in
 * bind. bind checks the children in declaration order and throws, naming the first absent one.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.activity_learn_new.
 */
public final class ActivityLearnNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: the root itself cast to ConstraintLayout, not a child lookup.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * Typed as LinearLayout; the generic lookup casts to this type, so another view class under
   * clGrade throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clGrade;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvGrade;

  private ActivityLearnNewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull LinearLayout clGrade, @NonNull FrameLayout fragmentLayout,
      @NonNull ImageView ivBack, @NonNull RecyclerView rv, @NonNull TextView tvGrade) {
    this.rootView = rootView;
    this.cl = cl;
    this.clGrade = clGrade;
    this.fragmentLayout = fragmentLayout;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvGrade = tvGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout parameters; attaching happens below when requested, and fails
    // at addView if parent is null.
    View root = inflater.inflate(R.layout.activity_learn_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnNewBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      // The root is taken as cl without a lookup, because findChildViewById searches only children
      // and could never return the root. A non-ConstraintLayout root throws ClassCastException
      // here, before any child is checked.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.clGrade;
      LinearLayout clGrade = ViewBindings.findChildViewById(rootView, id);
      if (clGrade == null) {
        break missingId;
      }

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      // rootView and cl receive the same view, so getRoot() and cl refer to one object.
      return new ActivityLearnNewBinding((ConstraintLayout) rootView, cl, clGrade, fragmentLayout,
          ivBack, rv, tvGrade);
    }
    // id holds the ID whose lookup returned null; with fragment_layout and rv both absent, the
    // message names fragment_layout because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
