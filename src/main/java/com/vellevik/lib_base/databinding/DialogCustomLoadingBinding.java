/*
 * Gives the loading dialog a binding with no child lookups, since there is nothing else in it to
 * find.
 */
package com.vellevik.lib_base.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.dialog_custom_loading, whose root is the progress bar itself.
 */
public final class DialogCustomLoadingBinding implements ViewBinding {
  @NonNull
  public final ProgressBar rootView;

  public DialogCustomLoadingBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLoadingBinding bind(@NonNull View rootView) {
    // This is only a cast, so any other root view type throws ClassCastException.
    return new DialogCustomLoadingBinding((ProgressBar) rootView);
  }
}
