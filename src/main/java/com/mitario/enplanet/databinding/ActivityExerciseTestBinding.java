/*
 * Wraps the activity_exercise_test layout in typed fields: four image views, an included toolbar
 * exposed as a LayoutToolbarBinding, three DrawableTextView answer views and two text views.
 * inflate creates the tree, then bind resolves each required id in a fixed order. bind wraps the
 * toolbar in its own binding and builds the instance only once every view is found, throwing with
 * the first missing id's resource name otherwise.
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
import com.mitario.enplanet.ui.view.DrawableTextView;

public final class ActivityExerciseTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnswerResult;

  @NonNull
  public final ImageView ivExercises;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivSubmit;

  /**
   * Nested binding for the included toolbar layout; its children are reached through this object,
   * not through this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * tvAnswer1 to tvAnswer3 are DrawableTextView, so the lookups for tv_answer1 to tv_answer3
   * assign their results to that type.
   */
  @NonNull
  public final DrawableTextView tvAnswer1;

  @NonNull
  public final DrawableTextView tvAnswer2;

  @NonNull
  public final DrawableTextView tvAnswer3;

  @NonNull
  public final TextView tvExerciseTitle;

  @NonNull
  public final TextView tvNum;

  private ActivityExerciseTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnswerResult, @NonNull ImageView ivExercises, @NonNull ImageView ivRedo,
      @NonNull ImageView ivSubmit, @NonNull LayoutToolbarBinding toolbar,
      @NonNull DrawableTextView tvAnswer1, @NonNull DrawableTextView tvAnswer2,
      @NonNull DrawableTextView tvAnswer3, @NonNull TextView tvExerciseTitle,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivAnswerResult = ivAnswerResult;
    this.ivExercises = ivExercises;
    this.ivRedo = ivRedo;
    this.ivSubmit = ivSubmit;
    this.toolbar = toolbar;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswer3 = tvAnswer3;
    this.tvExerciseTitle = tvExerciseTitle;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root comes back detached, with no container
   * layout params.
   */
  @NonNull
  public static ActivityExerciseTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exercise_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseTestBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the value set just before a failed lookup is still
    // available after the break.
    int id;
    missingId: {
      id = R.id.iv_answer_result;
      ImageView ivAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerResult == null) {
        break missingId;
      }

      id = R.id.iv_exercises;
      ImageView ivExercises = ViewBindings.findChildViewById(rootView, id);
      if (ivExercises == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped before the answer views are looked up, so a missing
      // toolbar stops the sequence before tv_answer1 is searched.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_answer1;
      DrawableTextView tvAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer1 == null) {
        break missingId;
      }

      id = R.id.tv_answer2;
      DrawableTextView tvAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer2 == null) {
        break missingId;
      }

      id = R.id.tv_answer3;
      DrawableTextView tvAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer3 == null) {
        break missingId;
      }

      id = R.id.tv_exercise_title;
      TextView tvExerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityExerciseTestBinding((ConstraintLayout) rootView, ivAnswerResult,
          ivExercises, ivRedo, ivSubmit, binding_toolbar, tvAnswer1, tvAnswer2, tvAnswer3,
          tvExerciseTitle, tvNum);
    }
    // Example: if every view through tv_answer2 is found but tv_answer3 is not, id equals
    // R.id.tv_answer3. The message then ends with that entry's full resource name, and
    // tv_exercise_title and tv_num are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
