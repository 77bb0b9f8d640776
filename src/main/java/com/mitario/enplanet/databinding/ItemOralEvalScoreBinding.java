/*
 * Binds the item_oral_eval_score layout: a LinearLayoutCompat root holding a plain View line plus
 * score and word text views. bind finds line, tv_score and tv_word beneath the root in that order
 * and exposes the root again as llContent. inflate only adds view creation and optional attachment
 * in front of bind.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class ItemOralEvalScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvWord;

  private ItemOralEvalScoreBinding(@NonNull LinearLayoutCompat rootView, @NonNull View line,
      @NonNull LinearLayoutCompat llContent, @NonNull TextView tvScore, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.line = line;
    this.llContent = llContent;
    this.tvScore = tvScore;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOralEvalScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOralEvalScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it after
    // inflation to do the attaching.
    View root = inflater.inflate(R.layout.item_oral_eval_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOralEvalScoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast before tv_score is searched, so a root of the wrong class fails with
      // ClassCastException even when line exists.
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // llContent and the root are one object, so changes made through either field affect the
      // same view.
      return new ItemOralEvalScoreBinding((LinearLayoutCompat) rootView, line, llContent, tvScore,
          tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
