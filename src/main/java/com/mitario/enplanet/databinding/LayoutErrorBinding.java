/*
 * Binds the error layout, exposing a message text view and a refresh button under a
 * ConstraintLayout root. Inflation hands the root to bind. bind looks up both children in order
 * and throws, naming the first missing id, if either is absent.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  /**
   * Typed Button. bind assigns the view found under text_view_refresh without checking it, so a
   * view of another type there fails with ClassCastException at that assignment.
   */
  @NonNull
  public final Button textViewRefresh;

  private LayoutErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView1,
      @NonNull Button textViewRefresh) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textViewRefresh = textViewRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true, the root is added to the parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_view_1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view_refresh;
      Button textViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefresh == null) {
        break missingId;
      }

      // Both children are non-null here. The root cast fails with ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new LayoutErrorBinding((ConstraintLayout) rootView, textView1, textViewRefresh);
    }
    // id holds the lookup that failed; for example, it names text_view_refresh when only the
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
