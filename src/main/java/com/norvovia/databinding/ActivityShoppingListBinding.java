/*
 * Binds the shopping list layout, a RelativeLayout root, to typed references for its buttons,
 * cards, search field, radio filters, list and text views. inflate builds the tree from
 * R.layout.activity_shopping_list and passes its root to bind. bind looks up twenty-three required
 * views by id, one after another, and returns a binding only if every one is found. The first
 * absent id ends the lookups and is reported by name in a NullPointerException; a view present
 * with an unexpected type fails instead with ClassCastException at its assignment.
 */
package com.norvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvovia.R;

public final class ActivityShoppingListBinding implements ViewBinding {
    /**
     * The root view passed to bind and returned by getRoot; it is not among the ids looked up.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final Button btnAddFirst;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnClearSearch;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final CardView cardSearch;

    @NonNull
    public final CardView cardTotalPrice;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FloatingActionButton fabAdd;

    @NonNull
    public final LinearLayout layoutEmpty;

    /**
     * Found independently of the six RadioButton fields below; bind does not check that those
     * buttons sit inside this group.
     */
    @NonNull
    public final RadioGroup radioGroupFilter;

    @NonNull
    public final RadioButton rbFilterAll;

    @NonNull
    public final RadioButton rbFilterClothes;

    @NonNull
    public final RadioButton rbFilterDaily;

    @NonNull
    public final RadioButton rbFilterDigital;

    @NonNull
    public final RadioButton rbFilterFood;

    @NonNull
    public final RadioButton rbFilterOther;

    /**
     * Looked up by id like the rest, so nothing here tells whether it sits under swipeRefresh;
     * adapters and layout managers are left to the caller.
     */
    @NonNull
    public final RecyclerView rvShoppingList;

