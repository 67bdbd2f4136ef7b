/*
 * Resolves layout resource ids to data-binding classes for this module's fifteen layouts and
 * answers the reverse lookups the binding runtime asks for. A layout id is first mapped to a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against
 * that layout's exact "layout/<name>_0" string before the matching binding is built. getLayoutId
 * inverts the tag table, convertBrIdToString names binding variable ids, and collectDependencies
 * lists further mappers to consult. All tables are filled in static initializers and only read
 * afterwards.
 */
package com.seldelix.comicpic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.seldelix.comicpic.databinding.ActivityBoardBindingImpl;
import com.seldelix.comicpic.databinding.ActivityComicBindingImpl;
import com.seldelix.comicpic.databinding.ActivityCreateCanvasBindingImpl;
import com.seldelix.comicpic.databinding.ActivityLauncherBindingImpl;
import com.seldelix.comicpic.databinding.ActivityMainBindingImpl;
import com.seldelix.comicpic.databinding.ActivityTeachBindingImpl;
import com.seldelix.comicpic.databinding.ActivityWallPaperBindingImpl;
import com.seldelix.comicpic.databinding.FraMainFourBindingImpl;
import com.seldelix.comicpic.databinding.FraMainMyBindingImpl;
import com.seldelix.comicpic.databinding.FraMainOneBindingImpl;
import com.seldelix.comicpic.databinding.FraMainTwoBindingImpl;
import com.seldelix.comicpic.databinding.ItemCanvasSzieBindingImpl;
import com.seldelix.comicpic.databinding.RecItemDrawBindingImpl;
import com.seldelix.comicpic.databinding.RecItemJcBindingImpl;
import com.seldelix.comicpic.databinding.RecItemWallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids begin at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands for a
   * layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYBOARD = 1;

  private static final int LAYOUT_ACTIVITYCOMIC = 2;

  private static final int LAYOUT_ACTIVITYCREATECANVAS = 3;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYTEACH = 6;

  private static final int LAYOUT_ACTIVITYWALLPAPER = 7;

  private static final int LAYOUT_FRAMAINFOUR = 8;

  private static final int LAYOUT_FRAMAINMY = 9;

  private static final int LAYOUT_FRAMAINONE = 10;

  private static final int LAYOUT_FRAMAINTWO = 11;

  private static final int LAYOUT_ITEMCANVASSZIE = 12;

  private static final int LAYOUT_RECITEMDRAW = 13;

  private static final int LAYOUT_RECITEMJC = 14;

  private static final int LAYOUT_RECITEMWALL = 15;

  /**
   * Maps R.layout ids to the local constants above; the capacity of 15 matches the fifteen puts
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_board, LAYOUT_ACTIVITYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic, LAYOUT_ACTIVITYCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_canvas, LAYOUT_ACTIVITYCREATECANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teach, LAYOUT_ACTIVITYTEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wall_paper, LAYOUT_ACTIVITYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_four, LAYOUT_FRAMAINFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_canvas_szie, LAYOUT_ITEMCANVASSZIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_draw, LAYOUT_RECITEMDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_jc, LAYOUT_RECITEMJC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_wall, LAYOUT_RECITEMWALL);
  }

  /**
   * Builds the binding for a single-root layout. An unknown layoutId returns null, a known one
   * needs a tag on the view, and that tag must equal the layout's exact string or an
   * IllegalArgumentException reports what was received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is absent from the table, which skips every tag check and falls through to
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag cannot be matched, so this throws before the switch
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag; for example R.layout.activity_board maps to 1, and a
      // view tagged "layout/activity_board_0" yields ActivityBoardBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOARD: {
          if("layout/activity_board_0".equals(tag)) {
            return new ActivityBoardBindingImpl(component, view);
          }
          // Any other tag, including one that belongs to a different layout, throws here with the
          // received tag in the message.
          throw new IllegalArgumentException("The tag for activity_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMIC: {
          if("layout/activity_comic_0".equals(tag)) {
            return new ActivityComicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECANVAS: {
          if("layout/activity_create_canvas_0".equals(tag)) {
            return new ActivityCreateCanvasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_canvas is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACH: {
          if("layout/activity_teach_0".equals(tag)) {
            return new ActivityTeachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teach is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPER: {
          if("layout/activity_wall_paper_0".equals(tag)) {
            return new ActivityWallPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wall_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINFOUR: {
          if("layout/fra_main_four_0".equals(tag)) {
            return new FraMainFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        // The resource name item_canvas_szie is used as spelled in the id, the tag and the class
        // name alike; renaming one without the others breaks the match.
        case  LAYOUT_ITEMCANVASSZIE: {
          if("layout/item_canvas_szie_0".equals(tag)) {
            return new ItemCanvasSzieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_canvas_szie is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMDRAW: {
          if("layout/rec_item_draw_0".equals(tag)) {
            return new RecItemDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMJC: {
          if("layout/rec_item_jc_0".equals(tag)) {
            return new RecItemJcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_jc is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMWALL: {
          if("layout/rec_item_wall_0".equals(tag)) {
            return new RecItemWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_wall is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the table, since every local id from 1 to 15 has a case.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views; only the tag of views[0] is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returned before any lookup, so a null or empty array never throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case exists, so after the tag check every known layout still ends in null; only a
      // missing tag changes the outcome, by throwing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check above: "layout/rec_item_wall_0" gives R.layout.rec_item_wall, while
   * null or an unknown tag gives 0, the same no-layout value the internal table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names for binding variable ids 0 to 2; any other id gives null, since SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns four other mappers from libraries and modules this app uses, so layouts and variables
   * they own can be resolved too; the capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.board.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table in its own class, so it is built on first access to sKeys and
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      // onCLickListener and onClickListener differ only in letter case and keep separate ids, 1
      // and 2.
      sKeys.put(1, "onCLickListener");
      sKeys.put(2, "onClickListener");
    }
  }

  /**
   * Keyed by the same "_0" tags getDataBinder compares against; like InnerBrLookup, it is filled
   * on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_board_0", R.layout.activity_board);
      sKeys.put("layout/activity_comic_0", R.layout.activity_comic);
      sKeys.put("layout/activity_create_canvas_0", R.layout.activity_create_canvas);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_teach_0", R.layout.activity_teach);
      sKeys.put("layout/activity_wall_paper_0", R.layout.activity_wall_paper);
      sKeys.put("layout/fra_main_four_0", R.layout.fra_main_four);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/item_canvas_szie_0", R.layout.item_canvas_szie);
      sKeys.put("layout/rec_item_draw_0", R.layout.rec_item_draw);
      sKeys.put("layout/rec_item_jc_0", R.layout.rec_item_jc);
      sKeys.put("layout/rec_item_wall_0", R.layout.rec_item_wall);
    }
  }
}
