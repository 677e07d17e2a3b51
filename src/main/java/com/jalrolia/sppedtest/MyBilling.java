/*
 * Keeps one shared billing helper holding a phone number, a default billing URL and a listener,
 * all of which order passes to SmsBilling. Callers set the number and listener before ordering,
 * since order reads whatever was set last.
 */
package com.jalrolia.sppedtest;

import android.app.Activity;

import com.billing.main.OnListener;
import com.billing.main.SmsBilling;

/** Hands SMS orders to the billing service, for the phone number it was last given. */
public class MyBilling {
    private static MyBilling instance;
    private String phoneNum;
    private String billingUrl;
    private OnListener listener;

    public static synchronized MyBilling getInstance() {
        // Synchronized, so two threads can't each create an instance.
        if (instance == null) instance = new MyBilling();
        return instance;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /** Keeps the billing URL for orders that come without one; the service takes no keys before an order. */
    public void init(Activity activity, String billingUrl, String key1, String key2, String key3) {
        // The activity and the three keys are accepted but not kept.
        this.billingUrl = billingUrl;
    }

    public void setBillingListener(OnListener listener) {
        this.listener = listener;
    }

    /** The service answers through the listener, on the calling (main) thread. */
    public void order(String url, Activity activity, String merchantId, String linkId, String productName, int color) {
        // A null url falls back to the URL kept by init; a number or listener never set is passed
        // on as null.
        SmsBilling.order(phoneNum, url != null ? url : billingUrl, merchantId, linkId, productName, listener);
    }
}
