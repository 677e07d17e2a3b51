/*
 * Tests the history tab. Records added to HistoryStore before MainActivity opens are listed newest
 * first with a count. A row opens DetailsActivity showing every field of that record. The delete
 * icon empties both the list and the store. HistoryAdapter.setData treats an empty list and null
 * alike as no rows.
 */
package com.jalrolia.sppedtest.ui.fragment;

import static com.jalrolia.sppedtest.TestSupport.fragment;
import static com.jalrolia.sppedtest.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalrolia.sppedtest.HistoryStore;
import com.jalrolia.sppedtest.MainActivity;
import com.jalrolia.sppedtest.R;
import com.jalrolia.sppedtest.ui.activity.DetailsActivity;
import com.jalrolia.sppedtest.ui.adapter.HistoryAdapter;
import com.jalrolia.sppedtest.ui.adapter.SpeedBean;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    /**
     * Only the date and the down speed vary. The other fields are fixed, distinct strings so that
     * each can be found in the details text.
     */
    private static SpeedBean bean(String date, String down) {
        SpeedBean bean = new SpeedBean();
        bean.setDate(date);
        bean.setTime("10:00:00");
        bean.setNetType("WIFI");
        bean.setNetName("HomeWifi");
        bean.setDownSpeed(down);
        bean.setUpSpeed("1m/s");
        bean.setDelay("3ms");
        bean.setBandwidth("16.0M");
        bean.setInIp("192.168.1.5");
        bean.setOutIp("1.2.3.4");
        bean.setDevice("中国移动");
        return bean;
    }

    private static HistoryFragment openHistory() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping the history tab switches MainActivity to HistoryFragment, which fragment() then
        // finds.
        tap(activity.findViewById(R.id.ll_history));
        return fragment(activity, HistoryFragment.class);
    }

    @Test
    public void listsNewestFirstOpensDetailsAndDeletesForGood() {
        // The 12-01 record is added first and the 12-02 record second. Row 0 is expected to be
        // 12-02, the record added last, which is also the later date.
        HistoryStore.add(bean("2026-12-01", "2m/s"));
        HistoryStore.add(bean("2026-12-02", "3m/s"));
        HistoryFragment history = openHistory();

        assertEquals("共 2 条", history.tvCount.getText().toString());
        assertEquals(View.VISIBLE, history.llConent.getVisibility());
        assertEquals(View.GONE, history.tvEmpty.getVisibility());
        // RecyclerView creates its row views only after measure and layout. The 480×800 bounds
        // leave room for both rows, so getChildAt(0) and getChildAt(1) exist.
        history.recycle.measure(0, 0);
        history.recycle.layout(0, 0, 480, 800);
        View first = history.recycle.getChildAt(0);
        assertEquals("2026-12-02", ((TextView) first.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("2026-12-01", ((TextView) history.recycle.getChildAt(1).findViewById(R.id.tv_date)).getText().toString());

        tap(first);
        // Under Robolectric, startActivity only records the intent. The activity is then built
        // from that intent so it receives the same extras.
        Intent details = shadowOf(history.getActivity()).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        DetailsActivity shown = Robolectric.buildActivity(DetailsActivity.class, details).setup().get();
        String text = ((TextView) shown.findViewById(R.id.tv_details)).getText().toString();
        // "3m/s" is the down speed of the 12-02 record, which shows the tapped row passed its own
        // record and not the other one.
        for (String value : new String[]{"WIFI", "HomeWifi", "3m/s", "1m/s", "3ms", "16.0M", "192.168.1.5",
                "1.2.3.4", "中国移动", "2026-12-02", "10:00:00"}) {
            assertTrue(value, text.contains(value));
        }

        tap(history.ivDelete);
        assertEquals("共 0 条", history.tvCount.getText().toString());
        assertEquals(View.VISIBLE, history.tvEmpty.getVisibility());
        assertEquals(View.GONE, history.llConent.getVisibility());
        // A new MainActivity showing zero items proves the delete removed the records from
        // HistoryStore and not just from the view.
        assertEquals(0, openHistory().recycle.getAdapter().getItemCount());
    }

    @Test
    public void adapterSetDataWithAnEmptyListShowsNoRows() {
        HistoryAdapter adapter = new HistoryAdapter(RuntimeEnvironment.getApplication());
        adapter.setData(new ArrayList<>(Collections.singletonList(bean("2026-12-01", "2m/s"))));
        assertEquals(1, adapter.getItemCount());
        adapter.setData(new ArrayList<SpeedBean>());
        assertEquals(0, adapter.getItemCount());
        // null gives zero rows, the same as an empty list.
        adapter.setData(null);
        assertEquals(0, adapter.getItemCount());
    }
}
