/*
 * Binds the dialog_date_picker layout: a ConstraintLayout root holding a DatePickerView and cancel
 * and confirm image views. inflate builds the tree and calls bind. bind looks up datePicker,
 * iv_cancel and iv_confirm in order and stops with a NullPointerException at the first missing id,
 * so every field of a returned binding is non-null.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.ui.view.DatePickerView;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.dialog_date_picker.
 */
public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePickerView datePicker;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivConfirm;

  /**
   * Private, so a binding exists only after all three views are resolved.
   */
  private DialogDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePickerView datePicker, @NonNull ImageView ivCancel,
      @NonNull ImageView ivConfirm) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. The addView below attaches on request and needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // On break, id names the lookup that came back null. If datePicker and iv_cancel are present
    // but iv_confirm is not, iv_confirm is reported.
    missingId: {
      id = R.id.datePicker;
      // If the view with this id is not a DatePickerView, the assignment throws ClassCastException
      // instead of the missing-view error below.
      DatePickerView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new DialogDatePickerBinding((ConstraintLayout) rootView, datePicker, ivCancel,
          ivConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
