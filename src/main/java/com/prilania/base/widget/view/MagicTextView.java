/*
 * A plain AppCompatTextView subclass; only the two-argument constructor used for XML inflation is
 * declared.
 */
package com.prilania.base.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the top bar's title.
 */
public class MagicTextView extends AppCompatTextView {

    public MagicTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
