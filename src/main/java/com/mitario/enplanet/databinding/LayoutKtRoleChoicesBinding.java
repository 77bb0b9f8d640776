/*
 * Binds the role-choices layout: a ConstraintLayout root holding a nested ConstraintLayout, three
 * image views, a RecyclerView and four text views. Inflation hands the root to bind, which
 * resolves each child in a fixed order. It either returns one instance holding them all or throws,
 * naming the first absent id. The root is reachable through getRoot and also through layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class LayoutKtRoleChoicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1Right;

  @NonNull
  public final ImageView iv1Right;

  @NonNull
  public final ImageView iv1RightAudio;

  @NonNull
  public final ImageView iv1RightRole;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * bind only finds this RecyclerView; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1Right;

  @NonNull
  public final TextView tv1TopTag;

  @NonNull
  public final TextView tv2Top;

  @NonNull
  public final TextView tvPfTwo;

  /**
   * Private, so every instance comes from bind with all ten references already checked for null.
   */
  private LayoutKtRoleChoicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1Right, @NonNull ImageView iv1Right,
      @NonNull ImageView iv1RightAudio, @NonNull ImageView iv1RightRole,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView rv, @NonNull TextView tv1Right,
      @NonNull TextView tv1TopTag, @NonNull TextView tv2Top, @NonNull TextView tvPfTwo) {
    this.rootView = rootView;
    this.cl1Right = cl1Right;
    this.iv1Right = iv1Right;
    this.iv1RightAudio = iv1RightAudio;
    this.iv1RightRole = iv1RightRole;
    this.layout = layout;
    this.rv = rv;
    this.tv1Right = tv1Right;
    this.tv1TopTag = tv1TopTag;
    this.tv2Top = tv2Top;
    this.tvPfTwo = tvPfTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKtRoleChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKtRoleChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout params. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kt_role_choices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKtRoleChoicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and falls through to the throw after it.
    missingId: {
      id = R.id.cl1_right;
      ConstraintLayout cl1Right = ViewBindings.findChildViewById(rootView, id);
      if (cl1Right == null) {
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

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after cl1_right through iv1_right_role have all been found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        // For example, if rv is absent, id equals R.id.rv at this break, so the message names rv
        // and the four views already found are discarded.
        break missingId;
      }

      id = R.id.tv1_right;
      TextView tv1Right = ViewBindings.findChildViewById(rootView, id);
      if (tv1Right == null) {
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

      id = R.id.tv_pf_two;
      TextView tvPfTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPfTwo == null) {
        break missingId;
      }

      // Every argument is non-null here, since each lookup above breaks out on null.
      return new LayoutKtRoleChoicesBinding((ConstraintLayout) rootView, cl1Right, iv1Right,
          iv1RightAudio, iv1RightRole, layout, rv, tv1Right, tv1TopTag, tv2Top, tvPfTwo);
    }
    // getResourceName turns the stored int id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
