/*
 * Wraps the activity_exchange_vip layout in typed fields: an EditText, five image views, a
 * LinearLayout, six text views and a plain View. Callers use these instead of looking children up
 * themselves. The inflate overloads create the tree and call bind, which resolves all fourteen ids
 * in order and builds the instance only when none is missing. Otherwise bind throws a
 * NullPointerException naming the first missing id. Unlike the other screens, this layout includes
 * no nested layout binding, so every field is a direct child view.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class ActivityExchangeVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etExchangeCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutPasteHint;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAutofill;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Typed as plain View, so any view class under R.id.vPasteDivider satisfies the lookup.
   */
  @NonNull
  public final View vPasteDivider;

  private ActivityExchangeVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etExchangeCode, @NonNull ImageView ivBack, @NonNull ImageView ivEdit,
      @NonNull ImageView ivHead, @NonNull ImageView ivSubmit, @NonNull ImageView ivVip,
      @NonNull LinearLayout layoutPasteHint, @NonNull TextView tvAge, @NonNull TextView tvAutofill,
      @NonNull TextView tvNickname, @NonNull TextView tvPaste, @NonNull TextView tvTitle,
      @NonNull TextView tvVipTime, @NonNull View vPasteDivider) {
    this.rootView = rootView;
    this.etExchangeCode = etExchangeCode;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.ivSubmit = ivSubmit;
    this.ivVip = ivVip;
    this.layoutPasteHint = layoutPasteHint;
    this.tvAge = tvAge;
    this.tvAutofill = tvAutofill;
    this.tvNickname = tvNickname;
    this.tvPaste = tvPaste;
    this.tvTitle = tvTitle;
    this.tvVipTime = tvVipTime;
    this.vPasteDivider = vPasteDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and attachToParent false: the root is detached and
   * gets default layout params.
   */
  @NonNull
  public static ActivityExchangeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is always left to the addView call
    // below. If attachToParent is true while parent is null, addView throws before bind runs.
    View root = inflater.inflate(R.layout.activity_exchange_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeVipBinding bind(@NonNull View rootView) {
    // id is declared before the labeled block so that, after any break, it holds the failing id
    // for the error message.
    int id;
    missingId: {
      // Ids here are written in camel case and match the field names exactly. Renaming a view in
      // the layout means changing both the id and this lookup.
      id = R.id.etExchangeCode;
      EditText etExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // A LinearLayout is required under this id; the lookup result is assigned straight to that
      // type.
      id = R.id.layoutPasteHint;
      LinearLayout layoutPasteHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasteHint == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAutofill;
      TextView tvAutofill = ViewBindings.findChildViewById(rootView, id);
      if (tvAutofill == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPaste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // Last lookup in the sequence, so reaching the constructor proves all fourteen views were
      // present.
      id = R.id.vPasteDivider;
      View vPasteDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPasteDivider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed. If the layout's root
      // were another type, this line would throw ClassCastException rather than the missing-view
      // exception below.
      return new ActivityExchangeVipBinding((ConstraintLayout) rootView, etExchangeCode, ivBack,
          ivEdit, ivHead, ivSubmit, ivVip, layoutPasteHint, tvAge, tvAutofill, tvNickname, tvPaste,
          tvTitle, tvVipTime, vPasteDivider);
    }
    // Example: with etExchangeCode and ivBack present but ivEdit absent, id equals R.id.ivEdit, so
    // the message ends with that id's full resource name. ivHead and every later id are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
