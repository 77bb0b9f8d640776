/*
 * Wraps the dialog_time_setting layout: a ConstraintLayout root with two NumberPickerView widgets
 * and cancel and confirm image views. The inflate overloads funnel into bind. bind resolves
 * hourPicker, iv_cancel, iv_confirm and minPicker in that order. It throws a NullPointerException
 * naming the first missing id, so a returned instance has all four views.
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

import com.mitario.enplanet.ui.view.NumberPickerView;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.dialog_time_setting.
 */
public final class DialogTimeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPickerView hourPicker;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final NumberPickerView minPicker;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private DialogTimeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPickerView hourPicker, @NonNull ImageView ivCancel,
      @NonNull ImageView ivConfirm, @NonNull NumberPickerView minPicker) {
    this.rootView = rootView;
    this.hourPicker = hourPicker;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.minPicker = minPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeSettingBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The ids are searched in a fixed order and id keeps the last one tried. If hourPicker,
    // iv_cancel and iv_confirm exist but minPicker does not, the break leaves id on minPicker and
    // that name is thrown.
    missingId: {
      id = R.id.hourPicker;
      // The generic lookup casts to NumberPickerView; a different widget with this id raises
      // ClassCastException at this assignment.
      NumberPickerView hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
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

      id = R.id.minPicker;
      NumberPickerView minPicker = ViewBindings.findChildViewById(rootView, id);
      if (minPicker == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogTimeSettingBinding((ConstraintLayout) rootView, hourPicker, ivCancel,
          ivConfirm, minPicker);
    }
    // getResourceName gives the package:type/name form of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
