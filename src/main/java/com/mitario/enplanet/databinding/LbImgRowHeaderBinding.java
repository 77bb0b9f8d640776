/*
 * Binds the lb_img_row_header layout: a LinearLayout root holding a leanback RowHeaderView and an
 * ImageView. inflate builds the tree and passes its root to bind. bind casts the root, looks up
 * the two children by id and hands all three to the private constructor. A missing child ends in a
 * NullPointerException that names it.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.RowHeaderView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

@SuppressWarnings("all")
public final class LbImgRowHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind obtains it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout llRowImgHeader;

  @NonNull
  public final RowHeaderView rowHeader;

  @NonNull
  public final ImageView rowImgHeader;

  private LbImgRowHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRowImgHeader, @NonNull RowHeaderView rowHeader,
      @NonNull ImageView rowImgHeader) {
    this.rootView = rootView;
    this.llRowImgHeader = llRowImgHeader;
    this.rowHeader = rowHeader;
    this.rowImgHeader = rowImgHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbImgRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbImgRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done below by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lb_img_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbImgRowHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before either child is searched for.
      LinearLayout llRowImgHeader = (LinearLayout) rootView;

      // row_header is searched before row_img_header, so if both are absent only row_header is
      // named in the exception.
      id = R.id.row_header;
      RowHeaderView rowHeader = ViewBindings.findChildViewById(rootView, id);
      if (rowHeader == null) {
        break missingId;
      }

      id = R.id.row_img_header;
      ImageView rowImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (rowImgHeader == null) {
        break missingId;
      }

      return new LbImgRowHeaderBinding((LinearLayout) rootView, llRowImgHeader, rowHeader,
          rowImgHeader);
    }
    // id still holds the lookup that returned null, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
