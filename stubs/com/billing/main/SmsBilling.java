// Plain stand-in for the SMS billing service (com.billing.main), which can't be had: it takes an
// order and answers unpaid, faile("1001", ...), unless a test's own call has made it answer paid.
package com.billing.main;

public final class SmsBilling {
    public static final String UNPAID = "1001";
    private static boolean answerPaid;

    /** For tests only: whether the next orders answer success("0", linkId). */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    public static void order(String phoneNum, String billingUrl, String merchantId, String linkId,
                             String productName, OnListener listener) {
        if (answerPaid) {
            listener.success("0", linkId);
        } else {
            listener.faile(UNPAID, "unpaid");
        }
    }
}
