/*
 * Wraps a layout whose root is a single ImageView and exposes it both through getRoot and as
 * light. inflate builds the view, and bind only checks it for null and casts it. With no children
 * to look up, binding fails only on a null root or on a root that is not an ImageView.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitario.enplanet.R;

public final class LayoutImgConstraBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView light;

  private LayoutImgConstraBinding(@NonNull ImageView rootView, @NonNull ImageView light) {
    this.rootView = rootView;
    this.light = light;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgConstraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgConstraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_img_constra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgConstraBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // light and rootView end up as the same object.
    ImageView light = (ImageView) rootView;

    return new LayoutImgConstraBinding((ImageView) rootView, light);
  }
}
