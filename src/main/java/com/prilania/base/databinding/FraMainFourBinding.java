/*
 * Holds typed handles to the layout's two lists, famousRecycler and recommendRecycler, assigned
 * once in the constructor. The inflate overloads build the views via ViewDataBinding with the
 * default component, and bind wraps an existing view tree.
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

/**
 * Data binding for R.layout.fra_main_four, the authors page; the app's FraMainFourBinding extends it.
 */
public abstract class FraMainFourBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView famousRecycler;

  @NonNull
  public final RecyclerView recommendRecycler;

  /**
   * Callers pass the two lists in this order, famous first, together with the local field count.
   */
  protected FraMainFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView famousRecycler, RecyclerView recommendRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.famousRecycler = famousRecycler;
    this.recommendRecycler = recommendRecycler;
  }

  @NonNull
  public static FraMainFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the root is returned unattached, with no parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_four, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot true also adds the inflated root to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_four, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FraMainFourBinding bind(@NonNull View view) {
    // Works only on the root of this layout; the cast needs the binding found for it to be a
    // FraMainFourBinding.
    return (FraMainFourBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fra_main_four);
  }
}
