/*
 * Gives typed references to a FrameLayout root and its two text views from item_calendar_day;
 * inflate creates the tree, and bind finds both children, throwing a NullPointerException that
 * names the first one absent.
 */
package com.norvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvovia.R;

public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvSpending;

  public ItemCalendarDayBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvSpending) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvSpending = tvSpending;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with attachToParent false, the root is returned
    // detached.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters for the report: if both views are absent, tvDay is the one named.
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvSpending;
      TextView tvSpending = ViewBindings.findChildViewById(rootView, id);
      if (tvSpending == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a FrameLayout.
      return new ItemCalendarDayBinding((FrameLayout) rootView, tvDay, tvSpending);
    }
    // getResourceName turns the failed id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
