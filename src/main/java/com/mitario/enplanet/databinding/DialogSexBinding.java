/*
 * Wraps the dialog_sex layout: a ConstraintLayout root with seven ImageViews, among them boy and
 * girl images that each have a tag image, plus background, confirm and exit images. Both inflate
 * overloads end in bind, which requires all seven views and throws a NullPointerException naming
 * the first absent id. The fields are final and public, so callers read them directly once the
 * binding exists.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class DialogSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBoy;

  @NonNull
  public final ImageView ivBoyTag;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivGirl;

  @NonNull
  public final ImageView ivGirlTag;

  private DialogSexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBoy, @NonNull ImageView ivBoyTag, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivExit, @NonNull ImageView ivGirl, @NonNull ImageView ivGirlTag) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBoy = ivBoy;
    this.ivBoyTag = ivBoyTag;
    this.ivConfirm = ivConfirm;
    this.ivExit = ivExit;
    this.ivGirl = ivGirl;
    this.ivGirlTag = ivGirlTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params to the inflater. Attaching happens below when requested,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow iv_bg, iv_boy, iv_boy_tag, iv_confirm, iv_exit, iv_girl, iv_girl_tag. The
      // first null stops the search, and id still holds that view's id for the message.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_boy;
      ImageView ivBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivBoy == null) {
        break missingId;
      }

      id = R.id.iv_boy_tag;
      ImageView ivBoyTag = ViewBindings.findChildViewById(rootView, id);
      if (ivBoyTag == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_girl;
      ImageView ivGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivGirl == null) {
        break missingId;
      }

      id = R.id.iv_girl_tag;
      ImageView ivGirlTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGirlTag == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires a ConstraintLayout root
      // and otherwise throws ClassCastException.
      return new DialogSexBinding((ConstraintLayout) rootView, ivBg, ivBoy, ivBoyTag, ivConfirm,
          ivExit, ivGirl, ivGirlTag);
    }
    // getResourceName converts the numeric id into its full resource name, so the error ends in,
    // for example, id/iv_exit rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
