/*
 * Centered, full-width dialog whose text is a content string filled with the product name chosen
 * by type. The cancel button always closes it and calls negativeButton, while confirm hands off to
 * onConfirm. Subclasses change the text through getContentRes and what confirm does through
 * onConfirm.
 */
package com.jalrolia.sppedtest.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.jalrolia.sppedtest.R;

/**
 * Tells what the SMS order buys and its fee, by type: 1 signal increase, 2 Wi-Fi speed-up.
 * Confirm calls positiveButton, cancel negativeButton; both close the dialog.
 */
public class NoticDialog extends Dialog {

    private final int type;
    protected final MyAlertDialogLintener mListener;

    public NoticDialog(Activity activity, int type, MyAlertDialogLintener mListener) {
        super(activity, R.style.CenterDialog);
        this.type = type;
        this.mListener = mListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notic);
        // Set after setContentView, so the window spans the screen width and wraps its content
        // height.
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        // Touching outside doesn't close it; the back key can still cancel it, which calls neither
        // listener method.
        setCanceledOnTouchOutside(false);
        // Any type other than 1 gets the speed-up name, e.g. 2 and also 0.
        String name = getContext().getString(type == 1 ? R.string.name_increase : R.string.name_speed_up);
        ((TextView) findViewById(R.id.tv_content)).setText(getContext().getString(getContentRes(), name));
        findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the callback, so a listener that opens another dialog finds
                // this one already gone.
                dismiss();
                mListener.negativeButton(NoticDialog.this);
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
    }

    protected int getContentRes() {
        return R.string.notic_content;
    }

    protected void onConfirm() {
        dismiss();
        // Same order as cancel: close first, then notify.
        mListener.positiveButton(this);
    }
}
