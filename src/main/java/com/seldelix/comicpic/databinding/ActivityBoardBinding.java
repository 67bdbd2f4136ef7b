/*
 * Gives typed access to the activity_board layout through data binding. A caller either inflates
 * the layout or binds a root view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default one to the overloads that take it. Those overloads hand the layout id
 * to ViewDataBinding, which builds the concrete subclass. The only exposed view is flContainer.
 */
package com.seldelix.comicpic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxdzhuimandashi.sdesfgcfffg.R;

/**
 * Data binding for R.layout.activity_board; ActivityBoardBindingImpl is the concrete class.
 */
public abstract class ActivityBoardBinding extends ViewDataBinding {
  /**
   * The view with id fl_container, supplied by the subclass from slot 1 of its bindings array.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ActivityBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_board, null, false, component);
  }

  @NonNull
  public static ActivityBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root as it is inflated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_board, root, attachToRoot, component);
  }

  public static ActivityBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because activity_board maps to this binding type.
    return (ActivityBoardBinding)ViewDataBinding.bind(component, view, R.layout.activity_board);
  }
}
