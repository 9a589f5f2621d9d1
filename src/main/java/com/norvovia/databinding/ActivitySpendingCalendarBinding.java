/*
 * Gives typed, final references to the views of the activity_spending_calendar layout, so callers
 * skip their own id lookups. Both inflate methods build the view tree and pass its root to bind.
 * bind looks up ten required children in a fixed order and, only when all are found, hands them
 * with the root to the constructor. A child that cannot be found stops bind with a
 * NullPointerException, so bind never returns a partly filled binding. getRoot gives back the same
 * RelativeLayout that bind received, which is the view to show or attach.
 */
package com.norvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvovia.R;

public final class ActivitySpendingCalendarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnNextMonth;

  @NonNull
  public final ImageView btnPrevMonth;

  @NonNull
  public final LinearLayout layoutDailyStats;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvDailyRecords;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvDailySpending;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument as given, without checks; only bind guarantees that the views were found
   * under one root, so a direct caller takes on that guarantee.
   */
  public ActivitySpendingCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnNextMonth, @NonNull ImageView btnPrevMonth,
      @NonNull LinearLayout layoutDailyStats, @NonNull RecyclerView rvCalendar,
      @NonNull RecyclerView rvDailyRecords, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvDailySpending, @NonNull TextView tvMonthTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNextMonth = btnNextMonth;
    this.btnPrevMonth = btnPrevMonth;
    this.layoutDailyStats = layoutDailyStats;
    this.rvCalendar = rvCalendar;
    this.rvDailyRecords = rvDailyRecords;
    this.toolbar = toolbar;
    this.tvDailySpending = tvDailySpending;
    this.tvMonthTitle = tvMonthTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpendingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its layout_* attributes and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpendingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from the
    // parent and still return the inflated root, not the parent; attaching, if asked for, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_spending_calendar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpendingCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id just tried,
    // which is what the code after the block reports; falling through to the return means all ten
    // views were found.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNextMonth;
      ImageView btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btnPrevMonth;
      ImageView btnPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevMonth == null) {
        break missingId;
      }

      id = R.id.layoutDailyStats;
      LinearLayout layoutDailyStats = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyStats == null) {
        break missingId;
      }

      id = R.id.rvCalendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rvDailyRecords;
      RecyclerView rvDailyRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyRecords == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDailySpending;
      TextView tvDailySpending = ViewBindings.findChildViewById(rootView, id);
      if (tvDailySpending == null) {
        break missingId;
      }

      id = R.id.tvMonthTitle;
      TextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other type throws
      // ClassCastException here even after every child was found.
      return new ActivitySpendingCalendarBinding((RelativeLayout) rootView, btnBack, btnNextMonth,
          btnPrevMonth, layoutDailyStats, rvCalendar, rvDailyRecords, toolbar, tvDailySpending,
          tvMonthTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name has the form "package:type/entry", e.g. "Missing required view with ID:
    // com.norvovia:id/btnBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
