/*
 * Maps the activity_cancel_account layout onto four typed fields: an agreement text, a check box
 * and two image views. inflate builds the tree from the layout resource, and bind looks up each id
 * in order, constructing the holder only after all four are found; getRoot then returns the
 * ConstraintLayout that owns them. None of the four is an include, so there are no nested bindings
 * to set up.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.activity_cancel_account.
 */
public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogout;

  private ActivityCancelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreement, @NonNull CheckBox checkBox, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogout) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.checkBox = checkBox;
    this.ivBack = ivBack;
    this.ivLogout = ivLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This leaves the root detached; the caller attaches it, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so a
    // true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      // If the agreement view is missing, lookup stops here with id still R.id.agreement, so
      // checkBox and the rest are never searched.
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout.
      return new ActivityCancelAccountBinding((ConstraintLayout) rootView, agreement, checkBox,
          ivBack, ivLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
