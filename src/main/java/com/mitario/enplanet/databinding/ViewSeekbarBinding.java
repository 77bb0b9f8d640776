/*
 * Gives typed access to the view_seekbar layout, a RelativeLayout root holding one custom
 * TextSeekBar that is found by ID. inflate passes the inflated root to bind, which casts it, looks
 * up the seek bar and throws with the ID's resource name if the seek bar is missing.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;
import com.mitario.enplanet.ui.view.TextSeekBar;

public final class ViewSeekbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView; bind stores the cast root here.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextSeekBar seekbar;

  private ViewSeekbarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull TextSeekBar seekbar) {
    this.rootView = rootView;
    this.layout = layout;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeekbarBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.seekbar;
      // findChildViewById is generic, so the TextSeekBar type is checked only by the cast on
      // assignment. A view of another type with this ID throws ClassCastException rather than the
      // missing-ID error.
      TextSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      return new ViewSeekbarBinding((RelativeLayout) rootView, layout, seekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
