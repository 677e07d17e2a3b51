// Stand-in for utilcode's ToastUtils: a long Toast on the application Context.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    /**
     * Shows the toast on the calling thread, unlike utilcode, which posts it to the main thread.
     */
    public static void showLong(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_LONG).show();
    }
}
