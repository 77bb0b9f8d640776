/*
 * Holds typed references to the views of the activity_report_zone layout: a ConstraintLayout root,
 * a text view and an included toolbar wrapped in its own binding. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each required child by id and throws if one is
 * absent, so any instance it returns has every field set.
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
 * Binding for R.layout.activity_report_zone.
 */
public final class ActivityReportZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivityReportZoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachment is always false
    // here and is done by hand below. When attachToParent is true, parent must therefore be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_report_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportZoneBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // A break skips the constructor, and id still holds the id whose lookup failed. For example,
    // if text is found but toolbar is not, the message names toolbar.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its own binding resolves its inner views and may
      // throw for them in turn.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityReportZoneBinding((ConstraintLayout) rootView, text, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
