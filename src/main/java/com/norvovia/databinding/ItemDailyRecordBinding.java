/*
 * Gives typed references to a LinearLayout root and four text views from item_daily_record. Both
 * inflate methods create the tree and pass it to bind. bind looks the four children up in a fixed
 * order and builds the binding only when all exist; the first absent one ends bind with a
 * NullPointerException naming its id.
 */
package com.norvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvovia.R;

public final class ItemDailyRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRecordAmount;

  @NonNull
  public final TextView tvRecordCategory;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTitle;

  /**
   * Keeps the five views exactly as passed; only bind checks that they exist under one root.
   */
  public ItemDailyRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRecordAmount,
      @NonNull TextView tvRecordCategory, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRecordTitle) {
    this.rootView = rootView;
    this.tvRecordAmount = tvRecordAmount;
    this.tvRecordCategory = tvRecordCategory;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes this return the new root rather than parent; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_daily_record, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order amount, category, time, title, so with several views absent, the
      // earliest in that order is the one reported.
      id = R.id.tvRecordAmount;
      TextView tvRecordAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAmount == null) {
        break missingId;
      }

      id = R.id.tvRecordCategory;
      TextView tvRecordCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCategory == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tvRecordTitle;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another type throws ClassCastException here.
      return new ItemDailyRecordBinding((LinearLayout) rootView, tvRecordAmount, tvRecordCategory,
          tvRecordTime, tvRecordTitle);
    }
    // For example, "com.norvovia:id/tvRecordAmount" when the amount view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
