/*
 * Gives typed access to the loading_progress layout, a RelativeLayout root holding a ProgressBar
 * and a TextView that are found by ID. inflate builds the tree and passes it to bind, which checks
 * both children and throws with the missing ID's name if either is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class LoadingProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind stores the root itself here instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout llLoading;

  @NonNull
  public final ProgressBar loadPb;

  @NonNull
  public final TextView loadingTv;

  private LoadingProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llLoading, @NonNull ProgressBar loadPb,
      @NonNull TextView loadingTv) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.loadPb = loadPb;
    this.loadingTv = loadingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView, so bind receives the inflated root rather than
    // the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in order, and a break leaves id set to the ID that failed. For example, it is
    // R.id.loadingTv if the progress bar exists but the text view does not.
    missingId: {
      RelativeLayout llLoading = (RelativeLayout) rootView;

      id = R.id.load_pb;
      ProgressBar loadPb = ViewBindings.findChildViewById(rootView, id);
      if (loadPb == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      return new LoadingProgressBinding((RelativeLayout) rootView, llLoading, loadPb, loadingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
