/*
 * Gives typed access to the four views of activity_comic through data binding: content text,
 * picture, title text and the back text view. It also declares the layout's onClickListener
 * variable through an abstract setter. Instances come from the inflate overloads or from bind on
 * an existing root. The component-less overloads forward with DataBindingUtil's default component
 * to ViewDataBinding, which creates ActivityComicBindingImpl.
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
 * Data binding for R.layout.activity_comic; ActivityComicBindingImpl is the concrete class.
 */
public abstract class ActivityComicBinding extends ViewDataBinding {
  /**
   * Views with ids comic_content, comic_pic, comic_title and ic_back, filled positionally by the
   * subclass constructor.
   */
  @NonNull
  public final TextView comicContent;

  @NonNull
  public final ImageView comicPic;

  @NonNull
  public final TextView comicTitle;

  @NonNull
  public final TextView icBack;

  /**
   * The view parameters must stay in this order, because the subclass passes its bindings slots 1
   * to 4 in the same order.
   */
  protected ActivityComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comicContent,
      ImageView comicPic,
      TextView comicTitle,
      TextView icBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicContent = comicContent;
    this.comicPic = comicPic;
    this.comicTitle = comicTitle;
    this.icBack = icBack;
  }

  /**
   * Stores the layout variable; the subclass applies it to icBack on the next binding pass, not
   * immediately.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comic, null, false, component);
  }

  @NonNull
  public static ActivityComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comic, root, attachToRoot, component);
  }

  public static ActivityComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because activity_comic maps to this binding type.
    return (ActivityComicBinding)ViewDataBinding.bind(component, view, R.layout.activity_comic);
  }
}
