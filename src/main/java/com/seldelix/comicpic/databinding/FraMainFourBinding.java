/*
 * Typed view holder for the fra_main_four layout, built on the com.prilania.base binding class for
 * the same layout. The base keeps famousRecycler and recommendRecycler, and this class adds hhRec.
 * Static inflate and bind methods give the layout id to ViewDataBinding, which creates the
 * concrete subclass. That subclass passes the three RecyclerViews to the protected constructor,
 * which splits them between the base and its own field.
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
 * Data binding for R.layout.fra_main_four; FraMainFourBindingImpl is the concrete class.
 * It is also the com.prilania.base binding of the same layout (famousRecycler, recommendRecycler).
 */
public abstract class FraMainFourBinding extends com.prilania.base.databinding.FraMainFourBinding {
  @NonNull
  public final RecyclerView hhRec;

  /**
   * All three parameters are RecyclerViews, so a change in order here or in the subclass call
   * still compiles and silently swaps lists.
   */
  protected FraMainFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView famousRecycler,
      RecyclerView hhRec,
      RecyclerView recommendRecycler) {
    // The base constructor receives the two shared recyclers; hhRec is kept in this class alone.
    super(_bindingComponent, _root, _localFieldCount, famousRecycler, recommendRecycler);
    this.hhRec = hhRec;
  }

  /**
   * Lets callers set the layout's listener variable; the subclass decides what happens with it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FraMainFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_four, null, false, component);
  }

  @NonNull
  public static FraMainFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_four, root, attachToRoot, component);
  }

  public static FraMainFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainFourBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainFourBinding)ViewDataBinding.bind(component, view, R.layout.fra_main_four);
  }
}
