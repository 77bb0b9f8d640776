/*
 * Binds the item_special_top layout, whose root is a CustomConstraintLayout containing one
 * required RoundedImageView. bind casts the root first and then looks up the image child. If the
 * child is absent it throws an exception naming its id; otherwise it builds a binding with both
 * references set.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mitario.enplanet.R;
import com.mitario.enplanet.ui.view.CustomConstraintLayout;

public final class ItemSpecialTopBinding implements ViewBinding {
  @NonNull
  private final CustomConstraintLayout rootView;

  /**
   * itemSelectRoot is the same object as the private root, exposed under a field name of its own,
   * so changing it changes what getRoot() returns.
   */
  @NonNull
  public final CustomConstraintLayout itemSelectRoot;

  @NonNull
  public final RoundedImageView itemSpecialTopIv;

  private ItemSpecialTopBinding(@NonNull CustomConstraintLayout rootView,
      @NonNull CustomConstraintLayout itemSelectRoot,
      @NonNull RoundedImageView itemSpecialTopIv) {
    this.rootView = rootView;
    this.itemSelectRoot = itemSelectRoot;
    this.itemSpecialTopIv = itemSpecialTopIv;
  }

  @Override
  @NonNull
  public CustomConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the view is
    // attached by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_special_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialTopBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
    // before the missing-child check can run.
    CustomConstraintLayout itemSelectRoot = (CustomConstraintLayout) rootView;

    int id;
    missingId: {
      // The id uses a mixed form with an underscore; the field name drops the underscore, so the
      // R.id reference and the field name must be changed separately.
      id = R.id.itemSpecialTop_iv;
      RoundedImageView itemSpecialTopIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialTopIv == null) {
        break missingId;
      }

      // rootView and itemSelectRoot are passed as the same object, so both fields point at one
      // view.
      return new ItemSpecialTopBinding((CustomConstraintLayout) rootView, itemSelectRoot,
          itemSpecialTopIv);
    }
    // id still holds itemSpecialTop_iv at this point, because it is the only lookup that can break
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
