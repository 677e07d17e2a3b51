/*
 * Follows one login flow end to end. The Mine tab shows the login entry, and tapping it starts
 * LoginActivity. Blank input is refused with a toast and nothing is stored. A number finishes the
 * activity, is saved under "user_name", shows on Mine once MainActivity resumes, and is sent to
 * the server as tel. That last point is proved by marking only that tel as paid and waiting for
 * SpeedUpActivity's paid label.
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

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import appserver.AppServer;

import com.blankj.utilcode.util.SPUtils;
import com.jalrolia.sppedtest.MainActivity;
import com.jalrolia.sppedtest.R;
import com.jalrolia.sppedtest.ui.activity.LoginActivity;
import com.jalrolia.sppedtest.ui.activity.SpeedUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineLoginTest {
    @Test
    public void loginRefusesAnEmptyNumberThenMineShowsItAndTheServerGetsItAsTel() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get().findViewById(R.id.ll_mine));
        MineFragment mine = fragment(main.get(), MineFragment.class);
        assertEquals(mine.getString(R.string.login_entry), mine.tvPhone.getText().toString());

        tap(mine.tvPhone);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Pausing MainActivity while LoginActivity is in front makes the later resume() a real
        // pause–resume transition. That is the point where Mine is expected to show the new
        // number.
        main.pause();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        EditText phone = login.findViewById(R.id.et_phone);
        // Two spaces count as no number. The blankj SPUtils getString returns "" for a key never
        // set, so the assertion below proves nothing was saved.
        phone.setText("  ");
        tap(login.findViewById(R.id.bt_login));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("user_name"));

        phone.setText("13912345678");
        tap(login.findViewById(R.id.bt_login));
        assertTrue(login.isFinishing());
        main.resume();
        assertEquals("13912345678", mine.tvPhone.getText().toString());

        // The server starts only now, and SpeedUpActivity is built after startServer has set the
        // base URL.
        AppServer server = startServer();
        try {
            // Only "13912345678" is registered as paid. If the app sent any other tel, the server
            // would answer status 1, the paid label would never appear, and idleUntil would time
            // out.
            server.setStatus("13912345678", "2", 2, 0);
            final SpeedUpActivity speedUp = Robolectric.buildActivity(SpeedUpActivity.class).setup().get();
            idleUntil(() -> "已支付立即加速".equals(((TextView) speedUp.findViewById(R.id.tv_bottom)).getText().toString()));
        } finally {
            server.stop();
        }
    }
}
