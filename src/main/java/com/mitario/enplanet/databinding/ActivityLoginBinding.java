/*
 * Ties the activity_login layout to sixteen typed fields plus its ConstraintLayout root. inflate
 * creates the tree from R.layout.activity_login and hands the root to bind. bind looks up each
 * required child by id in a fixed order, wraps the includedPhoneLogin child in a
 * LayoutLoginPhoneBinding, and passes all the results to the private constructor. If any lookup
 * returns null, the walk stops at that view and bind throws a NullPointerException naming its id.
 * The binding therefore exists only when every view is present, and its fields are never
 * reassigned afterwards.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Only the cast in bind fills this, so getRoot always returns the exact view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView child;

  /**
   * A ConstraintLayout Group is looked up like any other child and must be present, even though it
   * is a helper and not a drawn view.
   */
  @NonNull
  public final Group groupQr;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView imgLogin;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgScanLogin;

  /**
   * A nested binding, not a View, built from the included child, so the phone-login views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutLoginPhoneBinding includedPhoneLogin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoneLogin;

  @NonNull
  public final TextView qrCodeDesc;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView userAgreement;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the only way to get an instance. The parameter order must match the
   * argument order in bind exactly, because adjacent parameters such as textView and textView2
   * share a type and a swap would still compile.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreement,
      @NonNull CheckBox checkBox, @NonNull TextView child, @NonNull Group groupQr,
      @NonNull ImageView headImg, @NonNull ImageView imgLogin, @NonNull ImageView imgQrCode,
      @NonNull ImageView imgScanLogin, @NonNull LayoutLoginPhoneBinding includedPhoneLogin,
      @NonNull ImageView ivBack, @NonNull ImageView ivPhoneLogin, @NonNull TextView qrCodeDesc,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView userAgreement,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.checkBox = checkBox;
    this.child = child;
    this.groupQr = groupQr;
    this.headImg = headImg;
    this.imgLogin = imgLogin;
    this.imgQrCode = imgQrCode;
    this.imgScanLogin = imgScanLogin;
    this.includedPhoneLogin = includedPhoneLogin;
    this.ivBack = ivBack;
    this.ivPhoneLogin = ivPhoneLogin;
    this.qrCodeDesc = qrCodeDesc;
    this.textView = textView;
    this.textView2 = textView2;
    this.userAgreement = userAgreement;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so nothing is attached
    // and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. A non-null parent is still passed so the root is given
    // matching layout params, and it is attached separately below only on request. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks sixteen ids in declaration order. The first null result breaks out with id still holding
   * that id. For example, if agreement, checkBox and child are found but groupQr is not, the
   * message names R.id.groupQr and none of the later ids are checked.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.child;
      TextView child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.groupQr;
      Group groupQr = ViewBindings.findChildViewById(rootView, id);
      if (groupQr == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.imgLogin;
      ImageView imgLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgLogin == null) {
        break missingId;
      }

      id = R.id.imgQrCode;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.imgScanLogin;
      ImageView imgScanLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgScanLogin == null) {
        break missingId;
      }

      id = R.id.includedPhoneLogin;
      View includedPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (includedPhoneLogin == null) {
        break missingId;
      }
      // Built as soon as the included root is found, so a failure inside
      // LayoutLoginPhoneBinding.bind surfaces before ivBack and the later ids are looked up.
      LayoutLoginPhoneBinding binding_includedPhoneLogin = LayoutLoginPhoneBinding.bind(includedPhoneLogin);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPhoneLogin;
      ImageView ivPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneLogin == null) {
        break missingId;
      }

      id = R.id.qrCodeDesc;
      TextView qrCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeDesc == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, agreement, checkBox, child,
          groupQr, headImg, imgLogin, imgQrCode, imgScanLogin, binding_includedPhoneLogin, ivBack,
          ivPhoneLogin, qrCodeDesc, textView, textView2, userAgreement, viewBg);
    }
    // Only a break reaches this point, and getResourceName converts the int id into the full
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
