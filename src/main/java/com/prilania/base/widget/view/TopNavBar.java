/*
 * Inflates its layout into itself when it is created from XML, and exposes the middle title view
 * so callers can set its text.
 */
package com.prilania.base.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prilania.base.databinding.TopNavBarBinding;

/**
 * Top bar of a page: R.layout.top_nav_bar bound through TopNavBarBinding.
 */
public class TopNavBar extends FrameLayout {
    private final TopNavBarBinding binding;

    public TopNavBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated views as children of this FrameLayout, so no addView
        // call is needed.
        binding = TopNavBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public TextView getMiddleTitle() {
        return binding.tvMiddleTitle;
    }
}
