/*
 * Gives typed, final references to the views of its fragment layout. Both inflate methods build
 * the tree and hand the root to bind. bind finds a check box and four more children under the
 * root, reuses the root itself as container, and constructs the binding only when all are present.
 * A missing child ends bind with a NullPointerException carrying that child's resource name.
 */
package com.norvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ansen.shape.AnsenTextView;
import com.norvovia.R;

public final class FragmentGuidanceWechatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbVoiceLock;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AnsenTextView tvPhone;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final AnsenTextView tvWx;

  public FragmentGuidanceWechatBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbVoiceLock, @NonNull RelativeLayout container,
      @NonNull AnsenTextView tvPhone, @NonNull TextView tvPrivacyProtocol,
      @NonNull TextView tvUserProtocol, @NonNull AnsenTextView tvWx) {
    this.rootView = rootView;
    this.cbVoiceLock = cbVoiceLock;
    this.container = container;
    this.tvPhone = tvPhone;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidanceWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidanceWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guidance_wechat, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the root is attached before bind
      // runs, so it stays attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidanceWechatBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cbVoiceLock;
      CheckBox cbVoiceLock = ViewBindings.findChildViewById(rootView, id);
      if (cbVoiceLock == null) {
        break missingId;
      }

      // container is not looked up: it is the root cast to RelativeLayout, so it is the same
      // object as rootView, and a root of another type throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      // The field tvPhone is filled from id tv_phone1, so when this view is absent the error names
      // tv_phone1, not tvPhone.
      id = R.id.tv_phone1;
      AnsenTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrivacyProtocol;
      TextView tvPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tvUserProtocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Likewise, tvWx comes from id tv_wx1, which is the name the error reports if it is missing.
      id = R.id.tv_wx1;
      AnsenTextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      return new FragmentGuidanceWechatBinding((RelativeLayout) rootView, cbVoiceLock, container,
          tvPhone, tvPrivacyProtocol, tvUserProtocol, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
