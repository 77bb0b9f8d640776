/*
 * Wraps a view tree built from the activity_edit_personal layout in typed, final view references.
 * The inflate overloads build the tree and pass its root to bind, which finds each child by id in
 * field order and passes them to the private constructor. Every child except clContent is required
 * and makes bind throw when absent. clContent is stored as found and may be null.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class ActivityEditPersonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthday;

  /**
   * May be null when the inflated layout has no view with id clContent; every other field is
   * guaranteed non-null by bind.
   */
  @Nullable
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvMemberTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView userId;

  private ActivityEditPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthday, @Nullable ConstraintLayout clContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivHead, @NonNull ImageView ivLogout,
      @NonNull TextView name, @NonNull RecyclerView recyclerView, @NonNull TextView sex,
      @NonNull TextView tvBirthday, @NonNull TextView tvMemberTime, @NonNull TextView tvName,
      @NonNull TextView tvUserId, @NonNull TextView userId) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivHead = ivHead;
    this.ivLogout = ivLogout;
    this.name = name;
    this.recyclerView = recyclerView;
    this.sex = sex;
    this.tvBirthday = tvBirthday;
    this.tvMemberTime = tvMemberTime;
    this.tvName = tvName;
    this.tvUserId = tvUserId;
    this.userId = userId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityEditPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because parent.addView is called directly.
   * Inflation itself passes attach false, so the returned view is always the layout's root, which
   * bind expects.
   */
  @NonNull
  public static ActivityEditPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a ConstraintLayout, or the cast in the return throws
   * ClassCastException; each child is looked up among its descendants.
   */
  @NonNull
  public static ActivityEditPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.clContent);

      // id is set again here, after the optional clContent lookup, which never touches id. So a
      // missing clContent cannot trigger the error, and if ivBack is missing, the message names
      // ivBack.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.name;
      // Each lookup casts to the field's type, so a view with this id that is not a TextView
      // throws ClassCastException rather than the missing-view error.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvMemberTime;
      TextView tvMemberTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Reached only if all thirteen required lookups succeeded; clContent is passed through
      // whether or not it was found.
      return new ActivityEditPersonalBinding((ConstraintLayout) rootView, birthday, clContent,
          ivBack, ivConfirm, ivHead, ivLogout, name, recyclerView, sex, tvBirthday, tvMemberTime,
          tvName, tvUserId, userId);
    }
    // Turns the numeric id of the first missing required view into its full resource name. For
    // example, if birthday is absent, the message names the birthday entry and nothing else is
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
