/*
 * Ties the activity_music_control layout to six typed fields: a back ImageView, two
 * LinearLayoutCompat rows, two SwitchCompat controls and a title TextView. inflate creates the
 * tree from R.layout.activity_music_control and gives the root to bind. bind resolves each id in
 * order and hands the views to the private constructor. The first null lookup stops the walk and
 * throws a NullPointerException naming that id.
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

public final class ActivityMusicControlBinding implements ViewBinding {
  /**
   * Comes only from the cast in bind and is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llBackgroundMusic;

  @NonNull
  public final LinearLayoutCompat llTipAudio;

  /**
   * A SwitchCompat, so the lookup in bind must find a view of that type under
   * R.id.swBackgroundMusic.
   */
  @NonNull
  public final SwitchCompat swBackgroundMusic;

  @NonNull
  public final SwitchCompat swTipAudio;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind builds instances. The two LinearLayoutCompat and two SwitchCompat
   * parameters come in same-typed pairs, so their order must match the call in bind.
   */
  private ActivityMusicControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayoutCompat llBackgroundMusic,
      @NonNull LinearLayoutCompat llTipAudio, @NonNull SwitchCompat swBackgroundMusic,
      @NonNull SwitchCompat swTipAudio, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBackgroundMusic = llBackgroundMusic;
    this.llTipAudio = llTipAudio;
    this.swBackgroundMusic = swBackgroundMusic;
    this.swTipAudio = swTipAudio;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and parent only provides layout params. The explicit addView
    // follows when requested and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_music_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six ids in declaration order. For example, if ivBack and llBackgroundMusic exist
   * but llTipAudio does not, id stays R.id.llTipAudio and the two switches and the title are never
   * looked up.
   */
  @NonNull
  public static ActivityMusicControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMusicControlBinding((ConstraintLayout) rootView, ivBack, llBackgroundMusic,
          llTipAudio, swBackgroundMusic, swTipAudio, tvTitle);
    }
    // Only a break lands here, and getResourceName turns the remaining id into the readable name
    // put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
