/*
 * Shows a centered, full-width dialog built from the dialog_unpay layout, with cancel and confirm
 * views. Each view reports to the optional listener's negativeButton or positiveButton, passing
 * this dialog, and then dismisses it. Unlike PermissionDialog, it can also be closed by an outside
 * touch or by back, and those paths call neither listener method.
 */
package com.jalrolia.sppedtest.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager.LayoutParams;

import com.jalrolia.sppedtest.R;

public class UnPayDialog extends Dialog {

    private MyAlertDialogLintener myAlertDialogLintener;
    public UnPayDialog(@NonNull Context context,MyAlertDialogLintener myAlertDialogLintener) {
        super(context, R.style.CenterDialog);
        this.myAlertDialogLintener = myAlertDialogLintener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unpay);
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        this.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; the dialog still closes.
                if (myAlertDialogLintener!=null){
                    myAlertDialogLintener.negativeButton(UnPayDialog.this);
                }
                dismiss();
            }
        });

        this.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss here, which is the reverse of the order on
                // PermissionDialog's confirm.
                if (myAlertDialogLintener!=null){
                    myAlertDialogLintener.positiveButton(UnPayDialog.this);
                }
                dismiss();
            }
        });

    }
}