    @NonNull
    public final HorizontalScrollView scrollCategory;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvItemCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Stores the references as given without checking them; bind is the path that ensures each one
     * was found.
     */
    public ActivityShoppingListBinding(@NonNull RelativeLayout rootLayout,
            @NonNull Button btnAddFirst, @NonNull ImageView btnBack,
            @NonNull ImageView btnClearSearch, @NonNull ImageView btnSearch,
            @NonNull CardView cardSearch, @NonNull CardView cardTotalPrice,
            @NonNull EditText etSearch, @NonNull FloatingActionButton fabAdd,
            @NonNull LinearLayout layoutEmpty, @NonNull RadioGroup radioGroupFilter,
            @NonNull RadioButton rbFilterAll, @NonNull RadioButton rbFilterClothes,
            @NonNull RadioButton rbFilterDaily, @NonNull RadioButton rbFilterDigital,
            @NonNull RadioButton rbFilterFood, @NonNull RadioButton rbFilterOther,
            @NonNull RecyclerView rvShoppingList, @NonNull HorizontalScrollView scrollCategory,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RelativeLayout toolbar,
            @NonNull TextView tvItemCount, @NonNull TextView tvTitle,
            @NonNull TextView tvTotalPrice) {
        this.rootLayout = rootLayout;
        this.btnAddFirst = btnAddFirst;
        this.btnBack = btnBack;
        this.btnClearSearch = btnClearSearch;
        this.btnSearch = btnSearch;
        this.cardSearch = cardSearch;
        this.cardTotalPrice = cardTotalPrice;
        this.etSearch = etSearch;
        this.fabAdd = fabAdd;
        this.layoutEmpty = layoutEmpty;
        this.radioGroupFilter = radioGroupFilter;
        this.rbFilterAll = rbFilterAll;
        this.rbFilterClothes = rbFilterClothes;
        this.rbFilterDaily = rbFilterDaily;
        this.rbFilterDigital = rbFilterDigital;
        this.rbFilterFood = rbFilterFood;
        this.rbFilterOther = rbFilterOther;
        this.rvShoppingList = rvShoppingList;
        this.scrollCategory = scrollCategory;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvItemCount = tvItemCount;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Form with no parent and no attaching, so no container applies the root's XML layout params.
     */
    @NonNull
    public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate so it can build layout params for the root, but attaching is
     * done separately afterwards.
     */
    @NonNull
    public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shopping_list, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs the same way on a detached or freshly attached root; attaching does not change
        // which views it finds.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the required ids, not only one made by inflate, but the
     * final cast needs a RelativeLayout root.
     */
    @NonNull
    public static ActivityShoppingListBinding bind(@NonNull View rootView) {
        // Updated before every lookup so it holds the id being searched whenever a break happens.
        int id;
        missingId:
        {
            // findChildViewById searches the views below rootView, not rootView itself, so these
            // ids must belong to descendants.
            id = R.id.btnAddFirst;
            Button btnAddFirst = ViewBindings.findChildViewById(rootView, id);
            if (btnAddFirst == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnClearSearch;
            ImageView btnClearSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnClearSearch == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.cardSearch;
            CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
            if (cardSearch == null) {
                break missingId;
            }

            id = R.id.cardTotalPrice;
            CardView cardTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (cardTotalPrice == null) {
                break missingId;
            }

            // Typed as EditText; if the view at this id is of another type, the assignment throws
            // ClassCastException rather than breaking to the missing-id path.
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fabAdd;
            FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
            if (fabAdd == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.radioGroupFilter;
            RadioGroup radioGroupFilter = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupFilter == null) {
                break missingId;
            }

            // The six filter buttons are checked in a fixed order: All, Clothes, Daily, Digital,
            // Food, Other.
            id = R.id.rbFilterAll;
            RadioButton rbFilterAll = ViewBindings.findChildViewById(rootView, id);
            if (rbFilterAll == null) {
                break missingId;
            }

            id = R.id.rbFilterClothes;
            RadioButton rbFilterClothes = ViewBindings.findChildViewById(rootView, id);
            if (rbFilterClothes == null) {
                break missingId;
            }

            id = R.id.rbFilterDaily;
            RadioButton rbFilterDaily = ViewBindings.findChildViewById(rootView, id);
            if (rbFilterDaily == null) {
                break missingId;
            }

            id = R.id.rbFilterDigital;
            RadioButton rbFilterDigital = ViewBindings.findChildViewById(rootView, id);
            if (rbFilterDigital == null) {
                break missingId;
            }

            // If rbFilterFood is absent but the first fourteen lookups succeed, id holds
            // R.id.rbFilterFood at the break and the message names it, even when rbFilterOther or
            // later views are also absent.
            id = R.id.rbFilterFood;
            RadioButton rbFilterFood = ViewBindings.findChildViewById(rootView, id);
            if (rbFilterFood == null) {
                break missingId;
            }

            id = R.id.rbFilterOther;
            RadioButton rbFilterOther = ViewBindings.findChildViewById(rootView, id);
            if (rbFilterOther == null) {
                break missingId;
            }

            id = R.id.rvShoppingList;
            RecyclerView rvShoppingList = ViewBindings.findChildViewById(rootView, id);
            if (rvShoppingList == null) {
                break missingId;
            }

            id = R.id.scrollCategory;
            HorizontalScrollView scrollCategory = ViewBindings.findChildViewById(rootView, id);
            if (scrollCategory == null) {
                break missingId;
            }

            // Found only as a descendant like the others; its position relative to rvShoppingList
            // is not checked.
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvItemCount;
            TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Last lookup; getting past this check means all twenty-three views were found.
            id = R.id.tvTotalPrice;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // rootView is cast rather than looked up, so a layout whose root is not a
            // RelativeLayout fails here after every child was found.
            return new ActivityShoppingListBinding((RelativeLayout) rootView, btnAddFirst, btnBack,
                    btnClearSearch, btnSearch, cardSearch, cardTotalPrice, etSearch, fabAdd,
                    layoutEmpty, radioGroupFilter, rbFilterAll, rbFilterClothes, rbFilterDaily,
                    rbFilterDigital, rbFilterFood, rbFilterOther, rvShoppingList, scrollCategory,
                    swipeRefresh, toolbar, tvItemCount, tvTitle, tvTotalPrice);
        }
        // getResourceName gives the package:type/entry form, for example com.norvovia:id/fabAdd.
        // The exception carries that name so the missing view can be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so callers of bind and
        // inflate need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
