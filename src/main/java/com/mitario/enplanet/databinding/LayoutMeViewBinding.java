/*
 * Binds the profile layout: a ConstraintLayout root with head, QR, save and sign-out images, login
 * and user-info containers, and text views for nickname, id, birthday, membership duration,
 * renewal, three rights and a title. Inflation feeds the root to bind, which checks seventeen
 * child ids one after another. bind either returns one immutable instance holding every reference
 * or throws, naming the first id it could not find. The root is exposed both through getRoot and
 * as layoutMe.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class LayoutMeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLoginQr;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSignOut;

  /**
   * Same object as rootView; bind assigns it by casting the root instead of searching.
   */
  @NonNull
  public final ConstraintLayout layoutMe;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llMembershipDuration;

  /**
   * Typed ConstraintLayout. The view found under rl_login is assigned without a type check, so a
   * view of another type there throws ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout rlLogin;

  /**
   * Typed RelativeLayout, with the same unchecked assignment in bind as rlLogin.
   */
  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvMembershipDuration;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvRights1;

  @NonNull
  public final TextView tvRights2;

  @NonNull
  public final TextView tvRights3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private, so instances exist only after bind has found all seventeen children and cast the
   * root.
   */
  private LayoutMeViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivLoginQr, @NonNull ImageView ivSave, @NonNull ImageView ivSignOut,
      @NonNull ConstraintLayout layoutMe, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llMembershipDuration, @NonNull ConstraintLayout rlLogin,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvBirthday,
      @NonNull TextView tvMembershipDuration, @NonNull TextView tvNickname,
      @NonNull TextView tvRenew, @NonNull TextView tvRights1, @NonNull TextView tvRights2,
      @NonNull TextView tvRights3, @NonNull TextView tvTitle, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLoginQr = ivLoginQr;
    this.ivSave = ivSave;
    this.ivSignOut = ivSignOut;
    this.layoutMe = layoutMe;
    this.llHead = llHead;
    this.llMembershipDuration = llMembershipDuration;
    this.rlLogin = rlLogin;
    this.rlUserInfo = rlUserInfo;
    this.tvBirthday = tvBirthday;
    this.tvMembershipDuration = tvMembershipDuration;
    this.tvNickname = tvNickname;
    this.tvRenew = tvRenew;
    this.tvRights1 = tvRights1;
    this.tvRights2 = tvRights2;
    this.tvRights3 = tvRights3;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
  }

  /**
   * Returns the layout root that was inflated or passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stays detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root even when a parent
    // is given.
    View root = inflater.inflate(R.layout.layout_me_view, parent, false);
    // Attaching requires a non-null parent; true with null throws a NullPointerException in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so when several views are absent, only the first in this order
    // is reported.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_login_qr;
      ImageView ivLoginQr = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginQr == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_sign_out;
      ImageView ivSignOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSignOut == null) {
        break missingId;
      }

      // Cast placed after four lookups: a root that is not a ConstraintLayout throws
      // ClassCastException only once iv_head through iv_sign_out have been found.
      ConstraintLayout layoutMe = (ConstraintLayout) rootView;

      id = R.id.ll_head;
      // The lookup searches the root's whole descendant tree, so views nested inside ll_head or
      // rl_user_info are found as well.
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_membership_duration;
      LinearLayout llMembershipDuration = ViewBindings.findChildViewById(rootView, id);
      if (llMembershipDuration == null) {
        break missingId;
      }

      id = R.id.rl_login;
      ConstraintLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_membership_duration;
      TextView tvMembershipDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipDuration == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_rights_1;
      TextView tvRights1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRights1 == null) {
        break missingId;
      }

      id = R.id.tv_rights_2;
      TextView tvRights2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRights2 == null) {
        break missingId;
      }

      id = R.id.tv_rights_3;
      TextView tvRights3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRights3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      // For example, if tv_title alone is missing, the sixteen views found earlier are discarded,
      // and id equals R.id.tv_title when the block is left.
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // All references are non-null here, since each lookup above breaks out on null.
      return new LayoutMeViewBinding((ConstraintLayout) rootView, ivHead, ivLoginQr, ivSave,
          ivSignOut, layoutMe, llHead, llMembershipDuration, rlLogin, rlUserInfo, tvBirthday,
          tvMembershipDuration, tvNickname, tvRenew, tvRights1, tvRights2, tvRights3, tvTitle,
          tvUserId);
    }
    // Reached only by a break; getResourceName converts the failed id into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
