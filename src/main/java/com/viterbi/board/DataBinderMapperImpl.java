/*
 * Resolves binding objects for the board module, which holds one layout: getDataBinder turns
 * fragment_board into a FragmentBoardBindingImpl, getLayoutId turns a root view's tag back into
 * its layout id, and convertBrIdToString names variable ids. Each lookup answers 0 or null for
 * anything it does not know, so other mappers can handle it.
 */
package com.viterbi.board;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viterbi.board.databinding.FragmentBoardBindingImpl;

import java.util.HashMap;

/**
 * Maps the board's layout resource ids to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index for fragment_board; 0 stays unused because SparseIntArray.get answers 0 for a
   * missing key, which the > 0 test relies on.
   */
  private static final int LAYOUT_FRAGMENTBOARD = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_board, LAYOUT_FRAGMENTBOARD);
  }

  /**
   * Returns null for a layout not in the lookup so another mapper can try it; a registered layout
   * must carry its "layout/<name>_0" tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBOARD: {
          if("layout/fragment_board_0".equals(tag)) {
            return new FragmentBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_board is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts are not handled by this mapper, so this overload always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For the tag "layout/fragment_board_0" this gives R.layout.fragment_board; any other tag
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get answers null for an id outside InnerBrLookup, for example 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variable names by id: 0 is "_all", and 1 and 2 are two listener names that differ only in
   * case; FragmentBoardBindingImpl accepts only id 1.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onCLickListener");
      sKeys.put(2, "onClickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_board_0", R.layout.fragment_board);
    }
  }
}
