/*
 * Checks the tab bar under Robolectric: clicking each tab, in a mixed order, must show that tab's
 * page and leave its icon and label as the only selected ones.
 */
package com.jalrolia.sppedtest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachTabShowsItsPageAndIsTheOnlySelected() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.ll_speed, R.id.ll_history, R.id.ll_tools, R.id.ll_mine};
        // Rows follow the tab order, so marks[i] belongs to tabs[i] and to page i.
        View[][] marks = {{activity.ivSpeed, activity.tvSpeed}, {activity.ivHistory, activity.tvHistory},
                {activity.ivTools, activity.tvTools}, {activity.ivMine, activity.tvMine}};
        // The order 2, 1, 3, 0 leaves the start page and moves both ways, so a tab that kept its
        // mark after another was chosen would be caught.
        for (int page : new int[]{2, 1, 3, 0}) {
            activity.findViewById(tabs[page]).performClick();
            // Runs posted main-thread work so the click's effects are done before checking.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, activity.viewPager.getCurrentItem());
            for (int tab = 0; tab < tabs.length; tab++) {
                // The icon and the label of every tab are checked, not just the clicked one.
                assertEquals(tab == page, marks[tab][0].isSelected());
                assertEquals(tab == page, marks[tab][1].isSelected());
            }
        }
    }
}
