/*
 * Declares the view fields of the fra_main_two layout, which are six TextViews and a FrameLayout,
 * and the static entry points that inflate that layout or wrap a view already made from it. Each
 * overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component, and that twin passes R.layout.fra_main_two to ViewDataBinding. The concrete subclass
 * fills the fields and later hands one click listener to the six boxes.
 */
package com.seldelix.comicpic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxdzhuimandashi.sdesfgcfffg.R;

/**
 * Data binding for R.layout.fra_main_two; FraMainTwoBindingImpl is the concrete class.
 */
public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView box1;

  @NonNull
  public final TextView box2;

  @NonNull
  public final TextView box3;

  @NonNull
  public final TextView box4;

  @NonNull
  public final TextView box5;

  @NonNull
  public final TextView box6;

  /**
   * The listener that the subclass applies never reaches this view; only box1 to box6 receive it.
   */
  @NonNull
  public final FrameLayout container5;

  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView box1,
      TextView box2,
      TextView box3,
      TextView box4,
      TextView box5,
      TextView box6,
      FrameLayout container5) {
    // The subclass passes 0 for _localFieldCount because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.box1 = box1;
    this.box2 = box2;
    this.box3 = box3;
    this.box4 = box4;
    this.box5 = box5;
    this.box6 = box6;
    this.container5 = container5;
  }

  /**
   * The subclass stores the listener and schedules a rebind, so the views get it on the next
   * executeBindings, not at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any parent and the tree is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, and the binding is still what gets
    // returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, component);
  }

  public static FraMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fra_main_two.
    return (FraMainTwoBinding)ViewDataBinding.bind(component, view, R.layout.fra_main_two);
  }
}
