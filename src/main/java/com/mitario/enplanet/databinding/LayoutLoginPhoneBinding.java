/*
 * Binds the phone-login layout: two AppCompatEditText fields for the number and the code, a
 * LinearLayoutCompat around the number, and two text views, all under a ConstraintLayout root.
 * Callers either inflate the layout or pass an existing root to bind. bind resolves the five
 * children in declaration order and returns a single instance holding them, or throws for the
 * first one missing.
 */
package com.mitario.enplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitario.enplanet.R;

public final class LayoutLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final LinearLayoutCompat llPhoneNumber;

  @NonNull
  public final TextView tvCode;

  /**
   * The field name follows the id tvLonginByPhone that bind looks up.
   */
  @NonNull
  public final TextView tvLonginByPhone;

  /**
   * Private, so instances only come from bind after all five lookups have succeeded.
   */
  private LayoutLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPhoneNumber,
      @NonNull LinearLayoutCompat llPhoneNumber, @NonNull TextView tvCode,
      @NonNull TextView tvLonginByPhone) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.llPhoneNumber = llPhoneNumber;
    this.tvCode = tvCode;
    this.tvLonginByPhone = tvLonginByPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params apply. With attachToParent true and a null
    // parent, the addView call below throws.
    View root = inflater.inflate(R.layout.layout_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // These ids are camelCase, so each field name matches its id directly.
      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.llPhoneNumber;
      // Only the container is bound here. Views nested inside it are still found by the other
      // lookups, because the search covers the whole tree below the root.
      LinearLayoutCompat llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvLonginByPhone;
      TextView tvLonginByPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLonginByPhone == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout. No
      // public field exposes the root apart from getRoot.
      return new LayoutLoginPhoneBinding((ConstraintLayout) rootView, etCode, etPhoneNumber,
          llPhoneNumber, tvCode, tvLonginByPhone);
    }
    // id names the failed lookup; for instance, a missing etPhoneNumber is reported even though
    // etCode was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
