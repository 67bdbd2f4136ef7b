/*
 * Typed view holder for the activity_wall_paper layout: back and save TextViews, and an ImageView
 * for the picture. Static inflate and bind methods give the layout id to ViewDataBinding, which
 * creates the concrete subclass. That subclass finds the views and passes them to the protected
 * constructor. The one variable, set through setOnClickListener, is applied by the subclass to
 * both TextViews, so one listener serves both back and save.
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
 * Data binding for R.layout.activity_wall_paper; ActivityWallPaperBindingImpl is the concrete class.
 */
public abstract class ActivityWallPaperBinding extends ViewDataBinding {
  @NonNull
  public final TextView icBack;

  @NonNull
  public final TextView icSave;

  @NonNull
  public final ImageView wallImg;

  /**
   * icBack and icSave share the TextView type, so only the subclass's argument order keeps them
   * from being swapped.
   */
  protected ActivityWallPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icBack,
      TextView icSave,
      ImageView wallImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.icSave = icSave;
    this.wallImg = wallImg;
  }

  /**
   * Takes effect on the next binding pass. The handler receives both text views and must tell them
   * apart, for example by getId().
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityWallPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wall_paper, null, false, component);
  }

  @NonNull
  public static ActivityWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root even when attachToRoot is
    // false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wall_paper, root, attachToRoot, component);
  }

  public static ActivityWallPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallPaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWallPaperBinding)ViewDataBinding.bind(component, view, R.layout.activity_wall_paper);
  }
}
