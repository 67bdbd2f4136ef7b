/*
 * Robolectric tests of the data-binding layer. They cover generated binding classes reached
 * through DataBindingUtil and the tag checks made on bind. They also cover the app's
 * DataBinderMapperImpl answering for mapped and unmapped layouts, tag keys and BR ids. Bindings
 * are checked through their view fields and, for one layout, a click listener variable.
 */
package com.seldelix.comicpic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.seldelix.comicpic.databinding.ActivityMainBinding;
import com.seldelix.comicpic.databinding.ActivityTeachBinding;
import com.seldelix.comicpic.databinding.FraMainFourBinding;
import com.seldelix.comicpic.databinding.FraMainTwoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingsMapperTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void mappedLayoutInflatesToItsBindingWithItsViews() {
        ActivityMainBinding main = DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
        assertEquals(R.id.rb_three, main.rbThree.getId());
        assertSame(main.appTabbar, main.rbOne.getParent());

        FraMainFourBinding four = DataBindingUtil.inflate(inflater, R.layout.fra_main_four, null, false);
        // Assigning the comicpic FraMainFourBinding to the prilania base type requires it to
        // extend that type. It must also expose the base layout's recycler views.
        com.prilania.base.databinding.FraMainFourBinding authors = four;
        assertEquals(R.id.hh_rec, four.hhRec.getId());
        assertEquals(R.id.famous_recycler, authors.famousRecycler.getId());
        assertEquals(R.id.recommend_recycler, authors.recommendRecycler.getId());

        FraMainTwoBinding two = DataBindingUtil.bind(inflater.inflate(R.layout.fra_main_two, null));
        List<View> clicked = new ArrayList<>();
        // The listener variable set on the binding must receive the click on box4, with box4 as
        // the view.
        two.setOnClickListener(clicked::add);
        two.box4.performClick();
        assertEquals(List.of(two.box4), clicked);
    }

    @Test
    public void viewWithoutItsLayoutTagIsRejected() {
        View teach = inflater.inflate(R.layout.activity_teach, null);
        // An activity_teach view has the wrong tag for ActivityMainBinding, so bind throws
        // IllegalArgumentException. A bare FrameLayout has no tag at all and must still fail with
        // some RuntimeException.
        assertThrows(IllegalArgumentException.class, () -> ActivityMainBinding.bind(teach));
        assertThrows(RuntimeException.class,
                () -> ActivityTeachBinding.bind(new FrameLayout(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void unmappedLayoutGivesNoBindingFromThisMapper() {
        View plain = inflater.inflate(android.R.layout.simple_list_item_1, null);
        // This mapper gives null for an unknown layout, and for the array form even with a mapped
        // layout such as activity_teach.
        assertNull(mapper.getDataBinder(null, plain, android.R.layout.simple_list_item_1));
        assertNull(mapper.getDataBinder(null, new View[]{inflater.inflate(R.layout.activity_teach, null)},
                R.layout.activity_teach));
    }

    @Test
    public void layoutIdsAndBrNamesAnswerKnownAndUnknownKeys() {
        assertEquals(R.layout.rec_item_wall, mapper.getLayoutId("layout/rec_item_wall_0"));
        // Only the _0 key is known; _1 and null give 0, which DataBindingUtil.bind treats as not a
        // binding layout.
        assertEquals(0, mapper.getLayoutId("layout/rec_item_wall_1"));
        assertEquals(0, mapper.getLayoutId(null));
        // BR id 2 maps to onClickListener, id 1 to onCLickListener, and id 3 to null.
        assertEquals("onClickListener", mapper.convertBrIdToString(2));
        assertEquals("onCLickListener", mapper.convertBrIdToString(1));
        assertNull(mapper.convertBrIdToString(3));
    }
}
