/*
 * Wraps the view tree of the item_top_report layout: a ConstraintLayout root with four TextViews.
 * The root itself doubles as the layout field. inflate builds the tree and calls bind. bind looks
 * up index, more, name and time in that order, and either returns the binding or throws naming the
 * first id not found.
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

/**
 * Binding for R.layout.item_top_report.
 */
public final class ItemTopReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView index;

  /**
   * The same object as the root returned by getRoot, since the root carries the id layout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ItemTopReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView index,
      @NonNull ConstraintLayout layout, @NonNull TextView more, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.index = index;
    this.layout = layout;
    this.more = more;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields parent-derived layout params while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.item_top_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopReportBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      // Taken straight from the root, with no lookup, so this step has no missing case. A root of
      // another type throws ClassCastException here, but only after index was found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // Reached only when index and more were found. For example, with name absent, the message
      // names id name, not time.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is passed both as rootView and as layout.
      return new ItemTopReportBinding((ConstraintLayout) rootView, index, layout, more, name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
