/*
 * Binds the dialog_add_customer_service layout: a ConstraintLayout root with two image views and a
 * title text view. The inflate overloads create the tree and defer to bind. bind finds each child
 * by id in the order iv_close, ivCode, title and throws on the first one absent, so a returned
 * binding holds all three views.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.dialog_add_customer_service.
 */
public final class DialogAddCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, once all three lookups have succeeded.
   */
  private DialogAddCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivCode, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent only supplies layout params, and
    // addView below attaches the root when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCustomerServiceBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Leaving this block by break means a lookup returned null. For instance, if iv_close and
    // ivCode exist but title does not, id ends on title and that name reaches the exception.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches below rootView; the result is cast to the declared type, so a
      // view of another type under this id fails with ClassCastException.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogAddCustomerServiceBinding((ConstraintLayout) rootView, ivClose, ivCode,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
