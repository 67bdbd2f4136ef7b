/*
 * Gives typed access to the picture and title views of the rec_item_jc layout and builds bindings
 * for it. Inflate and bind overloads without a component add DataBindingUtil's default component,
 * and the deprecated forms pass R.layout.rec_item_jc to ViewDataBinding, which creates the
 * matching concrete binding.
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
 * Data binding for R.layout.rec_item_jc; RecItemJcBindingImpl is the concrete class.
 */
public abstract class RecItemJcBinding extends ViewDataBinding {
  /**
   * Non-null after construction; callers set the image and text on these fields themselves.
   */
  @NonNull
  public final ImageView jcPic;

  @NonNull
  public final TextView jcTitle;

  protected RecItemJcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView jcPic,
      TextView jcTitle) {
    // The subclass passes 0 here, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.jcPic = jcPic;
    this.jcTitle = jcTitle;
  }

  @NonNull
  public static RecItemJcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecItemJcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent, and attachToRoot is fixed at false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rec_item_jc, null, false, component);
  }

  @NonNull
  public static RecItemJcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecItemJcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is accepted; then attachToRoot cannot attach anything.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rec_item_jc, root, attachToRoot, component);
  }

  public static RecItemJcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecItemJcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from rec_item_jc for this cast to hold.
    return (RecItemJcBinding)ViewDataBinding.bind(component, view, R.layout.rec_item_jc);
  }
}
