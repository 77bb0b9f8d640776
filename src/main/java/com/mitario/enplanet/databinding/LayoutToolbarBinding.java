/*
 * Binds the layout_toolbar layout: a ConstraintLayout root carrying thirteen ImageViews, three
 * TextViews and one DrawableTextView, all of which must be present. inflate creates the tree and
 * forwards its root to bind. bind resolves each child by id in a fixed order and aliases the root
 * as layout. It then passes the root and all eighteen views to the private constructor in that
 * same order, and getRoot returns the root for the caller to display.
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
import com.mitario.enplanet.ui.view.DrawableTextView;

@SuppressWarnings("all")
public final class LayoutToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public layout field, because bind fills both
   * from the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivEvaluation;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivKnowledge;

  @NonNull
  public final ImageView ivNextWeek;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivStudyTeacher;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final ImageView ivWelcomeCn;

  /**
   * Aliases rootView: bind sets it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvMonWeek;

  @NonNull
  public final TextView tvMonWeekTip;

  @NonNull
  public final DrawableTextView tvStudyReportTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Most arguments
   * share the ImageView type, so the argument order in bind must match this parameter list
   * exactly; a swap would still compile and silently mix up the fields.
   */
  private LayoutToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBookmark, @NonNull ImageView ivEvaluation, @NonNull ImageView ivGuide,
      @NonNull ImageView ivKnowledge, @NonNull ImageView ivNextWeek,
      @NonNull ImageView ivPersonal, @NonNull ImageView ivRead, @NonNull ImageView ivRight,
      @NonNull ImageView ivStudyTeacher, @NonNull ImageView ivVip, @NonNull ImageView ivWelcome,
      @NonNull ImageView ivWelcomeCn, @NonNull ConstraintLayout layout,
      @NonNull TextView tvMonWeek, @NonNull TextView tvMonWeekTip,
      @NonNull DrawableTextView tvStudyReportTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBookmark = ivBookmark;
    this.ivEvaluation = ivEvaluation;
    this.ivGuide = ivGuide;
    this.ivKnowledge = ivKnowledge;
    this.ivNextWeek = ivNextWeek;
    this.ivPersonal = ivPersonal;
    this.ivRead = ivRead;
    this.ivRight = ivRight;
    this.ivStudyTeacher = ivStudyTeacher;
    this.ivVip = ivVip;
    this.ivWelcome = ivWelcome;
    this.ivWelcomeCn = ivWelcomeCn;
    this.layout = layout;
    this.tvMonWeek = tvMonWeek;
    this.tvMonWeekTip = tvMonWeekTip;
    this.tvStudyReportTitle = tvStudyReportTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the toolbar root is inflated without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout parameters; false keeps the inflater from
    // attaching. The attaching happens below and needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // Because seventeen ids are searched in sequence, a missing tvTitle is reported only after all
    // sixteen earlier views have been found.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ivEvaluation;
      ImageView ivEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluation == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ivKnowledge;
      ImageView ivKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (ivKnowledge == null) {
        break missingId;
      }

      id = R.id.ivNextWeek;
      ImageView ivNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivNextWeek == null) {
        break missingId;
      }

      id = R.id.ivPersonal;
      ImageView ivPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.ivRead;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivStudyTeacher;
      ImageView ivStudyTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyTeacher == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ivWelcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.ivWelcomeCn;
      ImageView ivWelcomeCn = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeCn == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException only after the thirteen image views have been found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvMonWeek;
      TextView tvMonWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvMonWeek == null) {
        break missingId;
      }

      id = R.id.tvMonWeekTip;
      TextView tvMonWeekTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMonWeekTip == null) {
        break missingId;
      }

      id = R.id.tvStudyReportTitle;
      // findChildViewById returns whatever type it is assigned to, so the view with this id must
      // actually be a DrawableTextView. Any other class fails the cast on this assignment.
      DrawableTextView tvStudyReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyReportTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and once as layout, matching the
      // constructor's parameter order.
      return new LayoutToolbarBinding((ConstraintLayout) rootView, ivBack, ivBookmark, ivEvaluation,
          ivGuide, ivKnowledge, ivNextWeek, ivPersonal, ivRead, ivRight, ivStudyTeacher, ivVip,
          ivWelcome, ivWelcomeCn, layout, tvMonWeek, tvMonWeekTip, tvStudyReportTitle, tvTitle);
    }
    // The failing id is turned into its resource name, so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
