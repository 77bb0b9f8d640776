/*
 * Binds the layout_speed layout, whose LinearLayout root holds six TextViews with the ids x05,
 * x075, x10, x125, x15 and x20. Either inflate overload builds the tree and passes its root to
 * bind. bind finds each text view in that order and hands them, with the root, to the private
 * constructor. A missing view stops binding with a NullPointerException that names its id.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**倍速*/
@SuppressWarnings("all")
public final class LayoutSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind obtains it by casting the root, not by searching its children.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView x05;

  @NonNull
  public final TextView x075;

  @NonNull
  public final TextView x10;

  @NonNull
  public final TextView x125;

  @NonNull
  public final TextView x15;

  @NonNull
  public final TextView x20;

  private LayoutSpeedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView x05, @NonNull TextView x075, @NonNull TextView x10, @NonNull TextView x125,
      @NonNull TextView x15, @NonNull TextView x20) {
    this.rootView = rootView;
    this.layout = layout;
    this.x05 = x05;
    this.x075 = x075;
    this.x10 = x10;
    this.x125 = x125;
    this.x15 = x15;
    this.x20 = x20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The inflater only uses parent for layout parameters, and
    // the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any text view is searched for.
      LinearLayout layout = (LinearLayout) rootView;

      // Lookups run in the same order as the fields, and the first one that returns null ends the
      // block with id still set to its resource. For example, a missing x125 is reported by name
      // even though x05 through x10 were already found.
      id = R.id.x05;
      TextView x05 = ViewBindings.findChildViewById(rootView, id);
      if (x05 == null) {
        break missingId;
      }

      id = R.id.x075;
      TextView x075 = ViewBindings.findChildViewById(rootView, id);
      if (x075 == null) {
        break missingId;
      }

      id = R.id.x10;
      TextView x10 = ViewBindings.findChildViewById(rootView, id);
      if (x10 == null) {
        break missingId;
      }

      id = R.id.x125;
      TextView x125 = ViewBindings.findChildViewById(rootView, id);
      if (x125 == null) {
        break missingId;
      }

      id = R.id.x15;
      TextView x15 = ViewBindings.findChildViewById(rootView, id);
      if (x15 == null) {
        break missingId;
      }

      id = R.id.x20;
      TextView x20 = ViewBindings.findChildViewById(rootView, id);
      if (x20 == null) {
        break missingId;
      }

      return new LayoutSpeedBinding((LinearLayout) rootView, layout, x05, x075, x10, x125, x15,
          x20);
    }
    // Converts the failing id into its full resource name for the exception message. It runs only
    // after a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
