/*
 * Declares the typed binding for the board layout: one final field per view that has an id, all
 * set once by the protected constructor, plus the onCLickListener variable. The static inflate and
 * bind factories go through ViewDataBinding, which asks the registered mappers for the concrete
 * class and so returns FragmentBoardBindingImpl. Callers read the fields for direct view access
 * and wire every button at once by passing a listener to setOnCLickListener.
 */
package com.viterbi.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletro.picturepx.widget.BoardBaseView;
import com.viterbi.board.R;

/**
 * Data binding for R.layout.fragment_board; FragmentBoardBindingImpl is the concrete class.
 */
public abstract class FragmentBoardBinding extends ViewDataBinding {
  /**
   * The layout's own drawing layer; strokes drawn on it land in its draw bitmap.
   */
  @NonNull
  public final BoardBaseView boardView;

  @NonNull
  public final CardView cvBottom;

  /**
   * Frame that stacks the layers; later children draw over earlier ones, so its last child is the
   * top layer.
   */
  @NonNull
  public final FrameLayout flBoardLayer;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final TextView ivLayer;

  @NonNull
  public final TextView ivRedo;

  @NonNull
  public final TextView ivUndo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvBoardLayer;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvColorSelector;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvPaint;

  @NonNull
  public final TextView tvPaintEraser;

  /**
   * The pencil tool is the one checkable view, so it can show a checked state.
   */
  @NonNull
  public final CheckedTextView tvPaintPencil;

  @NonNull
  public final TextView tvPaintShape;

  @NonNull
  public final TextView tvPaintTools;

  @NonNull
  public final TextView tvSave;

  /**
   * Holds the listener last passed to setOnCLickListener; executeBindings in the concrete class
   * copies it onto the buttons.
   */
  @Nullable
  protected View.OnClickListener mOnCLickListener;

  /**
   * The view arguments must come in this order, since FragmentBoardBindingImpl passes its mapped
   * slots 1 to 18 in the same sequence; _localFieldCount is the number of observed fields, 0
   * there.
   */
  protected FragmentBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoardBaseView boardView, CardView cvBottom, FrameLayout flBoardLayer, ImageView ivFullScreen,
      TextView ivLayer, TextView ivRedo, TextView ivUndo, LinearLayout llBottom,
      TextView tvBoardLayer, TextView tvClear, TextView tvColorSelector, TextView tvExit,
      TextView tvPaint, TextView tvPaintEraser, CheckedTextView tvPaintPencil,
      TextView tvPaintShape, TextView tvPaintTools, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardView = boardView;
    this.cvBottom = cvBottom;
    this.flBoardLayer = flBoardLayer;
    this.ivFullScreen = ivFullScreen;
    this.ivLayer = ivLayer;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.llBottom = llBottom;
    this.tvBoardLayer = tvBoardLayer;
    this.tvClear = tvClear;
    this.tvColorSelector = tvColorSelector;
    this.tvExit = tvExit;
    this.tvPaint = tvPaint;
    this.tvPaintEraser = tvPaintEraser;
    this.tvPaintPencil = tvPaintPencil;
    this.tvPaintShape = tvPaintShape;
    this.tvPaintTools = tvPaintTools;
    this.tvSave = tvSave;
  }

  /**
   * Stores the listener and schedules a rebind; the views get it on the next executeBindings, not
   * at once.
   */
  public abstract void setOnCLickListener(@Nullable View.OnClickListener onCLickListener);

  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot false, root only supplies
    // layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes from XML are ignored until the
    // caller adds the view to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_board, null, false, component);
  }

  public static FragmentBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mappers, so the view must carry the "layout/fragment_board_0" tag, or
    // DataBinderMapperImpl throws.
    return (FragmentBoardBinding)ViewDataBinding.bind(component, view, R.layout.fragment_board);
  }
}
