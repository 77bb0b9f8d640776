/*
 * Ties the activity_main layout to typed fields: four AppCompatImageView children with click ids,
 * two ImageViews, three more AppCompatImageViews, a plain View and a nested LayoutToolbarBinding.
 * inflate creates the tree from R.layout.activity_main and passes its root to bind. bind resolves
 * each child by id in a fixed order, cast to the field's type, and builds the immutable binding
 * through the private constructor. A missing child stops the walk, and its resource name is
 * reported in a NullPointerException.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Filled by the ConstraintLayout cast in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id R.id.iv_click1. Field names here are camel case while several ids use
   * underscores, so renaming an id in the layout changes the R.id name used in bind, not the
   * field.
   */
  @NonNull
  public final AppCompatImageView ivClick1;

  @NonNull
  public final AppCompatImageView ivClick2;

  @NonNull
  public final AppCompatImageView ivClick3;

  @NonNull
  public final AppCompatImageView ivClick4;

  /**
   * Declared as a plain ImageView while the neighbouring click and Pz fields are
   * AppCompatImageView, and bind looks each one up with the same type as its field.
   */
  @NonNull
  public final ImageView ivCloudLeft;

  @NonNull
  public final ImageView ivCloudRight;

  @NonNull
  public final AppCompatImageView ivEnAnimationPz;

  @NonNull
  public final AppCompatImageView ivListenReadPz;

  @NonNull
  public final AppCompatImageView ivStudyPz;

  /**
   * A nested binding for the included toolbar, whose own views are reached through its fields
   * rather than through this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Typed only as View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View viewClick;

  /**
   * The only constructor is private, so instances come only from bind. Four consecutive
   * AppCompatImageView parameters share a type, which makes the argument order in bind the only
   * thing keeping each view in its named field.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClick1, @NonNull AppCompatImageView ivClick2,
      @NonNull AppCompatImageView ivClick3, @NonNull AppCompatImageView ivClick4,
      @NonNull ImageView ivCloudLeft, @NonNull ImageView ivCloudRight,
      @NonNull AppCompatImageView ivEnAnimationPz, @NonNull AppCompatImageView ivListenReadPz,
      @NonNull AppCompatImageView ivStudyPz, @NonNull LayoutToolbarBinding toolbar,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.ivClick1 = ivClick1;
    this.ivClick2 = ivClick2;
    this.ivClick3 = ivClick3;
    this.ivClick4 = ivClick4;
    this.ivCloudLeft = ivCloudLeft;
    this.ivCloudRight = ivCloudRight;
    this.ivEnAnimationPz = ivEnAnimationPz;
    this.ivListenReadPz = ivListenReadPz;
    this.ivStudyPz = ivStudyPz;
    this.toolbar = toolbar;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a root without parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused at inflation time and done by addView instead when requested.
    // Parent is still passed so the root's layout params are created from it. attachToParent true
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves eleven ids in the order listed. For example, if iv_click1 through iv_click3 resolve
   * but iv_click4 does not, id stays R.id.iv_click4, the cloud and Pz views are never looked up,
   * and the message names iv_click4.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_click1;
      AppCompatImageView ivClick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClick1 == null) {
        break missingId;
      }

      id = R.id.iv_click2;
      AppCompatImageView ivClick2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClick2 == null) {
        break missingId;
      }

      id = R.id.iv_click3;
      AppCompatImageView ivClick3 = ViewBindings.findChildViewById(rootView, id);
      if (ivClick3 == null) {
        break missingId;
      }

      id = R.id.iv_click4;
      AppCompatImageView ivClick4 = ViewBindings.findChildViewById(rootView, id);
      if (ivClick4 == null) {
        break missingId;
      }

      id = R.id.iv_cloud_left;
      ImageView ivCloudLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudLeft == null) {
        break missingId;
      }

      id = R.id.iv_cloud_right;
      ImageView ivCloudRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudRight == null) {
        break missingId;
      }

      id = R.id.ivEnAnimationPz;
      AppCompatImageView ivEnAnimationPz = ViewBindings.findChildViewById(rootView, id);
      if (ivEnAnimationPz == null) {
        break missingId;
      }

      id = R.id.ivListenReadPz;
      AppCompatImageView ivListenReadPz = ViewBindings.findChildViewById(rootView, id);
      if (ivListenReadPz == null) {
        break missingId;
      }

      id = R.id.ivStudyPz;
      AppCompatImageView ivStudyPz = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyPz == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the included toolbar happens before viewClick is checked, so any failure inside
      // LayoutToolbarBinding.bind appears first.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, ivClick1, ivClick2, ivClick3,
          ivClick4, ivCloudLeft, ivCloudRight, ivEnAnimationPz, ivListenReadPz, ivStudyPz,
          binding_toolbar, viewClick);
    }
    // Only reachable by a break, so id is the first missing one, and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
