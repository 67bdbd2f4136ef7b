/*
 * Declares the data-binding type for the top_nav_bar layout and exposes its left icon and middle
 * title views. Every inflate and bind overload goes through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout ID, and the library builds the concrete subclass that fills
 * in these fields. The overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.prilania.base.widget.view.MagicTextView;

public abstract class TopNavBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final MagicTextView tvMiddleTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two views arrive
   * already looked up by the subclass.
   */
  protected TopNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftIcon, MagicTextView tvMiddleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftIcon = ivLeftIcon;
    this.tvMiddleTitle = tvMiddleTitle;
  }

  @NonNull
  public static TopNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with no parent, so no container layout params are applied and
    // nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.top_nav_bar, null, false, component);
  }

  @NonNull
  public static TopNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.top_nav_bar, root, attachToRoot, component);
  }

  public static TopNavBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopNavBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library returns for top_nav_bar is of this type.
    return (TopNavBarBinding)ViewDataBinding.bind(component, view, R.layout.top_nav_bar);
  }
}
