/*
 * Binds the item_role_choices layout, whose root is a LinearLayout holding seventeen required
 * children: ConstraintLayouts, ImageViews and TextViews. The inflate overloads create the view
 * tree and hand its root to bind. bind looks up each child id in a fixed order and stops at the
 * first that is absent, throwing an exception that names it. Only when every lookup succeeds does
 * bind call the private constructor, so a binding instance never holds a null reference. The
 * public fields are final and point into the one view tree returned by getRoot().
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class ItemRoleChoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl1Left;

  @NonNull
  public final ConstraintLayout cl1Right;

  @NonNull
  public final ImageView iv1Left;

  @NonNull
  public final ImageView iv1LeftAudio;

  @NonNull
  public final ImageView iv1LeftRole;

  @NonNull
  public final ImageView iv1Right;

  @NonNull
  public final ImageView iv1RightAudio;

  @NonNull
  public final ImageView iv1RightRole;

  /**
   * This child has the id layout and is a ConstraintLayout; it is a different view from the
   * LinearLayout root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tv1Left;

  @NonNull
  public final TextView tv1Right;

  @NonNull
  public final TextView tv1Top;

  @NonNull
  public final TextView tv1TopTag;

  @NonNull
  public final TextView tv2Top;

  @NonNull
  public final TextView tv2TopTag;

  @NonNull
  public final TextView tvPfOne;

  @NonNull
  public final TextView tvPfTwo;

  /**
   * Only bind calls this, after all seventeen lookups have succeeded. The arguments are stored in
   * the same order they are passed, so the order of the call in bind must match this parameter
   * list.
   */
  private ItemRoleChoicesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl1Left, @NonNull ConstraintLayout cl1Right,
      @NonNull ImageView iv1Left, @NonNull ImageView iv1LeftAudio,
      @NonNull ImageView iv1LeftRole, @NonNull ImageView iv1Right,
      @NonNull ImageView iv1RightAudio, @NonNull ImageView iv1RightRole,
      @NonNull ConstraintLayout layout, @NonNull TextView tv1Left, @NonNull TextView tv1Right,
      @NonNull TextView tv1Top, @NonNull TextView tv1TopTag, @NonNull TextView tv2Top,
      @NonNull TextView tv2TopTag, @NonNull TextView tvPfOne, @NonNull TextView tvPfTwo) {
    this.rootView = rootView;
    this.cl1Left = cl1Left;
    this.cl1Right = cl1Right;
    this.iv1Left = iv1Left;
    this.iv1LeftAudio = iv1LeftAudio;
    this.iv1LeftRole = iv1LeftRole;
    this.iv1Right = iv1Right;
    this.iv1RightAudio = iv1RightAudio;
    this.iv1RightRole = iv1RightRole;
    this.layout = layout;
    this.tv1Left = tv1Left;
    this.tv1Right = tv1Right;
    this.tv1Top = tv1Top;
    this.tv1TopTag = tv1TopTag;
    this.tv2Top = tv2Top;
    this.tv2TopTag = tv2TopTag;
    this.tvPfOne = tvPfOne;
    this.tvPfTwo = tvPfTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the new view unattached; the caller adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the parent only supplies
    // layout params during inflation and the view is added once, by the addView below.
    View root = inflater.inflate(R.layout.item_role_choices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleChoicesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null ends the block. For example, if both
    // tv1_top and tv_pf_two are missing, id still holds tv1_top when the block exits, so that is
    // the only id the message reports.
    missingId: {
      id = R.id.cl1_left;
      // findChildViewById is generic, so the type of the receiving variable decides the cast; a
      // view of another type under this id throws ClassCastException instead of breaking to the
      // missing-id path.
      ConstraintLayout cl1Left = ViewBindings.findChildViewById(rootView, id);
      if (cl1Left == null) {
        break missingId;
      }

      id = R.id.cl1_right;
      ConstraintLayout cl1Right = ViewBindings.findChildViewById(rootView, id);
      if (cl1Right == null) {
        break missingId;
      }

      id = R.id.iv1_left;
      ImageView iv1Left = ViewBindings.findChildViewById(rootView, id);
      if (iv1Left == null) {
        break missingId;
      }

      id = R.id.iv1_left_audio;
      ImageView iv1LeftAudio = ViewBindings.findChildViewById(rootView, id);
      if (iv1LeftAudio == null) {
        break missingId;
      }

      id = R.id.iv1_left_role;
      ImageView iv1LeftRole = ViewBindings.findChildViewById(rootView, id);
      if (iv1LeftRole == null) {
        break missingId;
      }

      id = R.id.iv1_right;
      ImageView iv1Right = ViewBindings.findChildViewById(rootView, id);
      if (iv1Right == null) {
        break missingId;
      }

      id = R.id.iv1_right_audio;
      ImageView iv1RightAudio = ViewBindings.findChildViewById(rootView, id);
      if (iv1RightAudio == null) {
        break missingId;
      }

      id = R.id.iv1_right_role;
      ImageView iv1RightRole = ViewBindings.findChildViewById(rootView, id);
      if (iv1RightRole == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv1_left;
      TextView tv1Left = ViewBindings.findChildViewById(rootView, id);
      if (tv1Left == null) {
        break missingId;
      }

      id = R.id.tv1_right;
      TextView tv1Right = ViewBindings.findChildViewById(rootView, id);
      if (tv1Right == null) {
        break missingId;
      }

      id = R.id.tv1_top;
      TextView tv1Top = ViewBindings.findChildViewById(rootView, id);
      if (tv1Top == null) {
        break missingId;
      }

      id = R.id.tv1_top_tag;
      TextView tv1TopTag = ViewBindings.findChildViewById(rootView, id);
      if (tv1TopTag == null) {
        break missingId;
      }

      id = R.id.tv2_top;
      TextView tv2Top = ViewBindings.findChildViewById(rootView, id);
      if (tv2Top == null) {
        break missingId;
      }

      id = R.id.tv2_top_tag;
      TextView tv2TopTag = ViewBindings.findChildViewById(rootView, id);
      if (tv2TopTag == null) {
        break missingId;
      }

      id = R.id.tv_pf_one;
      TextView tvPfOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPfOne == null) {
        break missingId;
      }

      id = R.id.tv_pf_two;
      TextView tvPfTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPfTwo == null) {
        break missingId;
      }

      // The root is cast only after all child lookups pass, so a root that is not a LinearLayout
      // surfaces as ClassCastException here, not as a missing-id error.
      return new ItemRoleChoicesBinding((LinearLayout) rootView, cl1Left, cl1Right, iv1Left,
          iv1LeftAudio, iv1LeftRole, iv1Right, iv1RightAudio, iv1RightRole, layout, tv1Left,
          tv1Right, tv1Top, tv1TopTag, tv2Top, tv2TopTag, tvPfOne, tvPfTwo);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // names the XML id and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
