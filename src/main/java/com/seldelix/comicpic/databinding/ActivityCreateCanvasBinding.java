/*
 * Gives typed access to the activity_create_canvas layout through data binding: a back text view
 * (icback) and a RecyclerView (rv). It also declares the layout's onClickListener variable.
 * Callers inflate the layout or bind an existing root. Overloads without a component forward with
 * DataBindingUtil's default, and ViewDataBinding builds ActivityCreateCanvasBindingImpl from the
 * layout id.
 */
package com.seldelix.comicpic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lxdzhuimandashi.sdesfgcfffg.R;

/**
 * Data binding for R.layout.activity_create_canvas; ActivityCreateCanvasBindingImpl is the concrete class.
 */
public abstract class ActivityCreateCanvasBinding extends ViewDataBinding {
  /**
   * Views with ids icback and rv, passed in by the subclass from bindings slots 1 and 2.
   */
  @NonNull
  public final TextView icback;

  @NonNull
  public final RecyclerView rv;

  /**
   * The order of icback and rv here must match the order in which the subclass passes its slots.
   */
  protected ActivityCreateCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icback,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icback = icback;
    this.rv = rv;
  }

  /**
   * Holds the listener for the layout variable; it reaches icback on the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityCreateCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_canvas, null, false, component);
  }

  @NonNull
  public static ActivityCreateCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root as it is inflated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_canvas, root, attachToRoot, component);
  }

  public static ActivityCreateCanvasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateCanvasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because activity_create_canvas maps to this binding type.
    return (ActivityCreateCanvasBinding)ViewDataBinding.bind(component, view, R.layout.activity_create_canvas);
  }
}
