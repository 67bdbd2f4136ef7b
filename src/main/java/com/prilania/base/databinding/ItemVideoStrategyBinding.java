/*
 * Binds the item_video_strategy layout: a rounded cover image plus preview-count and title text
 * views inside a FrameLayout root. inflate builds the layout, adds it to the parent only when
 * asked, and then calls bind. bind resolves the three children in order and throws, naming the
 * first absent ID.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVideoStrategyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivStrategyCover;

  @NonNull
  public final TextView tvPreviewCount;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoStrategyBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivStrategyCover, @NonNull TextView tvPreviewCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStrategyCover = ivStrategyCover;
    this.tvPreviewCount = tvPreviewCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterward keeps the returned view as
    // the layout root rather than the parent, which bind's cast to FrameLayout depends on.
    View root = inflater.inflate(R.layout.item_video_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoStrategyBinding bind(@NonNull View rootView) {
    int id;
    // Checks run cover, count, then title; id keeps the last ID tried, so the message after the
    // block names exactly the view that was missing.
    missingId: {
      id = R.id.iv_strategy_cover;
      RoundedImageView ivStrategyCover = rootView.findViewById(id);
      if (ivStrategyCover == null) {
        break missingId;
      }

      id = R.id.tv_preview_count;
      TextView tvPreviewCount = rootView.findViewById(id);
      if (tvPreviewCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoStrategyBinding((FrameLayout) rootView, ivStrategyCover, tvPreviewCount,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
