/*
 * Binds the view_talk_scene layout: a ConstraintLayout root holding three plain View lines, role,
 * scene and state text views, and one detail image. inflate creates the view tree and hands its
 * root to bind. bind resolves seven children by id in order, then builds the binding or throws
 * naming the first missing id. clScene and the private root are the same ConstraintLayout.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class ViewTalkSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScene;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvState;

  /**
   * Declared ImageView, so a view of another type under this id makes bind throw a
   * ClassCastException at the assignment.
   */
  @NonNull
  public final ImageView tvTalkDetail;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ViewTalkSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScene, @NonNull View line1, @NonNull View line3,
      @NonNull View line4, @NonNull TextView tvRole, @NonNull TextView tvScene,
      @NonNull TextView tvState, @NonNull ImageView tvTalkDetail) {
    this.rootView = rootView;
    this.clScene = clScene;
    this.line1 = line1;
    this.line3 = line3;
    this.line4 = line4;
    this.tvRole = tvRole;
    this.tvScene = tvScene;
    this.tvState = tvState;
    this.tvTalkDetail = tvTalkDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTalkSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTalkSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, because with attaching on the inflater would return the parent
    // rather than the root bind expects.
    View root = inflater.inflate(R.layout.view_talk_scene, parent, false);
    // parent must be non-null when attaching is requested, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTalkSceneBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before the lookups, so a wrong root type fails immediately; clScene is the root
      // itself.
      ConstraintLayout clScene = (ConstraintLayout) rootView;

      // Lookup order sets which id is reported: with both line4 and tvRole absent, line4 is named.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvScene;
      TextView tvScene = ViewBindings.findChildViewById(rootView, id);
      if (tvScene == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTalkDetail;
      ImageView tvTalkDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkDetail == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new ViewTalkSceneBinding((ConstraintLayout) rootView, clScene, line1, line3, line4,
          tvRole, tvScene, tvState, tvTalkDetail);
    }
    // Turns the int id into a readable resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
