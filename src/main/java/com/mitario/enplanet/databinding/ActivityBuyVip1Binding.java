/*
 * Maps the activity_buy_vip1 layout onto six typed fields, five image views and a list: inflate
 * builds the view tree, and bind resolves each id in order, returning a holder only when all six
 * are present. No includes appear here, so every field is a direct child lookup with no nested
 * binding.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

/**
 * Binding for R.layout.activity_buy_vip1.
 */
public final class ActivityBuyVip1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivExchangeVip;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBuyVip1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBanner, @NonNull ImageView ivBg, @NonNull ImageView ivExchangeVip,
      @NonNull ImageView ivProtocol, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivBg = ivBg;
    this.ivExchangeVip = ivExchangeVip;
    this.ivProtocol = ivProtocol;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyVip1Binding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent, so the returned root is unattached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyVip1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the explicit addView below needs parent
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buy_vip1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyVip1Binding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Lookups run in declaration order, so if ivBanner and ivProtocol are both absent the message
    // names ivBanner and the later ids are never searched.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The field ivBg is read from the id iv_bg; the other image ids here match their field
      // names.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivExchangeVip;
      ImageView ivExchangeVip = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeVip == null) {
        break missingId;
      }

      id = R.id.ivProtocol;
      ImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new ActivityBuyVip1Binding((ConstraintLayout) rootView, ivBack, ivBanner, ivBg,
          ivExchangeVip, ivProtocol, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
