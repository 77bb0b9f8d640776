/*
 * Gives typed access to the activity_role_choices layout: a ConstraintLayout root with a
 * RecyclerView, a text view and three included layouts, each wrapped in its own binding class.
 * Inflation always routes through bind. bind resolves the five children in a fixed order and stops
 * at the first one missing, naming it in a NullPointerException. A returned instance therefore has
 * no null field.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.activity_role_choices.
 */
public final class ActivityRoleChoicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included sub-layouts are held as their own bindings, not as raw views, so their inner views
   * are reached through these objects.
   */
  @NonNull
  public final ViewSitTopBinding included;

  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSelectRole;

  @NonNull
  public final LayoutKtRoleChoicesBinding viewMoreRole;

  private ActivityRoleChoicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSitTopBinding included, @NonNull LoadingViewBinding loadingView,
      @NonNull RecyclerView rv, @NonNull TextView tvSelectRole,
      @NonNull LayoutKtRoleChoicesBinding viewMoreRole) {
    this.rootView = rootView;
    this.included = included;
    this.loadingView = loadingView;
    this.rv = rv;
    this.tvSelectRole = tvSelectRole;
    this.viewMoreRole = viewMoreRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees a detached root; attaching, when asked, happens
    // afterwards through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_role_choices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleChoicesBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Lookups run in the order included, loading_view, rv, tv_select_role, view_more_role. id is
    // reassigned before each one, so a break leaves it on the first child not found. With rv
    // absent, included and loading_view are bound first and the exception then names rv.
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Binding the included view at once means a view missing inside it is reported before the
      // later lookups run.
      ViewSitTopBinding binding_included = ViewSitTopBinding.bind(included);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_select_role;
      TextView tvSelectRole = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRole == null) {
        break missingId;
      }

      id = R.id.view_more_role;
      View viewMoreRole = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreRole == null) {
        break missingId;
      }
      LayoutKtRoleChoicesBinding binding_viewMoreRole = LayoutKtRoleChoicesBinding.bind(viewMoreRole);

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityRoleChoicesBinding((ConstraintLayout) rootView, binding_included,
          binding_loadingView, rv, tvSelectRole, binding_viewMoreRole);
    }
    // getResourceName turns the stored integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
