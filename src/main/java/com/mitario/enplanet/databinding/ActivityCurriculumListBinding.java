/*
 * Wraps a view tree built from the activity_curriculum_list layout in an object of typed, final
 * view references. Both inflate overloads build the tree and pass its root to bind, which can also
 * be called on a tree inflated elsewhere. bind looks up each required child by id, in field order,
 * and hands them all to the private constructor. If any required child is absent, bind throws, so
 * an instance never holds a null field.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class ActivityCurriculumListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChildSong;

  @NonNull
  public final ImageView ivEnAnimation;

  @NonNull
  public final ImageView ivFenRead;

  @NonNull
  public final AppCompatImageView ivHistoryRecord;

  @NonNull
  public final ImageView ivLetterLearning;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCurriculumListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivChildSong, @NonNull ImageView ivEnAnimation, @NonNull ImageView ivFenRead,
      @NonNull AppCompatImageView ivHistoryRecord, @NonNull ImageView ivLetterLearning,
      @NonNull ConstraintLayout layout, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChildSong = ivChildSong;
    this.ivEnAnimation = ivEnAnimation;
    this.ivFenRead = ivFenRead;
    this.ivHistoryRecord = ivHistoryRecord;
    this.ivLetterLearning = ivLetterLearning;
    this.layout = layout;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCurriculumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent shape the root's layout params. It also makes
    // inflate return the layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_curriculum_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be this layout's root and a ConstraintLayout, or the casts below throw
   * ClassCastException. Children are found among its descendants by id.
   */
  @NonNull
  public static ActivityCurriculumListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChildSong;
      ImageView ivChildSong = ViewBindings.findChildViewById(rootView, id);
      if (ivChildSong == null) {
        break missingId;
      }

      id = R.id.ivEnAnimation;
      ImageView ivEnAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivEnAnimation == null) {
        break missingId;
      }

      id = R.id.ivFenRead;
      ImageView ivFenRead = ViewBindings.findChildViewById(rootView, id);
      if (ivFenRead == null) {
        break missingId;
      }

      id = R.id.ivHistoryRecord;
      // The lookup result is cast to AppCompatImageView, so a view with this id but of another
      // type throws ClassCastException instead of taking the missing-view path.
      AppCompatImageView ivHistoryRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryRecord == null) {
        break missingId;
      }

      id = R.id.ivLetterLearning;
      ImageView ivLetterLearning = ViewBindings.findChildViewById(rootView, id);
      if (ivLetterLearning == null) {
        break missingId;
      }

      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityCurriculumListBinding((ConstraintLayout) rootView, ivBack, ivChildSong,
          ivEnAnimation, ivFenRead, ivHistoryRecord, ivLetterLearning, layout, pbLoading,
          recyclerView);
    }
    // Turns the id left by the failed lookup into its full resource name for the message; if
    // ivBack is absent, the message names the ivBack resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
