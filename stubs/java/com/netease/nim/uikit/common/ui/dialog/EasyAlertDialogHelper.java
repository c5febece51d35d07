/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

/** Makes EasyAlertDialogs. */
public final class EasyAlertDialogHelper {
    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }

    private EasyAlertDialogHelper() {
    }

    /** An OK / cancel dialog (not shown yet). */
    public static EasyAlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                                       CharSequence okStr, CharSequence cancelStr,
                                                       boolean cancelable, final OnDialogActionListener listener) {
        EasyAlertDialog dialog = new EasyAlertDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, okStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (listener != null) {
                    listener.doOkAction();
                }
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (listener != null) {
                    listener.doCancelAction();
                }
            }
        });
        return dialog;
    }
}
