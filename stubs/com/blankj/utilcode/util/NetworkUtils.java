// Stand-in for utilcode's NetworkUtils; the served utilcode has no getNetTypeName().
package com.blankj.utilcode.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    public static final String NONE = "NONE";

    /** "WIFI", "ETHERNET", the mobile subtype (e.g. "MOBILE LTE"), or NONE when not connected. */
    public static String getNetTypeName() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return NONE;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
        if (info.getType() == ConnectivityManager.TYPE_ETHERNET) return "ETHERNET";
        return "MOBILE " + info.getSubtypeName();
    }
}
