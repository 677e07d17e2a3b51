/*
 * Opens the tools tab while the local AppServer answers bannerList with two image entries. It
 * waits until the banner's ViewPager has an adapter and checks it holds two pages. It then taps
 * the three entries: fl_1 starts SpeedUpActivity, fl_2 starts IncreaseActivity, and fl_3 starts
 * nothing but switches MainActivity's pager back to page 0 with the speed tab selected.
 */
package com.jalrolia.sppedtest.ui.fragment;

import static com.jalrolia.sppedtest.TestSupport.fragment;
import static com.jalrolia.sppedtest.TestSupport.idleUntil;
import static com.jalrolia.sppedtest.TestSupport.startServer;
import static com.jalrolia.sppedtest.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;

import appserver.AppServer;

import com.jalrolia.sppedtest.MainActivity;
import com.jalrolia.sppedtest.R;
import com.jalrolia.sppedtest.ui.activity.IncreaseActivity;
import com.jalrolia.sppedtest.ui.activity.SpeedUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentTest {
    @Test
    public void bannerShowsTheServersImagesAndEachEntryOpensItsTool() throws Exception {
        AppServer server = startServer();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            tap(activity.findViewById(R.id.ll_tools));
            ToolsFragment tools = fragment(activity, ToolsFragment.class);
            // Assumes the banner's first child is its ViewPager.
            final ViewPager pages = (ViewPager) tools.banner.getChildAt(0);
            // The adapter is set only once the bannerList reply has arrived, so waiting for it
            // waits for the banner data.
            idleUntil(() -> pages.getAdapter() != null);
            // Two pages, one for each image entry in the server's bannerList reply.
            assertEquals(2, pages.getAdapter().getCount());

            tap(tools.getView().findViewById(R.id.fl_1));
            assertEquals(SpeedUpActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            tap(tools.getView().findViewById(R.id.fl_2));
            assertEquals(IncreaseActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            tap(tools.getView().findViewById(R.id.fl_3));
            // Page 0 with iv_speed selected and iv_tools not selected proves fl_3 changed tabs
            // instead of starting an activity.
            assertEquals(0, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
            assertTrue(activity.findViewById(R.id.iv_speed).isSelected());
            assertFalse(activity.findViewById(R.id.iv_tools).isSelected());
        } finally {
            server.stop();
        }
    }
}
