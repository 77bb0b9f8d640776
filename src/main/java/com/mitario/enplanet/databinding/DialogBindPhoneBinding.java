/*
 * Binds the dialog_bind_phone layout: a ConstraintLayout root holding two edit texts, an image
 * view and two text views. Both inflate overloads end in bind. bind looks the five ids up in the
 * order etCode, etPhoneNumber, iv_exit, tvBindPhone, tvCode and throws a NullPointerException
 * naming the first one missing. A returned instance therefore has all five views set.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.dialog_bind_phone.
 */
public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvCode;

  /**
   * Private, so fields are filled only after bind has found every view.
   */
  private DialogBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhoneNumber, @NonNull ImageView ivExit, @NonNull TextView tvBindPhone,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.ivExit = ivExit;
    this.tvBindPhone = tvBindPhone;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. That is done by the addView call below, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The id variable is set before each lookup and left unchanged on break. If the first three
    // views exist but tvBindPhone is missing, tvCode is never searched and the message names
    // tvBindPhone.
    missingId: {
      id = R.id.etCode;
      // The found view is cast to EditText through the generic return type; a different widget
      // under this id throws ClassCastException here.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tvBindPhone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogBindPhoneBinding((ConstraintLayout) rootView, etCode, etPhoneNumber, ivExit,
          tvBindPhone, tvCode);
    }
    // getResourceName yields the package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
