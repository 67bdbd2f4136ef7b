/*
 * Abstract binding for the classify-list layout. It holds the layout's two id'd views as final
 * fields and offers static inflate and bind entry points that go through the default binding
 * component. The concrete subclass is built by DataBinderMapperImpl after its tag check.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.prilania.base.widget.view.TopNavBar;

/**
 * Data binding for R.layout.activity_classify_list; ActivityClassifyListBindingImpl is the concrete class.
 */
public abstract class ActivityClassifyListBinding extends ViewDataBinding {
  @NonNull
  public final TopNavBar topNavBar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the Impl passes 0.
   */
  protected ActivityClassifyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopNavBar topNavBar, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topNavBar = topNavBar;
    this.recycler = recycler;
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ActivityClassifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_classify_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_classify_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws IllegalArgumentException from the mapper when the view's tag is not this layout's tag.
   */
  public static ActivityClassifyListBinding bind(@NonNull View view) {
    return (ActivityClassifyListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_classify_list);
  }
}
