/*
 * Binds the dialog_net layout to three ImageView fields. Inflate builds the tree and passes its
 * root to bind. Bind requires all three IDs and a ConstraintLayout root before it creates an
 * instance, so the final fields are never null.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class DialogNetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgExit;

  @NonNull
  public final ImageView ivImgRelease;

  /**
   * Only bind calls this private constructor, after each argument has been checked.
   */
  private DialogNetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgExit, @NonNull ImageView ivImgRelease) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImgExit = ivImgExit;
    this.ivImgRelease = ivImgRelease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the next line attaches
    // the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run iv_img, then iv_img_exit, then iv_img_release. The first one that is absent
    // breaks out with its ID still in id.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_exit;
      ImageView ivImgExit = ViewBindings.findChildViewById(rootView, id);
      if (ivImgExit == null) {
        break missingId;
      }

      id = R.id.iv_img_release;
      ImageView ivImgRelease = ViewBindings.findChildViewById(rootView, id);
      if (ivImgRelease == null) {
        break missingId;
      }

      // Returns only when all three lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogNetBinding((ConstraintLayout) rootView, ivImg, ivImgExit, ivImgRelease);
    }
    // For a missing iv_img_exit the message reads Missing required view with ID: followed by
    // package:id/iv_img_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
