/*
 * Abstract binding for the comic-detail layout. It exposes the layout's nine id'd views as final
 * non-null fields: the top bar, the banner and cover images, five text views and a frame
 * container. Static inflate and bind methods go through the default binding component, and the
 * mapper's tag check decides that ActivityComicDetailBindingImpl is built.
 */
package com.prilania.base.databinding;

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
import com.prilania.base.widget.view.TopNavBar;

/**
 * Data binding for R.layout.activity_comic_detail; ActivityComicDetailBindingImpl is the concrete class.
 */
public abstract class ActivityComicDetailBinding extends ViewDataBinding {
  @NonNull
  public final TopNavBar topNavBar;

  @NonNull
  public final ImageView ivHorizonBanner;

  @NonNull
  public final ImageView ivComicCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FrameLayout container;

  /**
   * The parameter order must match the Impl's bindings slots 1 to 9; swapping two TextView
   * arguments would compile and silently attach the wrong views.
   */
  protected ActivityComicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopNavBar topNavBar, ImageView ivHorizonBanner, ImageView ivComicCover, TextView tvTitle, TextView tvAuthor, TextView tvScore, TextView tvChapter, TextView tvContent, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topNavBar = topNavBar;
    this.ivHorizonBanner = ivHorizonBanner;
    this.ivComicCover = ivComicCover;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvScore = tvScore;
    this.tvChapter = tvChapter;
    this.tvContent = tvContent;
    this.container = container;
  }

  /**
   * Inflates with no parent and no attachment; use the three-argument form to inflate into a
   * container.
   */
  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comic_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comic_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fails with IllegalArgumentException from the mapper when the view's root tag is not the
   * comic-detail tag.
   */
  public static ActivityComicDetailBinding bind(@NonNull View view) {
    return (ActivityComicDetailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_comic_detail);
  }
}
