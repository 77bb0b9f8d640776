/*
 * Binds the item_study_report_eval_score layout, whose root is a ConstraintLayout holding a
 * divider-style View, a LinearLayoutCompat and two TextViews, all required. Both inflate overloads
 * end in bind, which looks up the four children in order. bind throws for the first one that is
 * absent and otherwise wraps them with the root in a holder whose fields are final and never null.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class ItemStudyReportEvalScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under the id line; only View methods
   * are available through this field.
   */
  @NonNull
  public final View line;

  /**
   * Held as LinearLayoutCompat, so the XML element under ll_content must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvWord;

  /**
   * Only bind calls this, after all four lookups succeed. tvScore and tvWord share a type, so
   * swapping them in the call would compile but bind each field to the other's view.
   */
  private ItemStudyReportEvalScoreBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LinearLayoutCompat llContent, @NonNull TextView tvScore, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.line = line;
    this.llContent = llContent;
    this.tvScore = tvScore;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyReportEvalScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyReportEvalScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_study_report_eval_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyReportEvalScoreBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup ends the block with id naming that child. If both line and tvWord are
    // missing, only line is reported.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // tvScore and tvWord are camelCase ids, unlike line and ll_content; renaming one in the XML
      // means updating the matching R.id reference here.
      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // type fails here with ClassCastException.
      return new ItemStudyReportEvalScoreBinding((ConstraintLayout) rootView, line, llContent,
          tvScore, tvWord);
    }
    // getResourceName gives the id in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
