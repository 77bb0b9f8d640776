/*
 * Wraps the inflated report screen layout and holds direct references to its recycler list, scroll
 * container, nested toolbar binding and nine text views. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already inflated root to
 * bind directly. bind looks up every required child by ID in a fixed order and builds the instance
 * only when all are found; otherwise it throws, so a constructed binding never holds a null view.
 * The root must be a ConstraintLayout, because bind casts it before constructing.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.activity_hdenglish_report.
 */
public final class ActivityHdenglishReportBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; it is the same view
   * that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Binding for the included toolbar layout, created from the child with ID toolbar rather than
   * kept as a plain view reference.
   */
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
  public final TextView tvEval;

  @NonNull
  public final TextView tvExerciseNum;

  @NonNull
  public final TextView tvExerciseScore;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvTotalQuestion;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityHdenglishReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvAccuracy,
      @NonNull TextView tvAnswerCount, @NonNull TextView tvAnswerQuestion,
      @NonNull TextView tvAnswerRight, @NonNull TextView tvEval, @NonNull TextView tvExerciseNum,
      @NonNull TextView tvExerciseScore, @NonNull TextView tvStudyTime,
      @NonNull TextView tvTotalQuestion) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAccuracy = tvAccuracy;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAnswerQuestion = tvAnswerQuestion;
    this.tvAnswerRight = tvAnswerRight;
    this.tvEval = tvEval;
    this.tvExerciseNum = tvExerciseNum;
    this.tvExerciseScore = tvExerciseScore;
    this.tvStudyTime = tvStudyTime;
    this.tvTotalQuestion = tvTotalQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHdenglishReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHdenglishReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives its layout parameters; attaching happens
    // separately below, so attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_hdenglish_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHdenglishReportBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no child has the ID.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar view is found; if a later text view is
      // missing, it is dropped when the exception is thrown.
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

      id = R.id.tvEval;
      TextView tvEval = ViewBindings.findChildViewById(rootView, id);
      if (tvEval == null) {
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

      id = R.id.tvStudyTime;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_total_question;
      TextView tvTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child lookup succeeded.
      return new ActivityHdenglishReportBinding((ConstraintLayout) rootView, recyclerView,
          scrollView, binding_toolbar, tvAccuracy, tvAnswerCount, tvAnswerQuestion, tvAnswerRight,
          tvEval, tvExerciseNum, tvExerciseScore, tvStudyTime, tvTotalQuestion);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null; if
    // tv_accuracy and tvStudyTime are both absent, id is tv_accuracy because it is checked first,
    // and its full package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
