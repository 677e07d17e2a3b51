// Stand-in for the SMS billing service's listener (com.billing.main).
package com.billing.main;

public interface OnListener {
    void success(String code, String linkId);

    void faile(String code, String message);

    void cancel();
}
