/*
 * Feeds bytes per second to ViewSpeed and checks the dial progress, the long-tick count and the
 * text. The band edges map as 128 KiB/s→22, 256→45, 768→112, 3 MiB/s→157, 5→180, 10→225 and
 * 20→270. 40 MiB/s still gives 270, so the dial stops at the top band.
 */
package com.jalrolia.sppedtest.widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewSpeedTest {
    private final ViewSpeed gauge = new ViewSpeed(RuntimeEnvironment.getApplication());

    private void assertGauge(long bytesPerSecond, int progress, int longTicks, String text) {
        gauge.setInternetSpeed(bytesPerSecond);
        assertEquals(progress, gauge.getProgress());
        assertEquals(longTicks, gauge.getProgressnum());
        assertEquals(text, gauge.getSpeedText());
    }

    @Test
    public void bandEdgesMapOntoTheDial() {
        assertGauge(0, 0, 0, "0kb/s");
        assertGauge(128 * 1024, 22, 1, "128kb/s");
        assertGauge(256 * 1024, 45, 2, "256kb/s");
        assertGauge(768 * 1024, 112, 3, "768kb/s");
        assertGauge(3072 * 1024, 157, 4, "3m/s");
        assertGauge(5120 * 1024, 180, 5, "5m/s");
        assertGauge(10240 * 1024, 225, 6, "10m/s");
        assertGauge(20480 * 1024, 270, 7, "20m/s");
        assertGauge(40960 * 1024, 270, 7, "40m/s");
    }

    @Test
    public void unitSwitchesFromKbToMAtOneMegabytePerSecond() {
        // 1536 bytes/s is 1.5 KiB/s: one decimal is kept, and the value is still below the first
        // band's lowest tick.
        assertGauge(1536, 0, 0, "1.5kb/s");
        // 1048575 is one byte under 1 MiB. It stays in kb, its text rounds up to "1024kb/s", and
        // it is one step short of the 135 reached at exactly 1 MiB.
        assertGauge(1048575, 134, 3, "1024kb/s");
        assertGauge(1048576, 135, 4, "1m/s");
        assertGauge(1572864, 140, 4, "1.5m/s");
    }
}
