/*
 * Binds the learning_process1_4_view layout, a ConstraintLayout root with four TextViews, tv_step1
 * through tv_step4. inflate builds the tree and passes its root to bind. bind finds each step in
 * order and stores them with the root through the private constructor, and getRoot returns the
 * root for display. The step ids match those of the two- and three-step bindings, so binding a
 * root from one of those layouts fails at the first step id it lacks.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

@SuppressWarnings("all")
public final class LearningProcess14ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  /**
   * Only bind calls this, after all four lookups have succeeded, so each stored text view is
   * non-null.
   */
  private LearningProcess14ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3,
      @NonNull TextView tvStep4) {
    this.rootView = rootView;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearningProcess14ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearningProcess14ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout parameters. The addView below performs the
    // attach and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.learning_process1_4_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearningProcess14ViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, and the first null ends the block. A root with tv_step1
    // through tv_step3 but no tv_step4 therefore fails naming tv_step4, while one missing tv_step2
    // fails before tv_step3 and tv_step4 are searched.
    missingId: {
      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step4;
      TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      // The root is cast only after every step was found. A root holding all four ids that is not
      // a ConstraintLayout throws ClassCastException here.
      return new LearningProcess14ViewBinding((ConstraintLayout) rootView, tvStep1, tvStep2,
          tvStep3, tvStep4);
    }
    // The numeric id from the failed lookup becomes its full resource name, so the thrown message
    // identifies the absent step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
