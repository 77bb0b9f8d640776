/*
 * Wraps the dialog_select_grade layout: a LinearLayout root with six TextViews numbered 1 to 6 and
 * a plain View, vClose. Inflating runs through the three-argument inflate, which hands the new
 * root to bind. bind looks up the seven children in field order and builds the binding only if
 * each one is present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class DialogSelectGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGrade1;

  @NonNull
  public final TextView tvGrade2;

  @NonNull
  public final TextView tvGrade3;

  @NonNull
  public final TextView tvGrade4;

  @NonNull
  public final TextView tvGrade5;

  @NonNull
  public final TextView tvGrade6;

  @NonNull
  public final View vClose;

  private DialogSelectGradeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGrade1,
      @NonNull TextView tvGrade2, @NonNull TextView tvGrade3, @NonNull TextView tvGrade4,
      @NonNull TextView tvGrade5, @NonNull TextView tvGrade6, @NonNull View vClose) {
    this.rootView = rootView;
    this.tvGrade1 = tvGrade1;
    this.tvGrade2 = tvGrade2;
    this.tvGrade3 = tvGrade3;
    this.tvGrade4 = tvGrade4;
    this.tvGrade5 = tvGrade5;
    this.tvGrade6 = tvGrade6;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach off yields a detached root, so the caller must put getRoot() into
    // a view hierarchy or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. A request to attach
    // with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.dialog_select_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run tv_grade_1 through tv_grade_6, then v_close. Because id is updated before each
      // search, an absent tv_grade_3 makes the message name tv_grade_3, and the later ids are
      // never checked.
      id = R.id.tv_grade_1;
      TextView tvGrade1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade1 == null) {
        break missingId;
      }

      id = R.id.tv_grade_2;
      TextView tvGrade2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade2 == null) {
        break missingId;
      }

      id = R.id.tv_grade_3;
      TextView tvGrade3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade3 == null) {
        break missingId;
      }

      id = R.id.tv_grade_4;
      TextView tvGrade4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade4 == null) {
        break missingId;
      }

      id = R.id.tv_grade_5;
      TextView tvGrade5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade5 == null) {
        break missingId;
      }

      id = R.id.tv_grade_6;
      TextView tvGrade6 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade6 == null) {
        break missingId;
      }

      id = R.id.v_close;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to hold, matching the type getRoot returns.
      return new DialogSelectGradeBinding((LinearLayout) rootView, tvGrade1, tvGrade2, tvGrade3,
          tvGrade4, tvGrade5, tvGrade6, vClose);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
