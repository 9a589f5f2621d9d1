/*
 * Gives typed, final references to the views of the dialog_shopping_item layout: two buttons, four
 * TextInputEditText fields, a tag container and six text views. Both inflate methods create the
 * tree and pass its root to bind. bind looks each child up in a fixed order and builds the binding
 * only when all thirteen are present. Any absent child makes bind throw a NullPointerException
 * with that child's resource name, so a binding that bind returns always holds non-null views.
 */
package com.norvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.norvovia.R;

public final class DialogShoppingItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextInputEditText etItemCategory;

  @NonNull
  public final TextInputEditText etItemName;

  @NonNull
  public final TextInputEditText etItemPrice;

  @NonNull
  public final TextInputEditText etItemQuantity;

  @NonNull
  public final LinearLayout layoutCategoryTags;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvTagClothes;

  @NonNull
  public final TextView tvTagDaily;

  @NonNull
  public final TextView tvTagDigital;

  @NonNull
  public final TextView tvTagFood;

  @NonNull
  public final TextView tvTagOther;

  /**
   * Takes the root and the thirteen children and keeps them unchanged; no lookup or check happens
   * here, so only bind ties them to one view tree.
   */
  public DialogShoppingItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull TextInputEditText etItemCategory,
      @NonNull TextInputEditText etItemName, @NonNull TextInputEditText etItemPrice,
      @NonNull TextInputEditText etItemQuantity, @NonNull LinearLayout layoutCategoryTags,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvTagClothes, @NonNull TextView tvTagDaily,
      @NonNull TextView tvTagDigital, @NonNull TextView tvTagFood, @NonNull TextView tvTagOther) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etItemCategory = etItemCategory;
    this.etItemName = etItemName;
    this.etItemPrice = etItemPrice;
    this.etItemQuantity = etItemQuantity;
    this.layoutCategoryTags = layoutCategoryTags;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTagClothes = tvTagClothes;
    this.tvTagDaily = tvTagDaily;
    this.tvTagDigital = tvTagDigital;
    this.tvTagFood = tvTagFood;
    this.tvTagOther = tvTagOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root keeps no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater returns the new root; parent is still passed so
    // the root's layout attributes yield layout params.
    View root = inflater.inflate(R.layout.dialog_shopping_item, parent, false);
    if (attachToParent) {
      // bind runs after this addView, so if a required child is missing, the root is left attached
      // to parent when the exception escapes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out of this labeled block with id set to the id that failed; only
    // when none fail does control reach the return inside it.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etItemCategory;
      // The generic lookup is cast to TextInputEditText at this assignment, so a view with this id
      // but another class throws ClassCastException rather than taking the missing-id path.
      TextInputEditText etItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (etItemCategory == null) {
        break missingId;
      }

      id = R.id.etItemName;
      TextInputEditText etItemName = ViewBindings.findChildViewById(rootView, id);
      if (etItemName == null) {
        break missingId;
      }

      id = R.id.etItemPrice;
      TextInputEditText etItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (etItemPrice == null) {
        break missingId;
      }

      id = R.id.etItemQuantity;
      TextInputEditText etItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etItemQuantity == null) {
        break missingId;
      }

      id = R.id.layoutCategoryTags;
      // The tag text views are looked up from the root, not from this container, so each only has
      // to sit somewhere under the root.
      LinearLayout layoutCategoryTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryTags == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvTagClothes;
      TextView tvTagClothes = ViewBindings.findChildViewById(rootView, id);
      if (tvTagClothes == null) {
        break missingId;
      }

      id = R.id.tvTagDaily;
      TextView tvTagDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDaily == null) {
        break missingId;
      }

      id = R.id.tvTagDigital;
      TextView tvTagDigital = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDigital == null) {
        break missingId;
      }

      id = R.id.tvTagFood;
      TextView tvTagFood = ViewBindings.findChildViewById(rootView, id);
      if (tvTagFood == null) {
        break missingId;
      }

      id = R.id.tvTagOther;
      TextView tvTagOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOther == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type fails with ClassCastException at
      // this cast.
      return new DialogShoppingItemBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etItemCategory, etItemName, etItemPrice, etItemQuantity, layoutCategoryTags,
          tvDialogTitle, tvTagClothes, tvTagDaily, tvTagDigital, tvTagFood, tvTagOther);
    }
    // Yields e.g. "com.norvovia:id/btnCancel". The id is always one just tried, so it names a real
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // This unchecked exception also propagates out of both inflate overloads, since they return
    // bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
