/*
 * Binds the dialog_date_report layout to typed fields. The inflate methods build the view tree
 * from that layout and pass its root to bind. Bind looks up five TextViews by ID and stores them,
 * with the root, in a new instance whose fields never change. Callers may also call bind directly
 * on a tree already inflated from the same layout. A tree that lacks any of the five IDs, or whose
 * root is not a ConstraintLayout, yields an exception instead of a binding.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class DialogDateReportBinding implements ViewBinding {
  /**
   * The root is private and reached from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is set once by the constructor. Bind constructs only after
   * all five lookups return non-null, so no field is null on a returned instance.
   */
  @NonNull
  public final TextView lastMonth;

  @NonNull
  public final TextView lastWeek;

  @NonNull
  public final TextView nowMonth;

  @NonNull
  public final TextView nowWeek;

  @NonNull
  public final TextView title;

  private DialogDateReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lastMonth,
      @NonNull TextView lastWeek, @NonNull TextView nowMonth, @NonNull TextView nowWeek,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.lastMonth = lastMonth;
    this.lastWeek = lastWeek;
    this.nowMonth = nowMonth;
    this.nowWeek = nowWeek;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to build layout params without
    // attaching. Attaching happens on the next line instead, so a non-null parent is required
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateReportBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's ID. Only the
    // first missing view, in this lookup order, is reported, and the return inside the block runs
    // only when every lookup succeeds.
    missingId: {
      id = R.id.lastMonth;
      TextView lastMonth = ViewBindings.findChildViewById(rootView, id);
      if (lastMonth == null) {
        break missingId;
      }

      id = R.id.lastWeek;
      TextView lastWeek = ViewBindings.findChildViewById(rootView, id);
      if (lastWeek == null) {
        break missingId;
      }

      id = R.id.nowMonth;
      TextView nowMonth = ViewBindings.findChildViewById(rootView, id);
      if (nowMonth == null) {
        break missingId;
      }

      id = R.id.nowWeek;
      TextView nowWeek = ViewBindings.findChildViewById(rootView, id);
      if (nowWeek == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new DialogDateReportBinding((ConstraintLayout) rootView, lastMonth, lastWeek,
          nowMonth, nowWeek, title);
    }
    // If lastWeek is absent, id here is R.id.lastWeek, and the message names it in the
    // package:id/lastWeek form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
