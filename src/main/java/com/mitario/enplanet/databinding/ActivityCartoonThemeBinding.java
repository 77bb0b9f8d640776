/*
 * Maps the activity_cartoon_theme layout onto typed fields: a top-bar include, a loading include,
 * a list and a spine layout. inflate builds the tree, and bind checks those ids in that order,
 * turning each include into its nested binding as soon as it is found. The holder is built only
 * after every lookup succeeds, and getRoot returns the ConstraintLayout root.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.activity_cartoon_theme.
 */
public final class ActivityCartoonThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewSitTopBinding included;

  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout spine;

  private ActivityCartoonThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSitTopBinding included, @NonNull LoadingViewBinding loadingView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout spine) {
    this.rootView = rootView;
    this.included = included;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.spine = spine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartoonThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns a detached root that the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartoonThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachToParent true with a null parent fails at the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_cartoon_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartoonThemeBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      ViewSitTopBinding binding_included = ViewSitTopBinding.bind(included);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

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

      // The cast requires a ConstraintLayout root.
      return new ActivityCartoonThemeBinding((ConstraintLayout) rootView, binding_included,
          binding_loadingView, recyclerView, spine);
    }
    // id holds the last resource tried, which is the missing one, and getResourceName expands it
    // to the package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
