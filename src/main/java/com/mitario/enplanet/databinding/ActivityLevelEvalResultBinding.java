/*
 * Binds the activity_level_eval_result layout: one image, two text views and an included toolbar,
 * which is wrapped in its own LayoutToolbarBinding. Both inflate overloads feed into bind. bind
 * checks the children in a fixed order and constructs the binding only after all four are present.
 * Otherwise it names the first missing id in a NullPointerException. The root is cast to
 * ConstraintLayout.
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
 * Binding for R.layout.activity_level_eval_result.
 */
public final class ActivityLevelEvalResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLearnNow;

  /**
   * Nested binding for the included toolbar layout rather than a raw view, so callers reach the
   * toolbar's own children through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvRecommend;

  private ActivityLevelEvalResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLearnNow, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvDescribe, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.ivLearnNow = ivLearnNow;
    this.toolbar = toolbar;
    this.tvDescribe = tvDescribe;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelEvalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelEvalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_level_eval_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelEvalResultBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.ivLearnNow;
      ImageView ivLearnNow = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnNow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only its presence is checked here; its
      // typed children come from the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before tvDescribe and tvRecommend are looked up. Any exception thrown
      // by LayoutToolbarBinding.bind therefore leaves this method before those ids are checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      return new ActivityLevelEvalResultBinding((ConstraintLayout) rootView, ivLearnNow,
          binding_toolbar, tvDescribe, tvRecommend);
    }
    // id still holds the last identifier assigned before the break, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
