/*
 * Keeps typed handles to the detail layout's title, cover image, summary, still image, middle and
 * footer texts and frame container, each set once in the constructor. Callers get a binding from
 * one of the inflate overloads, which build the views via ViewDataBinding with the default
 * component, or from bind, which attaches to a view that was already inflated.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxdzhuimandashi.sdesfgcfffg.R;

/**
 * Data binding for R.layout.activity_strategy_detail; ActivityStrategyDetailBindingImpl is the concrete class.
 */
public abstract class ActivityStrategyDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final ImageView ivStill;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final FrameLayout container;

  /**
   * The Impl subclass passes the seven views in this exact order after finding them by id, with a
   * local field count of 0.
   */
  protected ActivityStrategyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ImageView ivCover, TextView tvSummary, ImageView ivStill, TextView tvMiddle, TextView tvFooter, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivCover = ivCover;
    this.tvSummary = tvSummary;
    this.ivStill = ivStill;
    this.tvMiddle = tvMiddle;
    this.tvFooter = tvFooter;
    this.container = container;
  }

  @NonNull
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false return the root unattached, so the caller must place it
    // in a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_strategy_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated root its layout params; with attachToRoot true the root is also
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_strategy_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStrategyDetailBinding bind(@NonNull View view) {
    // view must be the root of this layout, because the binding made for it is the Impl subclass
    // the cast needs.
    return (ActivityStrategyDetailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_strategy_detail);
  }
}
