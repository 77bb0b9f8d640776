/*
 * Binds the item_more_role_choices layout: a ConstraintLayout root that holds a nested
 * ConstraintLayout cl, three images and four text views. inflate builds the tree and hands it to
 * bind, which finds the eight children one by one in field order and stops at the first absent id.
 * For example, a layout missing both iv_bottom and tv_top reports only iv_bottom. The layout field
 * is the root itself, not a ninth child.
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

public final class ItemMoreRoleChoicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This ConstraintLayout is found by id beneath the root; it is distinct from layout, which is
   * the root.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPf;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopTag;

  private ItemMoreRoleChoicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivAudio, @NonNull ImageView ivBottom,
      @NonNull ImageView ivRole, @NonNull ConstraintLayout layout, @NonNull TextView tvDesc,
      @NonNull TextView tvPf, @NonNull TextView tvTop, @NonNull TextView tvTopTag) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivAudio = ivAudio;
    this.ivBottom = ivBottom;
    this.ivRole = ivRole;
    this.layout = layout;
    this.tvDesc = tvDesc;
    this.tvPf = tvPf;
    this.tvTop = tvTop;
    this.tvTopTag = tvTopTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreRoleChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreRoleChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the explicit addView below decides; with
    // attachToParent true, a null parent makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.item_more_role_choices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreRoleChoicesBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl;
      // findChildViewById is generic, so the result is cast to the variable's type; a view with
      // this id but another class throws ClassCastException instead of taking the missing-view
      // path.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_role;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      // This cast sits between the image and text lookups, so it can fail after the images are
      // found but before any text view is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pf;
      TextView tvPf = ViewBindings.findChildViewById(rootView, id);
      if (tvPf == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_top_tag;
      TextView tvTopTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTag == null) {
        break missingId;
      }

      return new ItemMoreRoleChoicesBinding((ConstraintLayout) rootView, cl, ivAudio, ivBottom,
          ivRole, layout, tvDesc, tvPf, tvTop, tvTopTag);
    }
    // id still holds the last value assigned before the break, which is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
