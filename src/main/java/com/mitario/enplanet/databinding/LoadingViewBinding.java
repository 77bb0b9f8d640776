/*
 * Wraps the loading_view layout, whose root is itself the only ProgressBar, so bind has no
 * children to look up and cannot report a missing ID.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitario.enplanet.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * This is the same view that rootView and getRoot() return.
   */
  @NonNull
  public final ProgressBar loading;

  private LoadingViewBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException that names the parameter. A root that is
    // not a ProgressBar fails later, at the cast, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ProgressBar loading = (ProgressBar) rootView;

    return new LoadingViewBinding((ProgressBar) rootView, loading);
  }
}
