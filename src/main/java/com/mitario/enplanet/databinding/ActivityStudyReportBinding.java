/*
 * Gives typed access to the activity_study_report layout: a guide image, a title and a time-frame
 * text, a ViewPager2 and an included toolbar. inflate builds the view tree and passes its root to
 * bind, which resolves each child by ID in turn. The first absent ID stops binding with an
 * exception, so a returned binding always has every field set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.mitario.enplanet.R;

public final class ActivityStudyReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guide;

  /**
   * Nested binding for the included toolbar layout rather than the toolbar's root view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvTimeFrame;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityStudyReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guide, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvReportTitle, @NonNull TextView tvTimeFrame,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.guide = guide;
    this.toolbar = toolbar;
    this.tvReportTitle = tvReportTitle;
    this.tvTimeFrame = tvTimeFrame;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added to it directly
    // after inflation.
    View root = inflater.inflate(R.layout.activity_study_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.guide;
      ImageView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the include happens before the later text views are checked, so a missing child
      // inside the toolbar surfaces from LayoutToolbarBinding.bind before tvReportTitle is ever
      // looked up.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvReportTitle;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeFrame;
      TextView tvTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFrame == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the view passed in is not a ConstraintLayout.
      return new ActivityStudyReportBinding((ConstraintLayout) rootView, guide, binding_toolbar,
          tvReportTitle, tvTimeFrame, viewPager2);
    }
    // id still holds the last ID tried, which is the one that failed. For example, a missing
    // tvTimeFrame yields a message ending in id/tvTimeFrame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
