/*
 * Callback pair for the notice dialogs; each method gets the dialog the user answered.
 */
package com.jalrolia.sppedtest.widget;

import android.app.Dialog;

public interface MyAlertDialogLintener {
    void positiveButton(Dialog dialog);

    void negativeButton(Dialog dialog);
}
