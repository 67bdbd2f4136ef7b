/*
 * Keeps typed handles to the layout's top bar, list and frame container, assigned once in the
 * constructor and final afterwards. The two inflate overloads build the views through
 * ViewDataBinding with the default binding component; bind instead wraps a view tree that was
 * already inflated.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.prilania.base.widget.view.TopNavBar;

/**
 * Data binding for R.layout.activity_famous_list; ActivityFamousListBindingImpl is the concrete class.
 */
public abstract class ActivityFamousListBinding extends ViewDataBinding {
  @NonNull
  public final TopNavBar topNavBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FrameLayout container5;

  /**
   * The Impl subclass finds the three views by id and passes them in this order, with a local
   * field count of 0.
   */
  protected ActivityFamousListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopNavBar topNavBar, RecyclerView recycler, FrameLayout container5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topNavBar = topNavBar;
    this.recycler = recycler;
    this.container5 = container5;
  }

  @NonNull
  public static ActivityFamousListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToRoot false: the root is returned unattached, with no layout params
    // taken from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_famous_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFamousListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params for the inflated root, and attachToRoot true also adds that root
    // as its child.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_famous_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFamousListBinding bind(@NonNull View view) {
    // Works only on a view inflated from this layout, whose binding is the Impl subclass the cast
    // expects.
    return (ActivityFamousListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_famous_list);
  }
}
