/*
 * Maps the activity_completion_state layout onto thirteen typed fields: two linear layouts, a
 * progress bar, a list, a toolbar include and eight text views. inflate builds the tree from the
 * layout resource, and bind resolves every id in a fixed order, wrapping only the toolbar in a
 * nested LayoutToolbarBinding. A holder is returned only when all thirteen lookups succeed; the
 * constructor stores them, and getRoot hands back the ConstraintLayout root for use as content.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.activity_completion_state.
 */
public final class ActivityCompletionStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOralEvaluation;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvOralEvaluation;

  @NonNull
  public final TextView title;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvAnswerQuestion;

  @NonNull
  public final TextView tvAnswerRight;

  @NonNull
  public final TextView tvExerciseNum;

  @NonNull
  public final TextView tvExerciseScore;

  @NonNull
  public final TextView tvTotalQuestion;

  /**
   * Argument order matches the field order, and because several neighbouring parameters share the
   * TextView type, swapping two of them would still compile but bind the wrong views.
   */
  private ActivityCompletionStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llOralEvaluation,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvOralEvaluation,
      @NonNull TextView title, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvAccuracy,
      @NonNull TextView tvAnswerCount, @NonNull TextView tvAnswerQuestion,
      @NonNull TextView tvAnswerRight, @NonNull TextView tvExerciseNum,
      @NonNull TextView tvExerciseScore, @NonNull TextView tvTotalQuestion) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llOralEvaluation = llOralEvaluation;
    this.pbLoading = pbLoading;
    this.rvOralEvaluation = rvOralEvaluation;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAccuracy = tvAccuracy;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAnswerQuestion = tvAnswerQuestion;
    this.tvAnswerRight = tvAnswerRight;
    this.tvExerciseNum = tvExerciseNum;
    this.tvExerciseScore = tvExerciseScore;
    this.tvTotalQuestion = tvTotalQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletionStateBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; the addView below needs parent non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_completion_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletionStateBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Lookups follow field declaration order, so if both tv_accuracy and tv_total_question are
    // absent the exception names tv_accuracy, and the remaining ids are not searched.
    missingId: {
      // Field names are camel case even where the id uses underscores; for example, ll_content
      // becomes llContent, while llOralEvaluation keeps its name.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llOralEvaluation;
      LinearLayout llOralEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (llOralEvaluation == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_oral_evaluation;
      RecyclerView rvOralEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (rvOralEvaluation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The toolbar is found as a plain View, and LayoutToolbarBinding.bind is called only after
      // it is known to exist.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_answer_question;
      TextView tvAnswerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerQuestion == null) {
        break missingId;
      }

      id = R.id.tv_answer_right;
      TextView tvAnswerRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerRight == null) {
        break missingId;
      }

      id = R.id.tv_exercise_num;
      TextView tvExerciseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseNum == null) {
        break missingId;
      }

      id = R.id.tv_exercise_score;
      TextView tvExerciseScore = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseScore == null) {
        break missingId;
      }

      id = R.id.tv_total_question;
      TextView tvTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuestion == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityCompletionStateBinding((ConstraintLayout) rootView, llContent,
          llOralEvaluation, pbLoading, rvOralEvaluation, title, binding_toolbar, tvAccuracy,
          tvAnswerCount, tvAnswerQuestion, tvAnswerRight, tvExerciseNum, tvExerciseScore,
          tvTotalQuestion);
    }
    // id still holds the resource whose lookup failed, and getResourceName turns it into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
