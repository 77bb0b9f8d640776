/*
 * Binds the item_srt_view layout, whose root is a ConstraintLayout holding twenty-four required
 * children. These include plain Views, LinearLayouts, TextViews, ImageViews and
 * AppCompatImageViews, plus one CircleProgressView. The inflate overloads create the tree and pass
 * its root to bind. bind finds each child in a fixed order, throws an exception naming the first
 * missing id, and only then calls the private constructor. A returned binding therefore holds no
 * null fields, and every field points into the single tree that getRoot() returns.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;
import com.mitario.enplanet.ui.view.CircleProgressView;

public final class ItemSrtViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on it; the layout is free to use any
   * view class under this id.
   */
  @NonNull
  public final View bgShadow;

  @NonNull
  public final ConstraintLayout clRecording;

  /**
   * Typed as the app's own CircleProgressView, so the XML element under cpv_recording must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleProgressView cpvRecording;

  /**
   * Some image fields are AppCompatImageView and others plain ImageView, and each type matches the
   * class the lookup in bind assigns it to. Changing a field's type here means changing the
   * matching local variable in bind and the constructor parameter as well.
   */
  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivMyShadow;

  @NonNull
  public final AppCompatImageView ivOriginalSound;

  @NonNull
  public final ImageView ivRecordAnimLeft;

  @NonNull
  public final ImageView ivRecordAnimRight;

  @NonNull
  public final ImageView ivRecordStart;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final AppCompatImageView ivStartShadow;

  @NonNull
  public final AppCompatImageView ivTipsJt;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llEvaluation;

  @NonNull
  public final LinearLayout llTextState;

  @NonNull
  public final TextView tvJzd;

  @NonNull
  public final TextView tvLcd;

  @NonNull
  public final TextView tvPf;

  @NonNull
  public final TextView tvSrt;

  @NonNull
  public final TextView tvWzd;

  /**
   * view1, view2 and view3 are plain Views, like bgShadow; only their ids tell them apart in bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this, once every lookup has returned non-null. Many parameters share a type
   * (ImageView, AppCompatImageView, TextView, View), so swapping two arguments of the same type in
   * the call would still compile but bind the wrong views to the wrong fields.
   */
  private ItemSrtViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bgShadow,
      @NonNull ConstraintLayout clRecording, @NonNull CircleProgressView cpvRecording,
      @NonNull AppCompatImageView ivDel, @NonNull ImageView ivLeft,
      @NonNull AppCompatImageView ivMyShadow, @NonNull AppCompatImageView ivOriginalSound,
      @NonNull ImageView ivRecordAnimLeft, @NonNull ImageView ivRecordAnimRight,
      @NonNull ImageView ivRecordStart, @NonNull ImageView ivRight,
      @NonNull AppCompatImageView ivStartShadow, @NonNull AppCompatImageView ivTipsJt,
      @NonNull LinearLayout llBtns, @NonNull LinearLayout llEvaluation,
      @NonNull LinearLayout llTextState, @NonNull TextView tvJzd, @NonNull TextView tvLcd,
      @NonNull TextView tvPf, @NonNull TextView tvSrt, @NonNull TextView tvWzd, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.bgShadow = bgShadow;
    this.clRecording = clRecording;
    this.cpvRecording = cpvRecording;
    this.ivDel = ivDel;
    this.ivLeft = ivLeft;
    this.ivMyShadow = ivMyShadow;
    this.ivOriginalSound = ivOriginalSound;
    this.ivRecordAnimLeft = ivRecordAnimLeft;
    this.ivRecordAnimRight = ivRecordAnimRight;
    this.ivRecordStart = ivRecordStart;
    this.ivRight = ivRight;
    this.ivStartShadow = ivStartShadow;
    this.ivTipsJt = ivTipsJt;
    this.llBtns = llBtns;
    this.llEvaluation = llEvaluation;
    this.llTextState = llTextState;
    this.tvJzd = tvJzd;
    this.tvLcd = tvLcd;
    this.tvPf = tvPf;
    this.tvSrt = tvSrt;
    this.tvWzd = tvWzd;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSrtViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSrtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout params and the view is
    // attached once by the addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_srt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSrtViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed.
    // Because the order is fixed, the reported id is the earliest missing one; with both iv_del
    // and view3 absent, only iv_del is named.
    missingId: {
      id = R.id.bg_shadow;
      View bgShadow = ViewBindings.findChildViewById(rootView, id);
      if (bgShadow == null) {
        break missingId;
      }

      id = R.id.cl_recording;
      // findChildViewById returns a generic type, so the assignment to a ConstraintLayout inserts
      // the cast; a different view class under cl_recording throws ClassCastException here, not
      // the missing-id exception.
      ConstraintLayout clRecording = ViewBindings.findChildViewById(rootView, id);
      if (clRecording == null) {
        break missingId;
      }

      id = R.id.cpv_recording;
      CircleProgressView cpvRecording = ViewBindings.findChildViewById(rootView, id);
      if (cpvRecording == null) {
        break missingId;
      }

      id = R.id.iv_del;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // This id is written in camelCase while most others use underscores. The field names come
      // out camelCase either way, so renaming the id in the XML also requires updating this R.id
      // reference.
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_my_shadow;
      AppCompatImageView ivMyShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivMyShadow == null) {
        break missingId;
      }

      id = R.id.iv_original_sound;
      AppCompatImageView ivOriginalSound = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalSound == null) {
        break missingId;
      }

      id = R.id.iv_record_anim_left;
      ImageView ivRecordAnimLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordAnimLeft == null) {
        break missingId;
      }

      id = R.id.iv_record_anim_right;
      ImageView ivRecordAnimRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordAnimRight == null) {
        break missingId;
      }

      id = R.id.iv_record_start;
      ImageView ivRecordStart = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordStart == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_start_shadow;
      AppCompatImageView ivStartShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivStartShadow == null) {
        break missingId;
      }

      id = R.id.iv_tips_jt;
      AppCompatImageView ivTipsJt = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsJt == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_evaluation;
      LinearLayout llEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_text_state;
      LinearLayout llTextState = ViewBindings.findChildViewById(rootView, id);
      if (llTextState == null) {
        break missingId;
      }

      id = R.id.tv_jzd;
      TextView tvJzd = ViewBindings.findChildViewById(rootView, id);
      if (tvJzd == null) {
        break missingId;
      }

      id = R.id.tv_lcd;
      TextView tvLcd = ViewBindings.findChildViewById(rootView, id);
      if (tvLcd == null) {
        break missingId;
      }

      id = R.id.tv_pf;
      TextView tvPf = ViewBindings.findChildViewById(rootView, id);
      if (tvPf == null) {
        break missingId;
      }

      // Another camelCase id; like ivLeft and ivRight, it keeps the same spelling in R.id and in
      // the field name.
      id = R.id.tvSrt;
      TextView tvSrt = ViewBindings.findChildViewById(rootView, id);
      if (tvSrt == null) {
        break missingId;
      }

      id = R.id.tv_wzd;
      TextView tvWzd = ViewBindings.findChildViewById(rootView, id);
      if (tvWzd == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast only after all twenty-four children have been found, so a root that is
      // not a ConstraintLayout fails here with ClassCastException. The argument order has to match
      // the constructor's parameter list exactly.
      return new ItemSrtViewBinding((ConstraintLayout) rootView, bgShadow, clRecording,
          cpvRecording, ivDel, ivLeft, ivMyShadow, ivOriginalSound, ivRecordAnimLeft,
          ivRecordAnimRight, ivRecordStart, ivRight, ivStartShadow, ivTipsJt, llBtns, llEvaluation,
          llTextState, tvJzd, tvLcd, tvPf, tvSrt, tvWzd, view1, view2, view3);
    }
    // getResourceName converts the integer id into its package:type/entry name, so the message
    // shows the XML id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
