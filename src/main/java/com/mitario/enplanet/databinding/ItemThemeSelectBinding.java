/*
 * Wraps the view tree of the item_theme_select layout in typed fields: a ConstraintLayout root
 * with a LinearLayout, two ImageViews, a RecyclerView and a TextView. The root itself also serves
 * as the layout field. inflate builds the tree and calls bind. bind checks ids in order and either
 * returns the binding or throws naming the first one not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.item_theme_select.
 */
public final class ItemThemeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clScore;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivTag;

  /**
   * The same object that getRoot returns, because the root carries the id layout. Changing one
   * changes the other.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView rvRating;

  @NonNull
  public final TextView tvScore;

  private ItemThemeSelectBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clScore,
      @NonNull ImageView iv, @NonNull ImageView ivTag, @NonNull ConstraintLayout layout,
      @NonNull RecyclerView rvRating, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.clScore = clScore;
    this.iv = iv;
    this.ivTag = ivTag;
    this.layout = layout;
    this.rvRating = rvRating;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root, which bind needs. The addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_theme_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeSelectBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      // The field is a LinearLayout despite the cl prefix; a view of another type under this id
      // would fail the assignment's cast.
      id = R.id.cl_score;
      LinearLayout clScore = ViewBindings.findChildViewById(rootView, id);
      if (clScore == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // No lookup is done for layout because it is the root, so this step cannot break to
      // missingId. The cast sits mid-sequence: a root of another type throws ClassCastException
      // here only when cl_score, iv and iv_tag were all found first.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.rv_rating;
      RecyclerView rvRating = ViewBindings.findChildViewById(rootView, id);
      if (rvRating == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layout.
      return new ItemThemeSelectBinding((ConstraintLayout) rootView, clScore, iv, ivTag, layout,
          rvRating, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
