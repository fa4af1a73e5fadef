/*
 * Checks library behaviour under Robolectric: the StringUtil and CheckUtil checks and masks, when
 * RefreshLayout calls its listener for an upward drag, and how QuickAdapter keeps and binds its
 * rows. Each test builds its own activity and objects, so no state is shared between them. The
 * refresh test relies on the order of its calls: TOP first, then BOTH, then a second pull while
 * the first load is still running, then BOTTOM.
 */
package com.zenlelin.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlelin.library.adapter.BaseAdapterHelper;
import com.zenlelin.library.adapter.QuickAdapter;
import com.zenlelin.library.util.CheckUtil;
import com.zenlelin.library.util.StringUtil;
import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.zenlelin.library.view.refreshlayout.RefreshLayoutDirection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The library rules the screens rest on: the input checks and masks, the refresh directions and
 * the list adapter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryTest {

    @Test
    public void inputChecksAndMasks() {
        assertTrue(StringUtil.isMobile("13800138000"));
        // A ten-digit number is rejected, and the next line rejects eleven digits that start with
        // 2.
        assertFalse(StringUtil.isMobile("1380013800"));
        assertFalse(StringUtil.isMobile("23800138000"));
        assertTrue(StringUtil.isEmpty(""));
        // A single space counts as not empty for StringUtil.isEmpty, while CheckUtil.isNull just
        // below treats a blank string as null.
        assertFalse(StringUtil.isEmpty(" "));
        assertTrue(CheckUtil.isNull("  "));
        // One empty argument among several is enough to make isNull true.
        assertTrue(CheckUtil.isNull("abc", ""));
        assertFalse(CheckUtil.checkEquels("123456", "123457"));

        // Keeps all but the last 3 characters. 京A12345 has 7, so 京A12 stays and 3 stars follow,
        // while "12" is shorter than 3 and comes back unchanged.
        assertEquals("京A12***", StringUtil.parseToLastUnknown("京A12345", 3));
        assertEquals("12", StringUtil.parseToLastUnknown("12", 3));
        // Keeps the first 4 of the 6 characters and stars the remaining 2.
        assertEquals("广东省深**", StringUtil.remainFirstWords("广东省深圳市", 4));
        // Cuts just after the first 市 and keeps the marker itself.
        assertEquals("广东省深圳市", StringUtil.remainForFirstWord("广东省深圳市南山区", "市"));
        // The expected result is 3.46, so 3.455 must round up here rather than down to 3.45.
        assertEquals("3.46", StringUtil.to2Decimal(3.455));
        // Text that is not a number gives 0 rather than an exception.
        assertEquals(0, StringUtil.toLong("abc"));
        assertEquals(7, StringUtil.toInt(7.0));
    }

    /**
     * Counts each callback, so the test can see how often the layout fired in each direction.
     */
    private static class Counter implements RefreshLayout.OnRefreshListener {
        int down;
        int up;

        @Override
        public void onPullDownToRefresh() {
            down++;
        }

        @Override
        public void onPullUpToRefresh() {
            up++;
        }
    }

    /**
     * Sends a down at y 400, a move to 200 and an up at 100, all sharing one down time. That is an
     * upward drag of 300 px, which the test expects to count as a pull up.
     */
    private static void pullUp(RefreshLayout layout) {
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    @Test
    public void pullUpLoadsMoreOnlyWhileTheDirectionAllowsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RefreshLayout layout = new RefreshLayout(activity);
        layout.addView(new ListView(activity));
        Counter counter = new Counter();
        layout.setOnRefreshListener(counter);

        // With TOP only, the upward drag must not reach onPullUpToRefresh, and the layout stays
        // enabled.
        layout.setDirection(RefreshLayoutDirection.TOP);
        pullUp(layout);
        assertEquals(0, counter.up);
        assertTrue(layout.isEnabled());

        layout.setDirection(RefreshLayoutDirection.BOTH);
        pullUp(layout);
        assertEquals(1, counter.up);
        // Under BOTH, the first pull up fires exactly once and leaves the layout in its refreshing
        // state.
        assertTrue(layout.isRefreshing());
        // A second pull while loading does not load again.
        pullUp(layout);
        assertEquals(1, counter.up);

        layout.setDirection(RefreshLayoutDirection.BOTTOM);
        // BOTTOM alone turns the layout's enabled flag off, unlike TOP, which left it on.
        assertFalse(layout.isEnabled());
    }

    @Test
    public void adapterAppendsAPageOrReplacesTheRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> rows = new ArrayList<>();
        // convert writes the item followed by the helper's position into text1, so the shown text
        // reveals which position was bound.
        QuickAdapter<String> adapter = new QuickAdapter<String>(activity, android.R.layout.simple_list_item_1, rows) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setText(android.R.id.text1, item + helper.getPosition());
            }
        };
        adapter.addAll(Arrays.asList("a", "b"));
        // A second addAll appends to the rows instead of replacing them.
        adapter.addAll(Arrays.asList("c"));
        assertEquals(Arrays.asList("a", "b", "c"), adapter.getData());
        adapter.remove(0);
        // After "a" is removed, "c" moves to position 1, so the bound view reads c1.
        assertEquals("c1", ((TextView) adapter.getView(1, null, new ListView(activity))).getText().toString());
        adapter.replaceAll(Arrays.asList("d"));
        // replaceAll changes the same list that was passed to the constructor, so rows itself now
        // holds only "d".
        assertEquals(Arrays.asList("d"), rows);
    }
}
