/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** A plain alert dialog with a title, a message and up to two buttons. */
public class EasyAlertDialog extends AlertDialog {
    public EasyAlertDialog(Context context) {
        super(context);
    }
}
