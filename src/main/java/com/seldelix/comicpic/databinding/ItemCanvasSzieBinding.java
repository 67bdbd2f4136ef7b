/*
 * Holds the three views of the item_canvas_szie layout, one ImageView and two TextViews. It also
 * offers the static factories that inflate that layout or wrap an existing view of it. The short
 * inflate and bind overloads add DataBindingUtil's default component and forward to the deprecated
 * forms, which pass R.layout.item_canvas_szie to ViewDataBinding. Callers set the icon and texts
 * through the public fields, since the binding has no variable setters.
 */
package com.seldelix.comicpic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxdzhuimandashi.sdesfgcfffg.R;

/**
 * Data binding for R.layout.item_canvas_szie; ItemCanvasSzieBindingImpl is the concrete class.
 */
public abstract class ItemCanvasSzieBinding extends ViewDataBinding {
  /**
   * Each field is final and set once by the constructor; the layout must hold a matching view,
   * because the subclass casts it.
   */
  @NonNull
  public final ImageView sizeIcon;

  @NonNull
  public final TextView sizeRatio;

  @NonNull
  public final TextView sizeText;

  protected ItemCanvasSzieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sizeIcon,
      TextView sizeRatio,
      TextView sizeText) {
    // The subclass passes 0 local fields, as none of these views is driven by observed data.
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeIcon = sizeIcon;
    this.sizeRatio = sizeRatio;
    this.sizeText = sizeText;
  }

  @NonNull
  public static ItemCanvasSzieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCanvasSzieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and the caller must add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_canvas_szie, null, false, component);
  }

  @NonNull
  public static ItemCanvasSzieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCanvasSzieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false lets the root take its layout params from that
    // parent without being added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_canvas_szie, root, attachToRoot, component);
  }

  public static ItemCanvasSzieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCanvasSzieBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from item_canvas_szie; the result is cast to this type.
    return (ItemCanvasSzieBinding)ViewDataBinding.bind(component, view, R.layout.item_canvas_szie);
  }
}
