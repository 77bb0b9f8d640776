/*
 * Binds the views of R.layout.activity_learning_manage to typed final fields so callers can reach
 * them without repeated lookups. Either inflate overload inflates that layout and passes its root
 * to bind, or a caller can call bind directly on a view that already holds the layout. bind looks
 * up each id under the root in a fixed order and stops at the first required view that is absent,
 * throwing with that view's resource name. Three views are optional and may end up null. The
 * toolbar is stored as its own LayoutToolbarBinding, and getRoot returns the ConstraintLayout
 * given to the constructor.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;
import com.mitario.enplanet.ui.view.DrawableTextView;

/**
 * Instances cannot change after construction, because every field is final and set once in the
 * private constructor; a new layout instance needs a new bind call.
 */
public final class ActivityLearningManageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the supplied root to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Optional: bind never null-checks this lookup, so the field is null when the bound layout has
   * no view with this id, and callers must check it before use.
   */
  @Nullable
  public final LinearLayoutCompat clCode;

  @NonNull
  public final ConstraintLayout clLearning;

  @NonNull
  public final ConstraintLayout clLearningTime;

  @NonNull
  public final ConstraintLayout clTalkTime;

  @NonNull
  public final ConstraintLayout clVideoTime;

  @NonNull
  public final ImageView ivAppletCode;

  @NonNull
  public final ImageView ivTalkTip;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivVideoTip;

  /**
   * Optional like clCode; null when the layout lacks this id.
   */
  @Nullable
  public final TextView learningTime;

  @NonNull
  public final LinearLayoutCompat llBackgroundMusic;

  @NonNull
  public final LinearLayoutCompat llTipAudio;

  @NonNull
  public final TextView setTime;

  @NonNull
  public final SwitchCompat swBackgroundMusic;

  @NonNull
  public final SwitchCompat swTipAudio;

  @NonNull
  public final TextView talkTime;

  /**
   * Holds the binding that LayoutToolbarBinding.bind builds from the view with id toolbar, not
   * that view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final DrawableTextView tvCustomLearning;

  @NonNull
  public final DrawableTextView tvOrderLearning;

  @NonNull
  public final TextView tvTalkTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Optional like clCode and learningTime; may be null.
   */
  @Nullable
  public final TextView videoTime;

  private ActivityLearningManageBinding(@NonNull ConstraintLayout rootView,
      @Nullable LinearLayoutCompat clCode, @NonNull ConstraintLayout clLearning,
      @NonNull ConstraintLayout clLearningTime, @NonNull ConstraintLayout clTalkTime,
      @NonNull ConstraintLayout clVideoTime, @NonNull ImageView ivAppletCode,
      @NonNull ImageView ivTalkTip, @NonNull ImageView ivTip, @NonNull ImageView ivVideoTip,
      @Nullable TextView learningTime, @NonNull LinearLayoutCompat llBackgroundMusic,
      @NonNull LinearLayoutCompat llTipAudio, @NonNull TextView setTime,
      @NonNull SwitchCompat swBackgroundMusic, @NonNull SwitchCompat swTipAudio,
      @NonNull TextView talkTime, @NonNull LayoutToolbarBinding toolbar,
      @NonNull DrawableTextView tvCustomLearning, @NonNull DrawableTextView tvOrderLearning,
      @NonNull TextView tvTalkTime, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull TextView tvVideoTime, @Nullable TextView videoTime) {
    this.rootView = rootView;
    this.clCode = clCode;
    this.clLearning = clLearning;
    this.clLearningTime = clLearningTime;
    this.clTalkTime = clTalkTime;
    this.clVideoTime = clVideoTime;
    this.ivAppletCode = ivAppletCode;
    this.ivTalkTip = ivTalkTip;
    this.ivTip = ivTip;
    this.ivVideoTip = ivVideoTip;
    this.learningTime = learningTime;
    this.llBackgroundMusic = llBackgroundMusic;
    this.llTipAudio = llTipAudio;
    this.setTime = setTime;
    this.swBackgroundMusic = swBackgroundMusic;
    this.swTipAudio = swTipAudio;
    this.talkTime = talkTime;
    this.toolbar = toolbar;
    this.tvCustomLearning = tvCustomLearning;
    this.tvOrderLearning = tvOrderLearning;
    this.tvTalkTime = tvTalkTime;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvVideoTime = tvVideoTime;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningManageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is attached nowhere,
    // so the caller must add it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root,
    // which bind needs. Passing parent still lets the root receive layout params from it;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_learning_manage, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Lookups search beneath it through
   * ViewBindings.findChildViewById, and the result is either a complete binding or an exception.
   */
  @NonNull
  public static ActivityLearningManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // id is set before every lookup, so when a break leaves this labeled block, id still names the
    // absent view for the code after it. A normal exit returns from inside the block and skips the
    // throw.
    missingId: {
      // No break follows this lookup, so a missing clCode is allowed; the id value is simply
      // overwritten by the next assignment.
      id = R.id.clCode;
      LinearLayoutCompat clCode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.clLearning;
      ConstraintLayout clLearning = ViewBindings.findChildViewById(rootView, id);
      if (clLearning == null) {
        break missingId;
      }

      id = R.id.clLearningTime;
      ConstraintLayout clLearningTime = ViewBindings.findChildViewById(rootView, id);
      // Example: if clLearning exists but clLearningTime does not, this break runs with id =
      // R.id.clLearningTime, and no later lookups happen.
      if (clLearningTime == null) {
        break missingId;
      }

      id = R.id.clTalkTime;
      ConstraintLayout clTalkTime = ViewBindings.findChildViewById(rootView, id);
      if (clTalkTime == null) {
        break missingId;
      }

      id = R.id.clVideoTime;
      ConstraintLayout clVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (clVideoTime == null) {
        break missingId;
      }

      id = R.id.ivAppletCode;
      ImageView ivAppletCode = ViewBindings.findChildViewById(rootView, id);
      if (ivAppletCode == null) {
        break missingId;
      }

      id = R.id.ivTalkTip;
      ImageView ivTalkTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkTip == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ivVideoTip;
      ImageView ivVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTip == null) {
        break missingId;
      }

      // Optional lookup with no break, like clCode.
      id = R.id.learningTime;
      TextView learningTime = ViewBindings.findChildViewById(rootView, id);

      id = R.id.llBackgroundMusic;
      LinearLayoutCompat llBackgroundMusic = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundMusic == null) {
        break missingId;
      }

      id = R.id.llTipAudio;
      LinearLayoutCompat llTipAudio = ViewBindings.findChildViewById(rootView, id);
      if (llTipAudio == null) {
        break missingId;
      }

      id = R.id.setTime;
      TextView setTime = ViewBindings.findChildViewById(rootView, id);
      if (setTime == null) {
        break missingId;
      }

      id = R.id.swBackgroundMusic;
      SwitchCompat swBackgroundMusic = ViewBindings.findChildViewById(rootView, id);
      if (swBackgroundMusic == null) {
        break missingId;
      }

      id = R.id.swTipAudio;
      SwitchCompat swTipAudio = ViewBindings.findChildViewById(rootView, id);
      if (swTipAudio == null) {
        break missingId;
      }

      id = R.id.talkTime;
      TextView talkTime = ViewBindings.findChildViewById(rootView, id);
      if (talkTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only the nested binding is kept. The null check runs
      // before LayoutToolbarBinding.bind, so that method never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvCustomLearning;
      DrawableTextView tvCustomLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomLearning == null) {
        break missingId;
      }

      id = R.id.tvOrderLearning;
      DrawableTextView tvOrderLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLearning == null) {
        break missingId;
      }

      id = R.id.tvTalkTime;
      TextView tvTalkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.videoTime;
      // Last lookup and optional, so reaching the return below needs only the required views.
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);

      // Reached only when every required lookup succeeded; the cast here is what enforces the
      // ConstraintLayout root.
      return new ActivityLearningManageBinding((ConstraintLayout) rootView, clCode, clLearning,
          clLearningTime, clTalkTime, clVideoTime, ivAppletCode, ivTalkTip, ivTip, ivVideoTip,
          learningTime, llBackgroundMusic, llTipAudio, setTime, swBackgroundMusic, swTipAudio,
          talkTime, binding_toolbar, tvCustomLearning, tvOrderLearning, tvTalkTime, tvTime, tvTip,
          tvVideoTime, videoTime);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // such as com.mitario.enplanet:id/clLearningTime, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never holds a binding with a
    // required view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
