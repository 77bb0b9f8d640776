/*
 * Binds the item_nickname_head layout, whose root is a CustomConstraintLayout holding a head image
 * and a nickname text view. inflate always passes through bind. bind finds iv_head and tv_nickname
 * and stores the root under both rootView and llItem, so getRoot and llItem return the same view.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;
import com.mitario.enplanet.ui.view.CustomConstraintLayout;

public final class ItemNicknameHeadBinding implements ViewBinding {
  @NonNull
  private final CustomConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * This is the root itself, typed as CustomConstraintLayout; no child lookup backs it.
   */
  @NonNull
  public final CustomConstraintLayout llItem;

  @NonNull
  public final TextView tvNickname;

  private ItemNicknameHeadBinding(@NonNull CustomConstraintLayout rootView,
      @NonNull ImageView ivHead, @NonNull CustomConstraintLayout llItem,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llItem = llItem;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public CustomConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNicknameHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNicknameHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters here; adding the view is left to the check
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nickname_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNicknameHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here, after iv_head has been found.
      CustomConstraintLayout llItem = (CustomConstraintLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemNicknameHeadBinding((CustomConstraintLayout) rootView, ivHead, llItem,
          tvNickname);
    }
    // This is reached only after a break, with id naming whichever of iv_head or tv_nickname was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
