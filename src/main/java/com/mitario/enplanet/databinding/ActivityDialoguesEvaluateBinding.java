/*
 * Wraps a view tree built from the activity_dialogues_evaluate layout in an object of typed, final
 * view references, including bindings for six included layouts. The inflate overloads build the
 * tree and pass its root to bind. bind finds each child by id in field order, wraps each included
 * layout's root in that layout's own binding, and passes everything to the private constructor.
 * Any required child that is absent makes bind throw; only line2 may be missing, and it is then
 * left null.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;
import com.mitario.enplanet.ui.view.CircleProgressView;

public final class ActivityDialoguesEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group audioGp;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clPc;

  @NonNull
  public final CircleProgressView cpvRecording;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivLeftPlay;

  @NonNull
  public final ImageView ivNextRepeat;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRecordAnimLeft;

  @NonNull
  public final ImageView ivRecordAnimRight;

  @NonNull
  public final ImageView ivRecordDefault;

  @NonNull
  public final ImageView ivRecordStart;

  @NonNull
  public final ImageView ivTranslate;

  /**
   * Holds the binding for the included layout under R.id.layout_mark, not the raw view; the
   * include's views are reached through this object.
   */
  @NonNull
  public final LayoutMarkDescBinding layoutMark;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * The only field that may be null: bind stores whatever the lookup returns, so callers must
   * check it before use.
   */
  @Nullable
  public final View line2;

  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final ImageView nextSentence;

  @NonNull
  public final RequestPermissionRationaleItemBinding permissionView;

  @NonNull
  public final RelativeLayout spine;

  @NonNull
  public final ItemDialogueRecordBinding topRecord;

  @NonNull
  public final TextView tvBottomAudio;

  @NonNull
  public final TextView tvOpDesc;

  @NonNull
  public final TextView tvPcAudio;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final ViewPcResultTopBinding viewResult;

  @NonNull
  public final ViewSeekbarBinding viewSeekbar;

  /**
   * Takes the already-found views and nested bindings in the same order as the fields and only
   * stores them; all checking happens in bind.
   */
  private ActivityDialoguesEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group audioGp, @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clPc,
      @NonNull CircleProgressView cpvRecording, @NonNull ImageView ivExit,
      @NonNull ImageView ivLeftPlay, @NonNull ImageView ivNextRepeat, @NonNull ImageView ivPlay,
      @NonNull ImageView ivRecordAnimLeft, @NonNull ImageView ivRecordAnimRight,
      @NonNull ImageView ivRecordDefault, @NonNull ImageView ivRecordStart,
      @NonNull ImageView ivTranslate, @NonNull LayoutMarkDescBinding layoutMark, @NonNull View line,
      @NonNull View line1, @Nullable View line2, @NonNull LoadingViewBinding loadingView,
      @NonNull ImageView nextSentence, @NonNull RequestPermissionRationaleItemBinding permissionView,
      @NonNull RelativeLayout spine, @NonNull ItemDialogueRecordBinding topRecord,
      @NonNull TextView tvBottomAudio, @NonNull TextView tvOpDesc, @NonNull TextView tvPcAudio,
      @NonNull TextView tvTopTitle, @NonNull ViewPcResultTopBinding viewResult,
      @NonNull ViewSeekbarBinding viewSeekbar) {
    this.rootView = rootView;
    this.audioGp = audioGp;
    this.clBottom = clBottom;
    this.clPc = clPc;
    this.cpvRecording = cpvRecording;
    this.ivExit = ivExit;
    this.ivLeftPlay = ivLeftPlay;
    this.ivNextRepeat = ivNextRepeat;
    this.ivPlay = ivPlay;
    this.ivRecordAnimLeft = ivRecordAnimLeft;
    this.ivRecordAnimRight = ivRecordAnimRight;
    this.ivRecordDefault = ivRecordDefault;
    this.ivRecordStart = ivRecordStart;
    this.ivTranslate = ivTranslate;
    this.layoutMark = layoutMark;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.loadingView = loadingView;
    this.nextSentence = nextSentence;
    this.permissionView = permissionView;
    this.spine = spine;
    this.topRecord = topRecord;
    this.tvBottomAudio = tvBottomAudio;
    this.tvOpDesc = tvOpDesc;
    this.tvPcAudio = tvPcAudio;
    this.tvTopTitle = tvTopTitle;
    this.viewResult = viewResult;
    this.viewSeekbar = viewSeekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialoguesEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialoguesEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent shape the root's layout params while keeping
    // the returned view the layout's root, which bind requires. Attaching is done by hand and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dialogues_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a ConstraintLayout, or the final cast throws
   * ClassCastException; each lookup searches its descendants by id.
   */
  @NonNull
  public static ActivityDialoguesEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // audio_gp is looked up first, so when several required views are missing, the message names
      // the earliest one in this order.
      id = R.id.audio_gp;
      Group audioGp = ViewBindings.findChildViewById(rootView, id);
      if (audioGp == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_pc;
      ConstraintLayout clPc = ViewBindings.findChildViewById(rootView, id);
      if (clPc == null) {
        break missingId;
      }

      id = R.id.cpv_recording;
      // The result is cast to CircleProgressView, so a view with this id but of another type
      // throws ClassCastException rather than following the missing-view path.
      CircleProgressView cpvRecording = ViewBindings.findChildViewById(rootView, id);
      if (cpvRecording == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_left_play;
      ImageView ivLeftPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPlay == null) {
        break missingId;
      }

      id = R.id.iv_next_repeat;
      ImageView ivNextRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivNextRepeat == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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

      id = R.id.iv_record_default;
      ImageView ivRecordDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordDefault == null) {
        break missingId;
      }

      id = R.id.iv_record_start;
      ImageView ivRecordStart = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordStart == null) {
        break missingId;
      }

      id = R.id.iv_translate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.layout_mark;
      View layoutMark = ViewBindings.findChildViewById(rootView, id);
      if (layoutMark == null) {
        break missingId;
      }
      // The included layout's root is passed to its own binding's bind, and the field stores that
      // binding. This runs only after the null check above, so a missing include is reported with
      // its own id.
      LayoutMarkDescBinding binding_layoutMark = LayoutMarkDescBinding.bind(layoutMark);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      View line2 = ViewBindings.findChildViewById(rootView, R.id.line2);

      // id is reassigned only for required lookups, so an absent line2 never reaches the error
      // path; if loading_view is missing, the message names loading_view.
      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

      id = R.id.nextSentence;
      ImageView nextSentence = ViewBindings.findChildViewById(rootView, id);
      if (nextSentence == null) {
        break missingId;
      }

      id = R.id.permissionView;
      View permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }
      // Same wrapping as layout_mark: the permissionView field gets the binding built from this
      // included root.
      RequestPermissionRationaleItemBinding binding_permissionView = RequestPermissionRationaleItemBinding.bind(permissionView);

      id = R.id.spine;
      RelativeLayout spine = ViewBindings.findChildViewById(rootView, id);
      if (spine == null) {
        break missingId;
      }

      id = R.id.top_record;
      View topRecord = ViewBindings.findChildViewById(rootView, id);
      if (topRecord == null) {
        break missingId;
      }
      // topRecord is wrapped the same way, so the field type is the include's binding, not View.
      ItemDialogueRecordBinding binding_topRecord = ItemDialogueRecordBinding.bind(topRecord);

      id = R.id.tv_bottom_audio;
      TextView tvBottomAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAudio == null) {
        break missingId;
      }

      id = R.id.tv_op_desc;
      TextView tvOpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOpDesc == null) {
        break missingId;
      }

      id = R.id.tv_pc_audio;
      TextView tvPcAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvPcAudio == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.view_result;
      View viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }
      // Each include is bound here in field order, before any later views are looked up;
      // viewSeekbar below is the last one wrapped.
      ViewPcResultTopBinding binding_viewResult = ViewPcResultTopBinding.bind(viewResult);

      id = R.id.view_seekbar;
      View viewSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (viewSeekbar == null) {
        break missingId;
      }
      ViewSeekbarBinding binding_viewSeekbar = ViewSeekbarBinding.bind(viewSeekbar);

      // Reached only when every required lookup succeeded; line2 is passed as found, possibly
      // null.
      return new ActivityDialoguesEvaluateBinding((ConstraintLayout) rootView, audioGp, clBottom,
          clPc, cpvRecording, ivExit, ivLeftPlay, ivNextRepeat, ivPlay, ivRecordAnimLeft,
          ivRecordAnimRight, ivRecordDefault, ivRecordStart, ivTranslate, binding_layoutMark, line,
          line1, line2, binding_loadingView, nextSentence, binding_permissionView, spine,
          binding_topRecord, tvBottomAudio, tvOpDesc, tvPcAudio, tvTopTitle, binding_viewResult,
          binding_viewSeekbar);
    }
    // Maps the id of the first missing required view to its full resource name and throws
    // NullPointerException with it. For example, if audio_gp exists but cl_bottom does not, the
    // message names the cl_bottom entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
