/*
 * Binds the learning_process1_2_view layout, a ConstraintLayout root with two TextViews, tv_step1
 * and tv_step2. Either inflate overload builds the tree and calls bind. bind finds both children
 * and passes them, with the root, to the private constructor. These step ids are shared with the
 * other learning-process bindings, so only the inflated layout resource tells them apart.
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
public final class LearningProcess12ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  /**
   * Reached only from bind after both lookups succeed, so neither text view is null.
   */
  private LearningProcess12ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2) {
    this.rootView = rootView;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearningProcess12ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearningProcess12ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters. The manual addView below does the attaching and
    // fails with a NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.learning_process1_2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearningProcess12ViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_step1 is checked first. If it is missing, the exception names tv_step1 and tv_step2 is
    // never searched for.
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

      // The root is cast only here, after both lookups. A root that holds both ids but is not a
      // ConstraintLayout therefore throws ClassCastException at this point.
      return new LearningProcess12ViewBinding((ConstraintLayout) rootView, tvStep1, tvStep2);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
