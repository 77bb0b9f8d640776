/*
 * Wraps the activity_level3 layout in an object whose final fields give typed access to its views,
 * so no caller has to look views up by id. Both inflate overloads create the view tree and forward
 * its root to bind. bind locates each required child by id, turns the toolbar child into a
 * LayoutToolbarBinding, and feeds all results to the private constructor. A call to bind either
 * yields an instance with every field set or throws, so returned objects never contain nulls.
 * Every call builds a fresh instance, and nothing is reused between calls.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.activity_level3.
 */
public final class ActivityLevel3Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind sets it by casting its argument, so it is the very view the
   * children were looked up under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the five ConstraintLayout fields after it are each located by id beneath the
   * root in bind, which throws instead of leaving one of them null.
   */
  @NonNull
  public final ConstraintLayout clLevelFive;

  @NonNull
  public final ConstraintLayout clLevelFour;

  @NonNull
  public final ConstraintLayout clLevelOne;

  @NonNull
  public final ConstraintLayout clLevelSix;

  @NonNull
  public final ConstraintLayout clLevelThree;

  @NonNull
  public final ConstraintLayout clLevelTwo;

  /**
   * The view with id fl_spine has to be a FrameLayout. bind casts the untyped lookup result on
   * assignment, so a different type raises ClassCastException.
   */
  @NonNull
  public final FrameLayout flSpine;

  @NonNull
  public final ImageView ivCloudLeft;

  @NonNull
  public final ImageView ivCloudRight;

  /**
   * ivFee1 through ivFee6 keep their ids as written and are checked in ascending order, after the
   * two cloud images.
   */
  @NonNull
  public final ImageView ivFee1;

  @NonNull
  public final ImageView ivFee2;

  @NonNull
  public final ImageView ivFee3;

  @NonNull
  public final ImageView ivFee4;

  @NonNull
  public final ImageView ivFee5;

  @NonNull
  public final ImageView ivFee6;

  /**
   * ivState1 through ivState6 follow ivFee6 in bind, again in ascending order.
   */
  @NonNull
  public final ImageView ivState1;

  @NonNull
  public final ImageView ivState2;

  @NonNull
  public final ImageView ivState3;

  @NonNull
  public final ImageView ivState4;

  @NonNull
  public final ImageView ivState5;

  @NonNull
  public final ImageView ivState6;

  /**
   * Stores a nested binding, not a view. bind finds the view with id toolbar and passes it to
   * LayoutToolbarBinding.bind, so that view's children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * tvDay1 through tvDay6 are bound from ids tv_day1 to tv_day6, which are checked directly after
   * the toolbar.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  /**
   * The remaining TextViews are declared in alphabetical order of their field names, and bind
   * checks them in exactly that order: tv_five_type comes before tv_four_type, and tv_two_type is
   * last.
   */
  @NonNull
  public final TextView tvFiveType;

  @NonNull
  public final TextView tvFourType;

  @NonNull
  public final TextView tvLevelFive;

  @NonNull
  public final TextView tvLevelFour;

  @NonNull
  public final TextView tvLevelOne;

  @NonNull
  public final TextView tvLevelSix;

  @NonNull
  public final TextView tvLevelThree;

  @NonNull
  public final TextView tvLevelTwo;

  @NonNull
  public final TextView tvOneType;

  @NonNull
  public final TextView tvSixType;

  @NonNull
  public final TextView tvThreeType;

  @NonNull
  public final TextView tvTwoType;

  /**
   * Private, so only bind creates instances, and only after every argument has passed its null
   * check. Arguments are matched by position, so adding a view means adding a field, a parameter
   * and an argument in bind's constructor call, all in the same position.
   */
  private ActivityLevel3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLevelFive, @NonNull ConstraintLayout clLevelFour,
      @NonNull ConstraintLayout clLevelOne, @NonNull ConstraintLayout clLevelSix,
      @NonNull ConstraintLayout clLevelThree, @NonNull ConstraintLayout clLevelTwo,
      @NonNull FrameLayout flSpine, @NonNull ImageView ivCloudLeft,
      @NonNull ImageView ivCloudRight, @NonNull ImageView ivFee1, @NonNull ImageView ivFee2,
      @NonNull ImageView ivFee3, @NonNull ImageView ivFee4, @NonNull ImageView ivFee5,
      @NonNull ImageView ivFee6, @NonNull ImageView ivState1, @NonNull ImageView ivState2,
      @NonNull ImageView ivState3, @NonNull ImageView ivState4, @NonNull ImageView ivState5,
      @NonNull ImageView ivState6, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvDay1,
      @NonNull TextView tvDay2, @NonNull TextView tvDay3, @NonNull TextView tvDay4,
      @NonNull TextView tvDay5, @NonNull TextView tvDay6, @NonNull TextView tvFiveType,
      @NonNull TextView tvFourType, @NonNull TextView tvLevelFive, @NonNull TextView tvLevelFour,
      @NonNull TextView tvLevelOne, @NonNull TextView tvLevelSix, @NonNull TextView tvLevelThree,
      @NonNull TextView tvLevelTwo, @NonNull TextView tvOneType, @NonNull TextView tvSixType,
      @NonNull TextView tvThreeType, @NonNull TextView tvTwoType) {
    // Nothing is validated here; non-null values are guaranteed solely by the lookups in bind.
    this.rootView = rootView;
    this.clLevelFive = clLevelFive;
    this.clLevelFour = clLevelFour;
    this.clLevelOne = clLevelOne;
    this.clLevelSix = clLevelSix;
    this.clLevelThree = clLevelThree;
    this.clLevelTwo = clLevelTwo;
    this.flSpine = flSpine;
    this.ivCloudLeft = ivCloudLeft;
    this.ivCloudRight = ivCloudRight;
    this.ivFee1 = ivFee1;
    this.ivFee2 = ivFee2;
    this.ivFee3 = ivFee3;
    this.ivFee4 = ivFee4;
    this.ivFee5 = ivFee5;
    this.ivFee6 = ivFee6;
    this.ivState1 = ivState1;
    this.ivState2 = ivState2;
    this.ivState3 = ivState3;
    this.ivState4 = ivState4;
    this.ivState5 = ivState5;
    this.ivState6 = ivState6;
    this.toolbar = toolbar;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvFiveType = tvFiveType;
    this.tvFourType = tvFourType;
    this.tvLevelFive = tvLevelFive;
    this.tvLevelFour = tvLevelFour;
    this.tvLevelOne = tvLevelOne;
    this.tvLevelSix = tvLevelSix;
    this.tvLevelThree = tvLevelThree;
    this.tvLevelTwo = tvLevelTwo;
    this.tvOneType = tvOneType;
    this.tvSixType = tvSixType;
    this.tvThreeType = tvThreeType;
    this.tvTwoType = tvTwoType;
  }

  /**
   * Always returns the same ConstraintLayout, the view a caller shows or adds to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root is returned detached and its layout attributes
   * are not resolved against any container.
   */
  @NonNull
  public static ActivityLevel3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If parent is present, the inflater uses it to create the root's layout parameters. When
   * attachToParent is true, parent must not be null, because it is dereferenced to add the view.
   */
  @NonNull
  public static ActivityLevel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens below instead. This makes inflate
    // return the layout's root instead of parent, and the root is what bind requires.
    View root = inflater.inflate(R.layout.activity_level3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path passes through here, so a layout that lacks a required id fails during
    // inflation with bind's exception.
    return bind(root);
  }

  /**
   * Can also be used on a view tree inflated elsewhere. rootView itself must be a ConstraintLayout
   * and must hold every listed id beneath it.
   */
  @NonNull
  public static ActivityLevel3Binding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // This labeled block funnels all failures to one place. A null lookup breaks out with id still
    // holding the missing resource id, and only the return at its end exits on success.
    missingId: {
      // id is updated before each lookup, so it always identifies the view currently being sought.
      // The check order decides what is reported: with ivFee2 and tv_day1 both absent, ivFee2 is
      // named because it comes first.
      id = R.id.clLevelFive;
      ConstraintLayout clLevelFive = ViewBindings.findChildViewById(rootView, id);
      if (clLevelFive == null) {
        break missingId;
      }

      id = R.id.clLevelFour;
      ConstraintLayout clLevelFour = ViewBindings.findChildViewById(rootView, id);
      if (clLevelFour == null) {
        break missingId;
      }

      id = R.id.clLevelOne;
      ConstraintLayout clLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (clLevelOne == null) {
        break missingId;
      }

      id = R.id.clLevelSix;
      ConstraintLayout clLevelSix = ViewBindings.findChildViewById(rootView, id);
      if (clLevelSix == null) {
        break missingId;
      }

      id = R.id.clLevelThree;
      ConstraintLayout clLevelThree = ViewBindings.findChildViewById(rootView, id);
      if (clLevelThree == null) {
        break missingId;
      }

      id = R.id.clLevelTwo;
      ConstraintLayout clLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (clLevelTwo == null) {
        break missingId;
      }

      id = R.id.fl_spine;
      FrameLayout flSpine = ViewBindings.findChildViewById(rootView, id);
      if (flSpine == null) {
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

      id = R.id.ivFee1;
      ImageView ivFee1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFee1 == null) {
        break missingId;
      }

      id = R.id.ivFee2;
      ImageView ivFee2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFee2 == null) {
        break missingId;
      }

      id = R.id.ivFee3;
      ImageView ivFee3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFee3 == null) {
        break missingId;
      }

      id = R.id.ivFee4;
      ImageView ivFee4 = ViewBindings.findChildViewById(rootView, id);
      if (ivFee4 == null) {
        break missingId;
      }

      id = R.id.ivFee5;
      ImageView ivFee5 = ViewBindings.findChildViewById(rootView, id);
      if (ivFee5 == null) {
        break missingId;
      }

      id = R.id.ivFee6;
      ImageView ivFee6 = ViewBindings.findChildViewById(rootView, id);
      if (ivFee6 == null) {
        break missingId;
      }

      id = R.id.ivState1;
      ImageView ivState1 = ViewBindings.findChildViewById(rootView, id);
      if (ivState1 == null) {
        break missingId;
      }

      id = R.id.ivState2;
      ImageView ivState2 = ViewBindings.findChildViewById(rootView, id);
      if (ivState2 == null) {
        break missingId;
      }

      id = R.id.ivState3;
      ImageView ivState3 = ViewBindings.findChildViewById(rootView, id);
      if (ivState3 == null) {
        break missingId;
      }

      id = R.id.ivState4;
      ImageView ivState4 = ViewBindings.findChildViewById(rootView, id);
      if (ivState4 == null) {
        break missingId;
      }

      id = R.id.ivState5;
      ImageView ivState5 = ViewBindings.findChildViewById(rootView, id);
      if (ivState5 == null) {
        break missingId;
      }

      id = R.id.ivState6;
      ImageView ivState6 = ViewBindings.findChildViewById(rootView, id);
      if (ivState6 == null) {
        break missingId;
      }

      // Looked up as a plain View, because the field keeps the binding built from this view, not
      // the view.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to exist. Any exception it throws propagates out
      // of this bind before the remaining ids are checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_day1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day4;
      TextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tv_day5;
      TextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day6;
      TextView tvDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tv_five_type;
      TextView tvFiveType = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveType == null) {
        break missingId;
      }

      id = R.id.tv_four_type;
      TextView tvFourType = ViewBindings.findChildViewById(rootView, id);
      if (tvFourType == null) {
        break missingId;
      }

      id = R.id.tv_level_five;
      TextView tvLevelFive = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelFive == null) {
        break missingId;
      }

      id = R.id.tv_level_four;
      TextView tvLevelFour = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelFour == null) {
        break missingId;
      }

      id = R.id.tv_level_one;
      TextView tvLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelOne == null) {
        break missingId;
      }

      id = R.id.tv_level_six;
      TextView tvLevelSix = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelSix == null) {
        break missingId;
      }

      id = R.id.tv_level_three;
      TextView tvLevelThree = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelThree == null) {
        break missingId;
      }

      id = R.id.tv_level_two;
      TextView tvLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTwo == null) {
        break missingId;
      }

      id = R.id.tv_one_type;
      TextView tvOneType = ViewBindings.findChildViewById(rootView, id);
      if (tvOneType == null) {
        break missingId;
      }

      id = R.id.tv_six_type;
      TextView tvSixType = ViewBindings.findChildViewById(rootView, id);
      if (tvSixType == null) {
        break missingId;
      }

      id = R.id.tv_three_type;
      TextView tvThreeType = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeType == null) {
        break missingId;
      }

      id = R.id.tv_two_type;
      TextView tvTwoType = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoType == null) {
        break missingId;
      }

      // rootView itself has to be a ConstraintLayout, otherwise this cast raises
      // ClassCastException after all child lookups have succeeded. The arguments match the
      // constructor's parameter order exactly.
      return new ActivityLevel3Binding((ConstraintLayout) rootView, clLevelFive, clLevelFour,
          clLevelOne, clLevelSix, clLevelThree, clLevelTwo, flSpine, ivCloudLeft, ivCloudRight,
          ivFee1, ivFee2, ivFee3, ivFee4, ivFee5, ivFee6, ivState1, ivState2, ivState3, ivState4,
          ivState5, ivState6, binding_toolbar, tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6,
          tvFiveType, tvFourType, tvLevelFive, tvLevelFour, tvLevelOne, tvLevelSix, tvLevelThree,
          tvLevelTwo, tvOneType, tvSixType, tvThreeType, tvTwoType);
    }
    // Reachable only through a break, so id is the first id whose lookup returned null. It is
    // converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing ivFee3 produces a message ending in "id/ivFee3", which points at the
    // layout entry to put back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
