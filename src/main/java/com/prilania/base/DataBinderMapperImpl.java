/*
 * Resolves this module's data-binding layouts. A layout resource id becomes a small local id, and
 * then the root view's tag picks the matching binding class and builds it. getLayoutId works the
 * other way, from a tag string to a layout resource id. collectDependencies hands the framework
 * the base-adapters mapper for ids not known here. Lookups give null or 0 for layouts this mapper
 * does not know.
 */
package com.prilania.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.prilania.base.databinding.ActivityClassifyListBindingImpl;
import com.prilania.base.databinding.ActivityComicDetailBindingImpl;
import com.prilania.base.databinding.ActivityComicSearchBindingImpl;
import com.prilania.base.databinding.ActivityFamousListBindingImpl;
import com.prilania.base.databinding.ActivityStrategyDetailBindingImpl;
import com.prilania.base.databinding.ActivityVideoPlayerBindingImpl;
import com.prilania.base.databinding.TopNavBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps com.prilania.base's data-binding layouts to their binding classes; fra_main_four is mapped by
 * the app's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYCLASSIFYLIST = 1;

  private static final int LAYOUT_ACTIVITYCOMICDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCOMICSEARCH = 3;

  private static final int LAYOUT_ACTIVITYFAMOUSLIST = 4;

  private static final int LAYOUT_ACTIVITYSTRATEGYDETAIL = 5;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 6;

  private static final int LAYOUT_TOPNAVBAR = 7;

  /**
   * Sized for the seven layouts; it is filled once in the static block below and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify_list, LAYOUT_ACTIVITYCLASSIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_detail, LAYOUT_ACTIVITYCOMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_search, LAYOUT_ACTIVITYCOMICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_famous_list, LAYOUT_ACTIVITYFAMOUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strategy_detail, LAYOUT_ACTIVITYSTRATEGYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_nav_bar, LAYOUT_TOPNAVBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, skips the switch and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what selects the binding class, so a missing tag on a known layout is an error
      // rather than a null return.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLASSIFYLIST: {
          // Only the _0 tag is accepted; a known layout whose root carries any other tag, such as
          // one for a different layout, throws.
          if("layout/activity_classify_list_0".equals(tag)) {
            return new ActivityClassifyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classify_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICDETAIL: {
          if("layout/activity_comic_detail_0".equals(tag)) {
            return new ActivityComicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICSEARCH: {
          if("layout/activity_comic_search_0".equals(tag)) {
            return new ActivityComicSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMOUSLIST: {
          if("layout/activity_famous_list_0".equals(tag)) {
            return new ActivityFamousListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_famous_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRATEGYDETAIL: {
          if("layout/activity_strategy_detail_0".equals(tag)) {
            return new ActivityStrategyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_strategy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPNAVBAR: {
          if("layout/top_nav_bar_0".equals(tag)) {
            return new TopNavBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_nav_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for every layout id not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * The multi-view variant returns null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named "_all", is known; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependency, the library's base-adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Kept in a nested class so this map is built only when getLayoutId first needs it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_classify_list_0", R.layout.activity_classify_list);
      sKeys.put("layout/activity_comic_detail_0", R.layout.activity_comic_detail);
      sKeys.put("layout/activity_comic_search_0", R.layout.activity_comic_search);
      sKeys.put("layout/activity_famous_list_0", R.layout.activity_famous_list);
      sKeys.put("layout/activity_strategy_detail_0", R.layout.activity_strategy_detail);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/top_nav_bar_0", R.layout.top_nav_bar);
    }
  }
}
