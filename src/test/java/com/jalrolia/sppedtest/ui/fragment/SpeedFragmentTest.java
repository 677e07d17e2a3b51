/*
 * Tests the speed tab against the local AppServer, with Wi-Fi as the active network, a shadowed
 * SSID and a shadowed operator name. A full run keeps the start button disabled until the end,
 * moves the gauge, fills the down and up labels, and saves one record whose fields come from those
 * labels and the shadowed network. A missing network and a stopped server each end in a toast,
 * with nothing saved.
 */
package com.jalrolia.sppedtest.ui.fragment;

import static com.jalrolia.sppedtest.TestSupport.fragment;
import static com.jalrolia.sppedtest.TestSupport.idleUntil;
import static com.jalrolia.sppedtest.TestSupport.setNetwork;
import static com.jalrolia.sppedtest.TestSupport.startServer;
import static com.jalrolia.sppedtest.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import appserver.AppServer;

import com.jalrolia.sppedtest.HistoryStore;
import com.jalrolia.sppedtest.MainActivity;
import com.jalrolia.sppedtest.R;
import com.jalrolia.sppedtest.ui.adapter.SpeedBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class SpeedFragmentTest {
    private AppServer server;
    private MainActivity activity;
    private SpeedFragment speed;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        setNetwork(ConnectivityManager.TYPE_WIFI);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // The SSID is set with surrounding quotes, the way Android reports UTF-8 SSIDs. The record
        // is expected to hold HomeWifi without them.
        shadowOf(wifi).setSSID("\"HomeWifi\"");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        // This operator name is what the record's device field must hold.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setNetworkOperatorName("中国移动");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        speed = fragment(activity, SpeedFragment.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startMeasuresBothWaysAndSavesTheResultToTheHistory() throws Exception {
        tap(speed.btStart);
        assertFalse(speed.btStart.isEnabled());
        // The button being enabled again is the only completion signal, covering both success and
        // failure.
        idleUntil(() -> speed.btStart.isEnabled());

        assertEquals("测试完成", speed.tvTestIng.getText().toString());
        assertTrue(speed.viewSpeed.getInternetSpeed() > 0);
        assertEquals(1, HistoryStore.load().size());
        SpeedBean bean = HistoryStore.load().get(0);
        // Down and up speeds in the record must match the labels exactly, so both come from one
        // formatting.
        assertEquals(speed.tvDownSpeed.getText().toString(), bean.getDownSpeed());
        assertEquals(speed.tvUpSpeed.getText().toString(), bean.getUpSpeed());
        // A number followed by kb/s or m/s, the same units ViewSpeed's text uses.
        assertTrue(bean.getDownSpeed().matches("[0-9.]+(kb|m)/s"));
        assertTrue(bean.getUpSpeed().matches("[0-9.]+(kb|m)/s"));
        assertTrue(bean.getDelay().matches("\\d+ms"));
        assertTrue(bean.getBandwidth().matches("[0-9.]+M"));
        assertEquals("WIFI", bean.getNetType());
        assertEquals("HomeWifi", bean.getNetName());
        assertEquals("127.0.0.1", bean.getInIp());
        // Both addresses are loopback because the server is bound to loopback, and its
        // speedtest/ip answer is the caller's own address.
        assertEquals("127.0.0.1", bean.getOutIp());
        assertEquals("中国移动", bean.getDevice());
        assertTrue(bean.getDate().matches("\\d{4}-\\d\\d-\\d\\d") && bean.getTime().matches("\\d\\d:\\d\\d:\\d\\d"));

        tap(activity.findViewById(R.id.ll_history));
        assertEquals(1, fragment(activity, HistoryFragment.class).recycle.getAdapter().getItemCount());
    }

    @Test
    public void noNetworkToastsAndSavesNothing() {
        setNetwork(-1);
        tap(speed.btStart);
        // The toast is checked right after the tap with no waiting, so the network check happens
        // synchronously before any request is sent.
        assertEquals("网络未连接，请检查网络", ShadowToast.getTextOfLatestToast());
        assertTrue(speed.btStart.isEnabled());
        assertTrue(HistoryStore.load().isEmpty());
    }

    @Test
    public void failedRequestStopsTheTestAndSavesNothing() throws Exception {
        // With the server stopped before the tap, the first request fails.
        server.stop();
        tap(speed.btStart);
        idleUntil(() -> speed.btStart.isEnabled());
        assertEquals("测试失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(HistoryStore.load().isEmpty());
    }
}
