/*
 * Typed view holder for the activity_teach layout: an ImageView, a FrameLayout container and three
 * TextViews, one of them a back control. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass finds the views and passes
 * them to the protected constructor. setOnClickListener is the layout's variable; the subclass
 * keeps the listener and attaches it to icBack on its next binding pass.
 */
package com.seldelix.comicpic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxdzhuimandashi.sdesfgcfffg.R;

/**
 * Data binding for R.layout.activity_teach; ActivityTeachBindingImpl is the concrete class.
 */
public abstract class ActivityTeachBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Pic;

  @NonNull
  public final TextView con;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final TextView icBack;

  @NonNull
  public final TextView tit;

  /**
   * The three TextView parameters share a type, so only the argument order in the subclass decides
   * which view becomes con, icBack or tit.
   */
  protected ActivityTeachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Pic,
      TextView con,
      FrameLayout container5,
      TextView icBack,
      TextView tit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Pic = Pic;
    this.con = con;
    this.container5 = container5;
    this.icBack = icBack;
    this.tit = tit;
  }

  /**
   * The listener reaches the view on the next binding pass, not at once; executePendingBindings
   * forces that pass immediately.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teach, null, false, component);
  }

  @NonNull
  public static ActivityTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root even when attachToRoot is
    // false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teach, root, attachToRoot, component);
  }

  public static ActivityTeachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeachBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeachBinding)ViewDataBinding.bind(component, view, R.layout.activity_teach);
  }
}
