/*
 * Reuses NoticDialog's layout, name choice and cancel handling, changing only the text resource
 * and making confirm notify without closing.
 */
package com.jalrolia.sppedtest.widget;

import android.app.Activity;

import com.jalrolia.sppedtest.R;

/**
 * Asks the user to reply to the billing SMS. Confirm calls positiveButton and leaves the dialog
 * open, for the caller to close once the reply is seen; cancel calls negativeButton and closes it.
 */
public class ReplySmsDialog extends NoticDialog {

    public ReplySmsDialog(Activity activity, int type, MyAlertDialogLintener mListener) {
        super(activity, type, mListener);
    }

    @Override
    protected int getContentRes() {
        return R.string.reply_content;
    }

    @Override
    protected void onConfirm() {
        // With no dismiss, each further confirm tap calls positiveButton again while the dialog
        // stays open.
        mListener.positiveButton(this);
    }
}
