// Stand-in for the call-to-pay service's listener (com.calltopay.djy).
package com.calltopay.djy;

public interface OnListener {
    void success(String s);

    void fail(String code, String status);

    void cancel();
}
