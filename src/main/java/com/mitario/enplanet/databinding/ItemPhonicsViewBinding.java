/*
 * Binds the item_phonics_view layout, a LinearLayout root holding one RoundedImageView from the
 * roundedimageview library, found by iv_item. bind needs that single child and exposes the root a
 * second time as llItem. inflate creates the tree and always goes through bind.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mitario.enplanet.R;

public final class ItemPhonicsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivItem;

  @NonNull
  public final LinearLayout llItem;

  private ItemPhonicsViewBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivItem,
      @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhonicsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhonicsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phonics_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhonicsViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_item;
      // The generic lookup result is cast to RoundedImageView; a view with this id but another
      // class throws ClassCastException instead of the missing-view exception.
      RoundedImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // llItem is the root itself, so a root that is not a LinearLayout fails here, after iv_item
      // is found.
      LinearLayout llItem = (LinearLayout) rootView;

      return new ItemPhonicsViewBinding((LinearLayout) rootView, ivItem, llItem);
    }
    // The only id that can reach here is iv_item, the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
