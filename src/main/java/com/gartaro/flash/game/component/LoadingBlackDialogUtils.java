/*
 * Pairs a show call with a close call: the caller keeps the returned Dialog and hands it back to
 * closeDialog.
 */
package com.gartaro.flash.game.component;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The dark loading dialog.
 */
public class LoadingBlackDialogUtils {

    /**
     * Shows a dark loading dialog with the message, which only closeDialog closes.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        ProgressDialog dialog = new ProgressDialog(context, android.R.style.Theme_Material_Dialog);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        // A null dialog, or one already dismissed, is ignored, so closing twice does no harm.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
