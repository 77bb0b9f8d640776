/*
 * Wraps the view tree of the item_talk_report layout: a ConstraintLayout root holding a divider
 * view, three included scene layouts and a title TextView. inflate builds the tree and calls bind.
 * bind checks the ids in order. Each included view is wrapped in its own nested binding as soon as
 * it is found. The result is either the full binding or an exception naming the first id not
 * found.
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

/**
 * Binding for R.layout.item_talk_report.
 */
public final class ItemTalkReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemLine2;

  /**
   * A nested binding whose root is the view found under id scene. Its children are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final ViewTalkSceneBinding scene;

  /**
   * scene1 and scene2 use the same binding class, so both included views share one set of child
   * fields.
   */
  @NonNull
  public final ViewTalkScene2Binding scene1;

  @NonNull
  public final ViewTalkScene2Binding scene2;

  @NonNull
  public final TextView tvTitle;

  private ItemTalkReportBinding(@NonNull ConstraintLayout rootView, @NonNull View itemLine2,
      @NonNull ViewTalkSceneBinding scene, @NonNull ViewTalkScene2Binding scene1,
      @NonNull ViewTalkScene2Binding scene2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemLine2 = itemLine2;
    this.scene = scene;
    this.scene1 = scene1;
    this.scene2 = scene2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_talk_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkReportBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.itemLine2;
      View itemLine2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLine2 == null) {
        break missingId;
      }

      id = R.id.scene;
      View scene = ViewBindings.findChildViewById(rootView, id);
      if (scene == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before later ids are checked. Only
      // a null lookup in this method takes the missingId path.
      ViewTalkSceneBinding binding_scene = ViewTalkSceneBinding.bind(scene);

      id = R.id.scene1;
      View scene1 = ViewBindings.findChildViewById(rootView, id);
      if (scene1 == null) {
        break missingId;
      }
      // Built by the same bind method as binding_scene2, each call on a different included view.
      ViewTalkScene2Binding binding_scene1 = ViewTalkScene2Binding.bind(scene1);

      id = R.id.scene2;
      View scene2 = ViewBindings.findChildViewById(rootView, id);
      if (scene2 == null) {
        break missingId;
      }
      ViewTalkScene2Binding binding_scene2 = ViewTalkScene2Binding.bind(scene2);

      // Checked last, so if a scene and tv_title are both absent, the message names the scene.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view given to bind is not a
      // ConstraintLayout.
      return new ItemTalkReportBinding((ConstraintLayout) rootView, itemLine2, binding_scene,
          binding_scene1, binding_scene2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
