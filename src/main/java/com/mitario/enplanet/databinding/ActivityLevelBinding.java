/*
 * Connects the views of the activity_level layout to typed fields so callers need no manual
 * lookups. Callers either use one of the inflate overloads, which both end in bind, or pass a root
 * they inflated themselves straight to bind. bind looks up nine child views by id in a fixed order
 * and builds an instance only once all nine are found. The first absent view stops the search and
 * is reported by resource name. The root must be a ConstraintLayout because bind casts it.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.activity_level.
 */
public final class ActivityLevelBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSpine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivCloudLeft;

  @NonNull
  public final ImageView ivCloudRight;

  @NonNull
  public final TextView tvLevelFour;

  @NonNull
  public final TextView tvLevelOne;

  @NonNull
  public final TextView tvLevelThree;

  @NonNull
  public final TextView tvLevelTwo;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ActivityLevelBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flSpine,
      @NonNull ImageView ivBack, @NonNull ImageView ivBookmark, @NonNull ImageView ivCloudLeft,
      @NonNull ImageView ivCloudRight, @NonNull TextView tvLevelFour, @NonNull TextView tvLevelOne,
      @NonNull TextView tvLevelThree, @NonNull TextView tvLevelTwo) {
    this.rootView = rootView;
    this.flSpine = flSpine;
    this.ivBack = ivBack;
    this.ivBookmark = ivBookmark;
    this.ivCloudLeft = ivCloudLeft;
    this.ivCloudRight = ivCloudRight;
    this.tvLevelFour = tvLevelFour;
    this.tvLevelOne = tvLevelOne;
    this.tvLevelThree = tvLevelThree;
    this.tvLevelTwo = tvLevelTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching with false lets LayoutInflater build layout params for that
    // parent, and leaves adding the root to the branch below, which attachToParent alone controls.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Each successful lookup falls through to the next one. A null result breaks out of this
    // labeled block and skips the return, with id still holding the identifier that failed.
    missingId: {
      id = R.id.fl_spine;
      // findChildViewById searches only the children of rootView, so the root itself is never
      // matched against the id.
      FrameLayout flSpine = ViewBindings.findChildViewById(rootView, id);
      if (flSpine == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_cloud_left;
      ImageView ivCloudLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudLeft == null) {
        break missingId;
      }

      id = R.id.iv_cloud_right;
      ImageView ivCloudRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudRight == null) {
        break missingId;
      }

      // Lookups run in field-name order, not layout order; if tv_level_one and tv_level_two were
      // both absent, tv_level_one is reported because it is checked first.
      id = R.id.tv_level_four;
      TextView tvLevelFour = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelFour == null) {
        break missingId;
      }

      id = R.id.tv_level_one;
      TextView tvLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelOne == null) {
        break missingId;
      }

      id = R.id.tv_level_three;
      TextView tvLevelThree = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelThree == null) {
        break missingId;
      }

      id = R.id.tv_level_two;
      TextView tvLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTwo == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, even after all the children have been found.
      return new ActivityLevelBinding((ConstraintLayout) rootView, flSpine, ivBack, ivBookmark,
          ivCloudLeft, ivCloudRight, tvLevelFour, tvLevelOne, tvLevelThree, tvLevelTwo);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
