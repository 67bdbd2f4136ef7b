/*
 * Holds typed handles to the search layout's text field, search icon and list, each assigned once
 * in the constructor and final afterwards. The inflate overloads create the views through
 * ViewDataBinding with DataBindingUtil's default component, while bind wraps a view tree that
 * already exists.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lxdzhuimandashi.sdesfgcfffg.R;

/**
 * Data binding for R.layout.activity_comic_search; ActivityComicSearchBindingImpl is the concrete class.
 */
public abstract class ActivityComicSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The subclass passes each view after finding it by id, and passes 0 as the local field count
   * because the layout observes no fields.
   */
  protected ActivityComicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView ivSearch, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.ivSearch = ivSearch;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityComicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root gets no parent layout params and the
    // caller must add it to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comic_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comic_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityComicSearchBinding bind(@NonNull View view) {
    // The binding made for this layout is the Impl subclass, so the cast holds when view is this
    // layout's root.
    return (ActivityComicSearchBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_comic_search);
  }
}
