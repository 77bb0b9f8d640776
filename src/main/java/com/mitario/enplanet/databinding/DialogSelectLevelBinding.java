/*
 * Wraps the dialog_select_level layout: a ConstraintLayout root with a plain View named contre, a
 * ConstraintLayout Group and four DrawableTextView items. The inflate overloads funnel into bind,
 * which resolves all six children in field order. It either returns a fully populated binding or
 * throws, so no field is null once construction succeeds.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;
import com.mitario.enplanet.ui.view.DrawableTextView;

public final class DialogSelectLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no subtype methods without a cast.
   */
  @NonNull
  public final View contre;

  /**
   * A Group is a ConstraintLayout helper that is found by id like any child. It refers to other
   * views in the same layout rather than holding children of its own.
   */
  @NonNull
  public final Group groupLevel;

  @NonNull
  public final DrawableTextView tvLevel1;

  @NonNull
  public final DrawableTextView tvLevel2;

  @NonNull
  public final DrawableTextView tvLevel3;

  @NonNull
  public final DrawableTextView tvLevel4;

  private DialogSelectLevelBinding(@NonNull ConstraintLayout rootView, @NonNull View contre,
      @NonNull Group groupLevel, @NonNull DrawableTextView tvLevel1,
      @NonNull DrawableTextView tvLevel2, @NonNull DrawableTextView tvLevel3,
      @NonNull DrawableTextView tvLevel4) {
    this.rootView = rootView;
    this.contre = contre;
    this.groupLevel = groupLevel;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflater sees parent here, for layout params. Attaching happens in the branch
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.contre;
      View contre = ViewBindings.findChildViewById(rootView, id);
      if (contre == null) {
        break missingId;
      }

      id = R.id.groupLevel;
      // The assignment narrows the lookup result to Group. If a view of another type carried this
      // id, the cast would fail with a ClassCastException rather than the missing-view error.
      Group groupLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.tvLevel1;
      DrawableTextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tvLevel2;
      DrawableTextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tvLevel3;
      DrawableTextView tvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel3 == null) {
        break missingId;
      }

      id = R.id.tvLevel4;
      DrawableTextView tvLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel4 == null) {
        break missingId;
      }

      return new DialogSelectLevelBinding((ConstraintLayout) rootView, contre, groupLevel, tvLevel1,
          tvLevel2, tvLevel3, tvLevel4);
    }
    // Reached only by a break, with id holding the first required id whose lookup returned null;
    // for example tvLevel3, if tvLevel1 and tvLevel2 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
