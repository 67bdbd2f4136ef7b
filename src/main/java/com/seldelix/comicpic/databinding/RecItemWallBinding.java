/*
 * Exposes the single ImageView of the rec_item_wall layout and builds bindings for that layout.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * forms. Those forms give R.layout.rec_item_wall to ViewDataBinding to inflate the layout or to
 * bind an existing view.
 */
package com.seldelix.comicpic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxdzhuimandashi.sdesfgcfffg.R;

/**
 * Data binding for R.layout.rec_item_wall; RecItemWallBindingImpl is the concrete class.
 */
public abstract class RecItemWallBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the caller loads the picture into it directly.
   */
  @NonNull
  public final ImageView wallPic;

  protected RecItemWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wallPic) {
    // The subclass passes 0 for the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.wallPic = wallPic;
  }

  @NonNull
  public static RecItemWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecItemWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached, with no parent used for its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rec_item_wall, null, false, component);
  }

  @NonNull
  public static RecItemWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecItemWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree becomes a child of root as well as being returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rec_item_wall, root, attachToRoot, component);
  }

  public static RecItemWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecItemWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be one inflated from rec_item_wall, or the cast fails.
    return (RecItemWallBinding)ViewDataBinding.bind(component, view, R.layout.rec_item_wall);
  }
}
