/*
 * Binds the activity_personal layout's seventeen child views, eleven ImageViews and six TextViews,
 * to public final fields. Callers create it through inflate, which inflates the layout and hands
 * the root to bind, or they call bind directly on an existing root. bind resolves each id in turn
 * and calls the private constructor only when every lookup has succeeded, so a constructed
 * instance never holds a null field. The first failed lookup ends the search and is reported by
 * resource name. The root must be a ConstraintLayout.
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
 * Binding for R.layout.activity_personal.
 */
public final class ActivityPersonalBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContactService;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivExchangeVip;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivParentalControl;

  @NonNull
  public final ImageView ivStudyReport;

  @NonNull
  public final ImageView ivTimeControl;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Argument order must match the call in bind exactly. Most parameters share a type, so a swap
   * still compiles and quietly binds the wrong view to a field.
   */
  private ActivityPersonalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivContactService, @NonNull ImageView ivEdit,
      @NonNull ImageView ivExchangeVip, @NonNull ImageView ivHead, @NonNull ImageView ivMore,
      @NonNull ImageView ivOrder, @NonNull ImageView ivParentalControl,
      @NonNull ImageView ivStudyReport, @NonNull ImageView ivTimeControl, @NonNull ImageView ivVip,
      @NonNull TextView tvBindPhone, @NonNull TextView tvBindWechat, @NonNull TextView tvNickname,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvUserId, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivContactService = ivContactService;
    this.ivEdit = ivEdit;
    this.ivExchangeVip = ivExchangeVip;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivOrder = ivOrder;
    this.ivParentalControl = ivParentalControl;
    this.ivStudyReport = ivStudyReport;
    this.ivTimeControl = ivTimeControl;
    this.ivVip = ivVip;
    this.tvBindPhone = tvBindPhone;
    this.tvBindWechat = tvBindWechat;
    this.tvNickname = tvNickname;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUserId = tvUserId;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the explicit addView below is the only place
    // where the root joins the parent.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Labeled block: any lookup that returns null breaks straight to the throw and skips the
    // construction, and id keeps the identifier of that lookup.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById returns null when rootView is not a ViewGroup, so binding a lone
      // non-container view fails at this first id.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivContactService;
      ImageView ivContactService = ViewBindings.findChildViewById(rootView, id);
      if (ivContactService == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivExchangeVip;
      ImageView ivExchangeVip = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeVip == null) {
        break missingId;
      }

      // Checks run in alphabetical order of field name, so if both iv_head and tv_user_id were
      // absent the message would name iv_head.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ivParentalControl;
      ImageView ivParentalControl = ViewBindings.findChildViewById(rootView, id);
      if (ivParentalControl == null) {
        break missingId;
      }

      id = R.id.ivStudyReport;
      ImageView ivStudyReport = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyReport == null) {
        break missingId;
      }

      id = R.id.ivTimeControl;
      ImageView ivTimeControl = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeControl == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The text views are all checked after every image view, so a missing ImageView is always
      // reported ahead of a missing TextView.
      id = R.id.tvBindPhone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tvBindWechat;
      TextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWechat == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // Passes the seventeen locals in the constructor's parameter order. The cast throws
      // ClassCastException if the root is any type other than ConstraintLayout.
      return new ActivityPersonalBinding((ConstraintLayout) rootView, ivBack, ivContactService,
          ivEdit, ivExchangeVip, ivHead, ivMore, ivOrder, ivParentalControl, ivStudyReport,
          ivTimeControl, ivVip, tvBindPhone, tvBindWechat, tvNickname, tvPhoneNumber, tvUserId,
          tvVipTime);
    }
    // Reached only after a break. The message uses the readable name from getResourceName rather
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
