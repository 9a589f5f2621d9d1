// Stand-in for the shape-view library's AnsenImageView (not served here): a plain ImageView,
// without the library's shape attributes.
package com.ansen.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AnsenImageView extends AppCompatImageView {
  public AnsenImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
