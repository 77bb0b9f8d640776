/*
 * Binds the dialog_phone_confirm layout to ten typed views: an AppCompatImageView, a
 * LinearLayoutCompat and eight TextViews. Inflate builds the tree and hands its root to bind. Bind
 * looks each ID up in turn and returns a binding only when every one is found. Callers read the
 * final public fields directly and reach the ConstraintLayout root through getRoot. A tree missing
 * any ID, or with a root of another type, produces an exception rather than a partial binding.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class DialogPhoneConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  /**
   * Typed as LinearLayoutCompat, so the view with this ID must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layoutAccount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTipMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogPhoneConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull LinearLayoutCompat layoutAccount,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvExpire,
      @NonNull TextView tvMessage, @NonNull TextView tvNickname, @NonNull TextView tvPhone,
      @NonNull TextView tvTipMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layoutAccount = layoutAccount;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvExpire = tvExpire;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvTipMessage = tvTipMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only uses the parent for layout params. When attachToParent
    // is true, the parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.dialog_phone_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Ten lookups run from ivHead to tvTitle. For example, if tvExpire and tvTitle are both
    // missing, the search stops at tvExpire, the fifth lookup, and only tvExpire is reported.
    missingId: {
      id = R.id.ivHead;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layoutAccount;
      LinearLayoutCompat layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTipMessage;
      TextView tvTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The cast requires a ConstraintLayout
      // root.
      return new DialogPhoneConfirmBinding((ConstraintLayout) rootView, ivHead, layoutAccount,
          tvCancel, tvConfirm, tvExpire, tvMessage, tvNickname, tvPhone, tvTipMessage, tvTitle);
    }
    // getResourceName turns the failed ID into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
