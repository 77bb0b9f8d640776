/*
 * Gives typed access to the about-us layout's title, content, version, customer and agreement text
 * views, so callers avoid repeated id lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each required child in a fixed order and returns one immutable
 * instance holding them all, or throws if any child is absent. The root RelativeLayout is exposed
 * twice, through getRoot and through layoutAboutUs.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class LayoutAboutUsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind gets it by casting the root rather than by searching for
   * a child.
   */
  @NonNull
  public final RelativeLayout layoutAboutUs;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutAboutUsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAboutUs, @NonNull TextView tvContent,
      @NonNull TextView tvCustomer, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvServiceAgreement, @NonNull TextView tvTitle,
      @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.layoutAboutUs = layoutAboutUs;
    this.tvContent = tvContent;
    this.tvCustomer = tvCustomer;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvTitle = tvTitle;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutUsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutUsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached to here, so the view returned is the
    // layout's own root.
    View root = inflater.inflate(R.layout.layout_about_us_view, parent, false);
    // Requires a non-null parent; passing true with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutUsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A ClassCastException here means the layout root is not a RelativeLayout.
      RelativeLayout layoutAboutUs = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        // Leaves the block while id still names the absent view. For example, if tv_customer is
        // missing, the tv_content found before it is dropped and the message names tv_customer.
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      return new LayoutAboutUsViewBinding((RelativeLayout) rootView, layoutAboutUs, tvContent,
          tvCustomer, tvPrivacyAgreement, tvServiceAgreement, tvTitle, tvVersionCode);
    }
    // Reached only through a break, with id holding the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
