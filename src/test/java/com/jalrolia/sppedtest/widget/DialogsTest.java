/*
 * Each dialog's button must call the listener and then close the dialog. tv_confirm calls
 * positiveButton on PermissionDialog and UnPayDialog, and tv_cancle calls negativeButton on
 * UnPayDialog.
 */
package com.jalrolia.sppedtest.widget;

import static com.jalrolia.sppedtest.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import com.jalrolia.sppedtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Each callback appends one character in call order, so a missing, doubled or swapped callback
     * changes the expected "++-".
     */
    private final StringBuilder calls = new StringBuilder();
    private final MyAlertDialogLintener listener = new MyAlertDialogLintener() {
        @Override
        public void positiveButton(Dialog dialog) {
            calls.append("+");
        }

        @Override
        public void negativeButton(Dialog dialog) {
            calls.append("-");
        }
    };

    @Test
    public void buttonsReportToTheListenerAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog[] dialogs = {new PermissionDialog(activity, listener), new UnPayDialog(activity, listener),
                new UnPayDialog(activity, listener)};
        int[] buttons = {R.id.tv_confirm, R.id.tv_confirm, R.id.tv_cancle};
        for (int i = 0; i < dialogs.length; i++) {
            dialogs[i].show();
            tap(dialogs[i].findViewById(buttons[i]));
            assertFalse(dialogs[i].isShowing());
        }
        assertEquals("++-", calls.toString());
    }
}
