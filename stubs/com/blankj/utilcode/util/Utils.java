// Stand-in for utilcode's Utils (com.blankj.utilcode.util): the one init that hands the other
// utilities the application Context.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {
    private static Application app;

    /**
     * Only stores the app, while utilcode's init also registers activity lifecycle callbacks.
     */
    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
