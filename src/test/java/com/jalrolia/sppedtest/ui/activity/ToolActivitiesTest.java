/*
 * Runs SpeedUpActivity and IncreaseActivity against the local AppServer. setUp makes Wi-Fi the
 * active network and stores TEL under "user_name", which the app sends as tel. server.setStatus
 * then decides, per type, whether that tel is paid, expired or running a countdown. Each test
 * opens an activity, waits for the status reply, taps, and then follows the stage views,
 * countdown, dialogs, toasts and recorded orders. tearDown stops the server and resets
 * SmsBilling's static answer, so a paid setting cannot leak into the next test.
 */
package com.jalrolia.sppedtest.ui.activity;

import static com.jalrolia.sppedtest.TestSupport.idleUntil;
import static com.jalrolia.sppedtest.TestSupport.setNetwork;
import static com.jalrolia.sppedtest.TestSupport.startServer;
import static com.jalrolia.sppedtest.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import appserver.AppServer;

import com.billing.main.SmsBilling;
import com.blankj.utilcode.util.SPUtils;
import com.jalrolia.sppedtest.R;
import com.jalrolia.sppedtest.widget.NoticDialog;
import com.jalrolia.sppedtest.widget.ReplySmsDialog;
import com.jalrolia.sppedtest.widget.UnPayDialog;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Wi-Fi speed-up (type 2) and signal increase (type 1), with the SMS purchase, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ToolActivitiesTest {
    /**
     * setStatus must use the same tel as the stored user_name. Otherwise the server finds no entry
     * and answers status 1 (unpaid).
     */
    private static final String TEL = "13800000000";
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        setNetwork(ConnectivityManager.TYPE_WIFI);
        SPUtils.getInstance().put("user_name", TEL);
    }

    @After
    public void tearDown() {
        server.stop();
        SmsBilling.setAnswerPaid(false);
    }

    /** Opens the activity and waits until the server's status has arrived. */
    private <T extends Activity> T open(Class<T> type, final String bottomText) throws Exception {
        final T activity = Robolectric.buildActivity(type).setup().get();
        // Polls the bottom label until it shows exactly the text for the expected status. It times
        // out after 20 s if the status reply never produces that text.
        idleUntil(() -> text(activity, R.id.tv_bottom).equals(bottomText));
        return activity;
    }

    /** Opens the activity as a new (unpaid) user and taps its button until the server's status has come. */
    private static <T extends Activity> T openUnpaid(Class<T> type) throws Exception {
        final T activity = Robolectric.buildActivity(type).setup().get();
        // The tap is repeated on every pass because taps made before the status reply has arrived
        // do not reach the UnPayDialog. The loop ends at the first UnPayDialog, which for a tel
        // with no setStatus entry (status 1) is the unpaid path.
        idleUntil(() -> {
            tap(activity.findViewById(R.id.btn));
            return ShadowDialog.getLatestDialog() instanceof UnPayDialog;
        });
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * progress[i] is the view shown while stage i runs, and done[i] is the view that appears when
     * it finishes. The arrays must be the same length. Checking each done view hidden before
     * waiting for it proves the stages finish in order. The check on the next progress view proves
     * the following stage starts as soon as the previous one finishes.
     */
    private static void runsStagesThenCountdown(final Activity activity, int[] progress, final int[] done,
                                                String result) throws Exception {
        tap(activity.findViewById(R.id.btn));
        idleUntil(() -> shown(activity, R.id.pro1));
        for (int stage = 0; stage < done.length; stage++) {
            final int id = done[stage];
            assertFalse(shown(activity, id));
            idleUntil(() -> shown(activity, id));
            if (stage + 1 < done.length) assertTrue(shown(activity, progress[stage + 1]));
        }
        assertTrue(text(activity, R.id.tv_result).startsWith(result));
        assertTrue(shown(activity, R.id.tv_countdown));
        assertFalse(activity.findViewById(R.id.btn).isEnabled());

        // Moves the looper clock six hours ahead, running every delayed message in between. This
        // relies on the countdown being driven by main-looper messages and lasting less than six
        // hours.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(6));
        assertTrue(activity.findViewById(R.id.btn).isEnabled());
        assertFalse(shown(activity, R.id.tv_countdown));
    }

    @Test
    public void speedUpPaidRunsFiveStagesThenTheCountdown() throws Exception {
        // Status 2 with 0 ms left: the server answers countdown 0, so the activity shows the paid
        // label instead of a running countdown.
        server.setStatus(TEL, "2", 2, 0);
        runsStagesThenCountdown(open(SpeedUpActivity.class, "已支付立即加速"),
                new int[]{R.id.pro1, R.id.pro2, R.id.pro3, R.id.pro4, R.id.pro5},
                new int[]{R.id.tv1_com, R.id.tv2_com, R.id.tv3_com, R.id.tv4_com, R.id.tv5_com}, "网络已加速");
    }

    @Test
    public void increasePaidRunsThreeStagesThenTheCountdown() throws Exception {
        server.setStatus(TEL, "1", 2, 0);
        runsStagesThenCountdown(open(IncreaseActivity.class, "已支付立即增强"),
                new int[]{R.id.pro1, R.id.pro2, R.id.pro3},
                new int[]{R.id.tv1_com, R.id.tv2_com, R.id.tv3_com}, "信号已增强");
    }

    @Test
    public void paidWithTimeLeftReopensOnTheRunningCountdown() throws Exception {
        // Three hours left: the server answers countdown ≈ 10,800,000 ms minus the time already
        // passed, so the activity opens on the countdown with the button disabled.
        server.setStatus(TEL, "2", 2, 3 * 3600 * 1000L);
        SpeedUpActivity activity = open(SpeedUpActivity.class, "网络加速倒计时：");
        assertTrue(shown(activity, R.id.tv_countdown));
        assertFalse(activity.btn.isEnabled());
    }

    @Test
    public void offWifiToastsAndUnpaidOpensUnPayDialog() throws Exception {
        IncreaseActivity activity = openUnpaid(IncreaseActivity.class);
        assertEquals(View.VISIBLE, activity.tvZifei.getVisibility());
        assertFalse(shown(activity, R.id.pro1));
        ShadowDialog.getLatestDialog().dismiss();

        // After the switch to mobile, the tap must only toast. getLatestDialog still returns the
        // dismissed UnPayDialog unless a new dialog was shown, so its not showing proves no dialog
        // opened.
        setNetwork(ConnectivityManager.TYPE_MOBILE);
        tap(activity.btn);
        assertEquals("未连接到WIFI", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(shown(activity, R.id.pro1));
    }

    @Test
    public void feesHiddenAndRefusedOrUnreachableUserCheckToastsAndRunsNothing() throws Exception {
        SPUtils.getInstance().put("key_is_show_zifei", false);
        SpeedUpActivity activity = Robolectric.buildActivity(SpeedUpActivity.class).setup().get();
        assertEquals(View.GONE, activity.tvZifei.getVisibility());
        // Attempt 0 has the server running, but TEL has no status, so userCheck answers code 403.
        // Attempt 1 stops the server so the request fails. Both must give the same toast, no stage
        // and an enabled button.
        for (int attempt = 0; attempt < 2; attempt++) {
            if (attempt == 1) server.stop();
            // Clears the previous attempt's toast so idleUntil waits for this attempt's own toast.
            ShadowToast.reset();
            tap(activity.btn);
            idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("请求失败请稍后再试", ShadowToast.getTextOfLatestToast());
            assertFalse(shown(activity, R.id.pro1));
            assertTrue(activity.btn.isEnabled());
        }
    }

    @Test
    public void unpaidOrderShowsTheBillingCodeAndPostsNothing() throws Exception {
        openUnpaid(SpeedUpActivity.class);
        // Confirming the UnPayDialog leads to the NoticDialog. Confirming that runs SmsBilling,
        // which by default answers unpaid.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof NoticDialog);
        tap(notice.findViewById(R.id.tv_confirm));
        assertEquals("购买失败，错误码：" + SmsBilling.UNPAID, ShadowToast.getTextOfLatestToast());
        // Lets the main looper run whatever is queued for the next second before the test checks
        // that no prouctData order was recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(server.getOrders().isEmpty());
    }

    @Test
    public void paidOrderIsPostedAndTheReplyCheckFollowsTheStatus() throws Exception {
        SmsBilling.setAnswerPaid(true);
        IncreaseActivity activity = openUnpaid(IncreaseActivity.class);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        final Dialog reply = ShadowDialog.getLatestDialog();
        assertTrue(reply instanceof ReplySmsDialog);
        // Each order is the query map of one prouctData request, so tel, type and link_id are the
        // parameters the app sent.
        idleUntil(() -> !server.getOrders().isEmpty());
        Map<String, String> order = server.getOrders().get(0);
        assertEquals(TEL, order.get("tel"));
        assertEquals("1", order.get("type"));
        assertTrue(order.get("link_id").length() > 0);

        // The status is still 1 here, so userCheck is refused: a toast appears and the reply
        // dialog stays open. After setStatus marks type "1" paid, the same tap closes it and the
        // bottom label switches to the paid text.
        tap(reply.findViewById(R.id.tv_confirm));
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("短信未回复，请回复短信，如已回复请稍后重试！", ShadowToast.getTextOfLatestToast());
        assertTrue(reply.isShowing());

        server.setStatus(TEL, "1", 2, 0);
        tap(reply.findViewById(R.id.tv_confirm));
        idleUntil(() -> !reply.isShowing());
        assertEquals("已支付立即增强", text(activity, R.id.tv_bottom));
    }
}
