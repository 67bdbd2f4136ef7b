/*
 * Wraps the search_view layout, whose root is a MaterialCardView and which exposes no child views.
 * Every inflate and bind path ends in the same cast of the root, so getRoot returns the card
 * itself.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.lxdzhuimandashi.sdesfgcfffg.R;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private SearchViewBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // No child IDs are checked here, so a null root is the only case rejected; a root that is not
    // a MaterialCardView fails with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchViewBinding((MaterialCardView) rootView);
  }
}
