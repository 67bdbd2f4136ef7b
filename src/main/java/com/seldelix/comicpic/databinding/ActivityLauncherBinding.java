/*
 * Binds the activity_launcher layout, which exposes no views and declares no variables. Instances
 * come from inflating the layout or from bind on an existing root. Overloads without a component
 * pass DataBindingUtil's default to the ones that take it. ViewDataBinding then creates
 * ActivityLauncherBindingImpl from the layout id.
 */
package com.seldelix.comicpic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxdzhuimandashi.sdesfgcfffg.R;

/**
 * Data binding for R.layout.activity_launcher; ActivityLauncherBindingImpl is the concrete class.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  /**
   * Passes no views; the subclass supplies 0 observed fields.
   */
  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so it behaves like the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached root that is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
  }

  public static ActivityLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because activity_launcher maps to this binding type.
    return (ActivityLauncherBinding)ViewDataBinding.bind(component, view, R.layout.activity_launcher);
  }
}
