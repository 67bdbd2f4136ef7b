/*
 * Keeps a typed handle to the layout's StyledPlayerView, set once in the constructor. The inflate
 * overloads build the views through ViewDataBinding with the default component, and bind attaches
 * to a view that was already inflated.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lxdzhuimandashi.sdesfgcfffg.R;

/**
 * Data binding for R.layout.activity_video_player; ActivityVideoPlayerBindingImpl is the concrete class.
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final StyledPlayerView playerView;

  /**
   * The Impl subclass finds the player view by id and passes 0 as the local field count.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyledPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is unattached and the caller
    // must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_player, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    // The cast holds only for the root of this layout, whose binding is the Impl subclass.
    return (ActivityVideoPlayerBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_player);
  }
}
