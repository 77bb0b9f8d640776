/*
 * Binds the item_grade layout: inflate creates the view tree from that resource, and bind finds
 * the tag image and the text view beneath the root, then wraps them with the root in one holder of
 * final references. Callers either inflate fresh views or pass an already inflated root to bind.
 * Both paths end in bind, so a layout that lacks a required child fails the same way either way.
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

public final class ItemGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child, so it needs no id of its own.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tv;

  private ItemGradeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTag,
      @NonNull ConstraintLayout layout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.layout = layout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so parent only supplies layout parameters; the
    // explicit addView below does the attaching, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemGradeBinding((ConstraintLayout) rootView, ivTag, layout, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
