/*
 * Exposes the picture ImageView and title TextView of the rec_item_draw layout and creates
 * bindings for it, either by inflating the layout or by binding a view already made from it.
 * Overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated forms, which hand R.layout.rec_item_draw to ViewDataBinding.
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
 * Data binding for R.layout.rec_item_draw; RecItemDrawBindingImpl is the concrete class.
 */
public abstract class RecItemDrawBinding extends ViewDataBinding {
  /**
   * Both views are non-null once built. The caller fills them directly, as the layout binds no
   * data.
   */
  @NonNull
  public final ImageView drawPic;

  @NonNull
  public final TextView drawTitle;

  protected RecItemDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView drawPic,
      TextView drawTitle) {
    // The local field count here is whatever the subclass passes, which is 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawPic = drawPic;
    this.drawTitle = drawTitle;
  }

  @NonNull
  public static RecItemDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecItemDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is not attached, and its layout params are not resolved against a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rec_item_draw, null, false, component);
  }

  @NonNull
  public static RecItemDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecItemDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way the binding is
    // returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rec_item_draw, root, attachToRoot, component);
  }

  public static RecItemDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecItemDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from rec_item_draw for this cast to hold.
    return (RecItemDrawBinding)ViewDataBinding.bind(component, view, R.layout.rec_item_draw);
  }
}
