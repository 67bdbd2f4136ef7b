/*
 * Holds typed references to the views of the item_strategy layout: a rounded cover image, a still
 * image and three text views under a FrameLayout root. Both inflate overloads build the layout and
 * pass it to bind. bind looks each child up by ID and throws with the resource name of the first
 * one it cannot find, so callers can read the public fields without calling findViewById.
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
import androidx.viewbinding.ViewBinding;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemStrategyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivStrategyCover;

  @NonNull
  public final ImageView ivStrategyStill;

  @NonNull
  public final TextView tvPreviewCount;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  private ItemStrategyBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivStrategyCover, @NonNull ImageView ivStrategyStill,
      @NonNull TextView tvPreviewCount, @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStrategyCover = ivStrategyCover;
    this.ivStrategyStill = ivStrategyStill;
    this.tvPreviewCount = tvPreviewCount;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params can be applied; attachToRoot stays false and
    // the view is added by hand below, so the returned root is always the inflated view itself,
    // which bind needs.
    View root = inflater.inflate(R.layout.item_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view; for example, if tv_summary is absent, the message names
    // tv_summary even though the cover, still and count were found.
    missingId: {
      id = R.id.iv_strategy_cover;
      RoundedImageView ivStrategyCover = rootView.findViewById(id);
      if (ivStrategyCover == null) {
        break missingId;
      }

      id = R.id.iv_strategy_still;
      ImageView ivStrategyStill = rootView.findViewById(id);
      if (ivStrategyStill == null) {
        break missingId;
      }

      id = R.id.tv_preview_count;
      TextView tvPreviewCount = rootView.findViewById(id);
      if (tvPreviewCount == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemStrategyBinding((FrameLayout) rootView, ivStrategyCover, ivStrategyStill,
          tvPreviewCount, tvSummary, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
