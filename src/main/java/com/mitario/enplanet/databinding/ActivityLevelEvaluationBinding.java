/*
 * Ties the activity_level_evaluation layout to typed fields. inflate builds the view tree from
 * R.layout.activity_level_evaluation and passes its root to bind, which finds seven required
 * children by id and builds the binding through the private constructor. The toolbar child is
 * wrapped in its own LayoutToolbarBinding, not stored as a bare view. Every field is final, so a
 * binding never changes after bind returns, and getRoot gives back the same ConstraintLayout that
 * bind received.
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

public final class ActivityLevelEvaluationBinding implements ViewBinding {
  /**
   * Set only by the cast in bind, so a root that is not a ConstraintLayout fails there with
   * ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final ImageView ivUsageGuide;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a View: the toolbar's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Held and looked up as an ImageView, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView tvUsageGuide;

  private ActivityLevelEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAudio, @NonNull ImageView ivSkip, @NonNull ImageView ivUsageGuide,
      @NonNull RecyclerView recyclerView, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvQuestion, @NonNull ImageView tvUsageGuide) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivSkip = ivSkip;
    this.ivUsageGuide = ivUsageGuide;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvQuestion = tvQuestion;
    this.tvUsageGuide = tvUsageGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching but still passes parent, so a non-null parent
    // supplies the root's layout params. Attaching is then done by hand. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_level_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first absent one. For example, with ivAudio
   * present but ivSkip missing, id is left as R.id.ivSkip and the exception names that resource.
   */
  @NonNull
  public static ActivityLevelEvaluationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivSkip;
      ImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.ivUsageGuide;
      ImageView ivUsageGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivUsageGuide == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any failure inside LayoutToolbarBinding.bind surfaces here, before tvQuestion and
      // tvUsageGuide are checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvUsageGuide;
      ImageView tvUsageGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageGuide == null) {
        break missingId;
      }

      return new ActivityLevelEvaluationBinding((ConstraintLayout) rootView, ivAudio, ivSkip,
          ivUsageGuide, recyclerView, binding_toolbar, tvQuestion, tvUsageGuide);
    }
    // Reached only through a break, so id still holds the first missing view's id, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
