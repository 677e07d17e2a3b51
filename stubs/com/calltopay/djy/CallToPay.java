// Plain stand-in for the call-to-pay service (com.calltopay.djy), which can't be had: it keeps the
// listener it is given and never pays.
package com.calltopay.djy;

public final class CallToPay {
    private static CallToPay instance;
    private OnListener listener;

    public static synchronized CallToPay getInstance() {
        if (instance == null) instance = new CallToPay();
        return instance;
    }

    public void setCallToPayListener(OnListener listener) {
        this.listener = listener;
    }

    public void destroyInstance() {
        instance = null;
    }
}
