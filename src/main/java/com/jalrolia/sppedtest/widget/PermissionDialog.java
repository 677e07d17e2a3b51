/*
 * Shows a centered, full-width dialog built from the dialog_permission layout, with one confirm
 * view. Tapping that view closes the dialog and then passes the dialog to the listener's
 * positiveButton.
 */
package com.jalrolia.sppedtest.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager.LayoutParams;

import com.jalrolia.sppedtest.R;

public class PermissionDialog extends Dialog {

    private MyAlertDialogLintener mListener;
    /**
     * The listener is stored as given and is called on confirm with no null check, so callers must
     * pass one.
     */
    public PermissionDialog(@NonNull Activity activity,MyAlertDialogLintener mListener) {
        super(activity, R.style.CenterDialog);
        this.mListener = mListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        // An outside touch does not dismiss the dialog, so the confirm view is the on-screen way
        // to close it.
        setCanceledOnTouchOutside(false);

        this.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mListener.positiveButton(PermissionDialog.this);
            }
        });

    }
}
