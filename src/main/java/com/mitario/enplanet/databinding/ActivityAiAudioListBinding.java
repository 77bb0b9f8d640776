/*
 * Maps the activity_ai_audio_list layout onto typed fields: inflate builds the view tree from the
 * layout resource and passes it to bind, which looks up the top-bar include, the loading include
 * and the list by id. The two includes are wrapped in their own binding objects, so their children
 * are reached through included and loadingView. Lookup stops at the first absent id and throws
 * rather than returning a partial binding.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.activity_ai_audio_list.
 */
public final class ActivityAiAudioListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewSitTopBinding included;

  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAiAudioListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSitTopBinding included, @NonNull LoadingViewBinding loadingView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.included = included;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns a detached tree that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ai_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiAudioListBinding bind(@NonNull View rootView) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAiAudioListBinding((ConstraintLayout) rootView, binding_included,
          binding_loadingView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
