/*
 * Binds the view_talk_scene2 layout, whose ConstraintLayout root holds four plain View lines, two
 * role texts, a scene text, two state texts and two detail images. inflate builds the tree and
 * passes its root to bind. bind resolves eleven children by id in a fixed order, then either
 * constructs the binding or throws with the name of the first id not found. The root also serves
 * as clScene, so the two fields hold the same object.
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

public final class ViewTalkScene2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScene;

  /**
   * Typed as plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView tvRole1;

  @NonNull
  public final TextView tvRole2;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  /**
   * Declared ImageView; if the view under this id is of another type, the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final ImageView tvTalkDetail1;

  @NonNull
  public final ImageView tvTalkDetail2;

  /**
   * Private, so instances come only from bind; rootView and clScene receive the same object there.
   */
  private ViewTalkScene2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScene, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull TextView tvRole1, @NonNull TextView tvRole2,
      @NonNull TextView tvScene, @NonNull TextView tvState1, @NonNull TextView tvState2,
      @NonNull ImageView tvTalkDetail1, @NonNull ImageView tvTalkDetail2) {
    this.rootView = rootView;
    this.clScene = clScene;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.tvRole1 = tvRole1;
    this.tvRole2 = tvRole2;
    this.tvScene = tvScene;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvTalkDetail1 = tvTalkDetail1;
    this.tvTalkDetail2 = tvTalkDetail2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTalkScene2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTalkScene2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, which would then return the parent; bind must
    // receive the layout root.
    View root = inflater.inflate(R.layout.view_talk_scene2, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTalkScene2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails at once with a
      // ClassCastException. clScene is the root itself, not a looked-up child.
      ConstraintLayout clScene = (ConstraintLayout) rootView;

      // Order decides which id is reported: if line3 and tvState2 are both absent, the error names
      // line3.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      id = R.id.tvRole1;
      TextView tvRole1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRole1 == null) {
        break missingId;
      }

      id = R.id.tvRole2;
      TextView tvRole2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRole2 == null) {
        break missingId;
      }

      id = R.id.tvScene;
      TextView tvScene = ViewBindings.findChildViewById(rootView, id);
      if (tvScene == null) {
        break missingId;
      }

      id = R.id.tvState1;
      TextView tvState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tvState2;
      TextView tvState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tvTalkDetail1;
      ImageView tvTalkDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkDetail1 == null) {
        break missingId;
      }

      id = R.id.tvTalkDetail2;
      ImageView tvTalkDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkDetail2 == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the same instance already passed as
      // clScene.
      return new ViewTalkScene2Binding((ConstraintLayout) rootView, clScene, line1, line2, line3,
          line4, tvRole1, tvRole2, tvScene, tvState1, tvState2, tvTalkDetail1, tvTalkDetail2);
    }
    // Converts the failing int id into its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
