/*
 * View binding for activity_device_list. inflate builds the layout, and bind looks up the
 * RecyclerView by id and returns a binding holding the FrameLayout root and that list. If the root
 * is not a FrameLayout, bind throws ClassCastException. If rvDeviceList is missing, bind throws
 * NullPointerException naming the id.
 */
package com.mitario.lib_dian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.lib_dian.R;

/**
 * Holds the views of activity_device_list.
 */
public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvDeviceList;

  /**
   * Private, so a binding only comes from inflate or bind, after the lookup has succeeded.
   */
  private ActivityDeviceListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvDeviceList) {
    this.rootView = rootView;
    this.rvDeviceList = rvDeviceList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout's own root comes back and is added by hand
    // afterwards. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a failed lookup breaks out to the error path below, and success returns
    // from inside the block.
    missingId: {
      id = R.id.rvDeviceList;
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      return new ActivityDeviceListBinding((FrameLayout) rootView, rvDeviceList);
    }
    // getResourceName gives the full id name, e.g. com.mitario.lib_dian:id/rvDeviceList, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
