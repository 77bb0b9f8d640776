/*
 * Gives typed access to one request_permission_rationale_item row: a LinearLayout root holding two
 * TextViews that are found by ID. Either inflate overload builds the row without attaching it
 * during inflation, adds it to the parent if asked, and passes it to bind. bind checks that both
 * TextViews exist before it builds the binding, and otherwise throws with the resource name of the
 * first missing ID.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class RequestPermissionRationaleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a separate child: bind stores the root view here, so llContent and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView permissionName;

  @NonNull
  public final TextView permissionRational;

  private RequestPermissionRationaleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView permissionName,
      @NonNull TextView permissionRational) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.permissionName = permissionName;
    this.permissionRational = permissionRational;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestPermissionRationaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestPermissionRationaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.request_permission_rationale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestPermissionRationaleItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // permission_name is looked up before permission_rational, so when both are absent only
    // permission_name appears in the exception message.
    missingId: {
      // This is a cast, not a lookup, so it cannot fail as a missing ID. A root that is not a
      // LinearLayout throws ClassCastException here instead.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.permission_name;
      TextView permissionName = ViewBindings.findChildViewById(rootView, id);
      if (permissionName == null) {
        break missingId;
      }

      id = R.id.permission_rational;
      TextView permissionRational = ViewBindings.findChildViewById(rootView, id);
      if (permissionRational == null) {
        break missingId;
      }

      return new RequestPermissionRationaleItemBinding((LinearLayout) rootView, llContent,
          permissionName, permissionRational);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
