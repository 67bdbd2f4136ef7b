/*
 * Typed view holder for the fra_main_one layout, exposing two RecyclerViews, jcRec and wallRec.
 * The static inflate and bind methods give the layout id to ViewDataBinding, which creates the
 * binding class registered for that layout. That class finds the views and passes them to the
 * protected constructor. setOnClickListener is the abstract setter for the layout's listener
 * variable.
 */
package com.seldelix.comicpic.databinding;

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
 * Data binding for R.layout.fra_main_one; FraMainOneBindingImpl is the concrete class.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jcRec;

  @NonNull
  public final RecyclerView wallRec;

  /**
   * Both parameters are RecyclerViews, so swapping them in the subclass call compiles and silently
   * exchanges jcRec and wallRec.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jcRec,
      RecyclerView wallRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jcRec = jcRec;
    this.wallRec = wallRec;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached; a fragment
    // typically returns getRoot() from onCreateView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
  }

  public static FraMainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is an inflated fra_main_one root; the binding is looked up by that
    // layout id.
    return (FraMainOneBinding)ViewDataBinding.bind(component, view, R.layout.fra_main_one);
  }
}
