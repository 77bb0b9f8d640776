/*
 * Binds the activity_personal_more layout's six ImageViews and one TextView to typed fields. The
 * inflate overloads inflate the layout and pass its root to bind, and bind also accepts a root
 * inflated elsewhere. bind checks the seven ids one after another and builds the binding only
 * after all of them are found. Otherwise it reports the first missing id by resource name in a
 * NullPointerException. The root is cast to ConstraintLayout.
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

/**
 * Binding for R.layout.activity_personal_more.
 */
public final class ActivityPersonalMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivMembershipDate;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private; only bind calls it, after confirming that each view is non-null.
   */
  private ActivityPersonalMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAbout, @NonNull ImageView ivAgreement, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogout, @NonNull ImageView ivMembershipDate,
      @NonNull ImageView ivReport, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivAbout = ivAbout;
    this.ivAgreement = ivAgreement;
    this.ivBack = ivBack;
    this.ivLogout = ivLogout;
    this.ivMembershipDate = ivMembershipDate;
    this.ivReport = ivReport;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch in the other
    // overload is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit branch below, so a null parent is allowed as long as
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_personal_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalMoreBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // The block ends either by returning a full binding or by a break, and a break is the only
    // route to the throw.
    missingId: {
      // Lookup order follows the field names alphabetically; if both ivBack and tvVersion were
      // absent, ivBack would be reported because it comes first.
      id = R.id.ivAbout;
      ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.ivAgreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivMembershipDate;
      ImageView ivMembershipDate = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipDate == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a ConstraintLayout, even when all
      // seven children were found.
      return new ActivityPersonalMoreBinding((ConstraintLayout) rootView, ivAbout, ivAgreement,
          ivBack, ivLogout, ivMembershipDate, ivReport, tvVersion);
    }
    // getResourceName converts the failed id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
