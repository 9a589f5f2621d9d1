/*
 * Gives typed, final references to the views of the fragment_spending_plan layout. Both inflate
 * methods build the tree and pass its root to bind. bind looks up nine required children in a
 * fixed order and constructs the binding only when each is found. The first absent child makes
 * bind throw a NullPointerException naming its id, so a binding from bind never holds a null view.
 * getRoot returns the LinearLayout root that bind received.
 */
package com.norvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvovia.R;

public final class FragmentSpendingPlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardMonthlyStats;

  @NonNull
  public final FloatingActionButton fabAddShopping;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvQuickShopping;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Despite its prefix, this is a LinearLayout, not a TextView, so only layout members are
   * available on it.
   */
  @NonNull
  public final LinearLayout tvEmptyPending;

  @NonNull
  public final TextView tvMonthSpending;

  @NonNull
  public final TextView tvPendingCount;

  @NonNull
  public final TextView tvViewMorePending;

  /**
   * Stores the root and nine children as given; it performs no lookup, so objects built here
   * directly carry no guarantee that the views share one tree.
   */
  public FragmentSpendingPlanBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardMonthlyStats, @NonNull FloatingActionButton fabAddShopping,
      @NonNull RecyclerView rvMenu, @NonNull RecyclerView rvQuickShopping,
      @NonNull RelativeLayout titleBar, @NonNull LinearLayout tvEmptyPending,
      @NonNull TextView tvMonthSpending, @NonNull TextView tvPendingCount,
      @NonNull TextView tvViewMorePending) {
    this.rootView = rootView;
    this.cardMonthlyStats = cardMonthlyStats;
    this.fabAddShopping = fabAddShopping;
    this.rvMenu = rvMenu;
    this.rvQuickShopping = rvQuickShopping;
    this.titleBar = titleBar;
    this.tvEmptyPending = tvEmptyPending;
    this.tvMonthSpending = tvMonthSpending;
    this.tvPendingCount = tvPendingCount;
    this.tvViewMorePending = tvViewMorePending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpendingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes produce no layout params and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpendingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the new root instead of parent, while parent still
    // supplies layout params; attaching is done next if requested.
    View root = inflater.inflate(R.layout.fragment_spending_plan, parent, false);
    if (attachToParent) {
      // parent must be non-null in this branch, and since the add precedes bind, a failed bind
      // leaves the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpendingPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the last id tried, so breaking out of this labeled block on a null result
    // lets the code after it report exactly that view.
    missingId: {
      id = R.id.cardMonthlyStats;
      CardView cardMonthlyStats = ViewBindings.findChildViewById(rootView, id);
      if (cardMonthlyStats == null) {
        break missingId;
      }

      id = R.id.fabAddShopping;
      FloatingActionButton fabAddShopping = ViewBindings.findChildViewById(rootView, id);
      if (fabAddShopping == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rvQuickShopping;
      RecyclerView rvQuickShopping = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickShopping == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEmptyPending;
      // The generic lookup is cast to LinearLayout on assignment, so a view with this id but
      // another class throws ClassCastException instead of reaching the missing-id report.
      LinearLayout tvEmptyPending = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPending == null) {
        break missingId;
      }

      id = R.id.tvMonthSpending;
      TextView tvMonthSpending = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSpending == null) {
        break missingId;
      }

      id = R.id.tvPendingCount;
      TextView tvPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingCount == null) {
        break missingId;
      }

      id = R.id.tvViewMorePending;
      TextView tvViewMorePending = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMorePending == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSpendingPlanBinding((LinearLayout) rootView, cardMonthlyStats,
          fabAddShopping, rvMenu, rvQuickShopping, titleBar, tvEmptyPending, tvMonthSpending,
          tvPendingCount, tvViewMorePending);
    }
    // Produces e.g. "com.norvovia:id/cardMonthlyStats" for the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
