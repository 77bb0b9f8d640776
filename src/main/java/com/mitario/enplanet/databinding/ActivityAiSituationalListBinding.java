/*
 * Maps the activity_ai_situational_list layout onto typed fields: inflate builds the tree and
 * hands it to bind, which checks the top-bar include, the progress bar, the list, the spine layout
 * and the theme text in that order. Only the include is wrapped in a nested binding, and the other
 * four are held as plain views. The first id not found ends the search and the method throws, so a
 * binding object always carries all five references.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.activity_ai_situational_list.
 */
public final class ActivityAiSituationalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewSitTopBinding included;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout spine;

  @NonNull
  public final TextView tvTheme;

  private ActivityAiSituationalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSitTopBinding included, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout spine,
      @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.included = included;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.spine = spine;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiSituationalListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiSituationalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while false keeps the root detached;
    // the manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_situational_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiSituationalListBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path with id
    // still holding the failing resource, for example R.id.spine when only the spine is absent.
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      ViewSitTopBinding binding_included = ViewSitTopBinding.bind(included);

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spine;
      RelativeLayout spine = ViewBindings.findChildViewById(rootView, id);
      if (spine == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAiSituationalListBinding((ConstraintLayout) rootView, binding_included,
          pbLoading, recyclerView, spine, tvTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
