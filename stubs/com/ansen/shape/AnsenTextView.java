// Stand-in for the shape-view library's AnsenTextView (not served here): a plain TextView, without
// the library's shape attributes.
package com.ansen.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AnsenTextView extends AppCompatTextView {
  public AnsenTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
