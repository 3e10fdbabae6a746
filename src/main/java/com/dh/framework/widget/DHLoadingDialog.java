/*
 * Shows and hides a spinner that the user cannot cancel, on the main thread, for callers on any
 * thread. The constructor keeps only a weak reference to the context and queues the creation of a
 * ProgressDialog and a tinted ProgressBar. showDialog and dismissDialog queue their work the same
 * way: through runOnUiThread when the context is an Activity, and through
 * DHFramework.MAINLOOP_HANDLER otherwise. They do nothing once the context has been collected, or
 * if no dialog was built.
 */
package com.dh.framework.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.Window;
import android.widget.ProgressBar;

import com.dh.framework.DHFramework;

import java.lang.ref.WeakReference;

/**
 * Loading动画框
 */
public class DHLoadingDialog {

    private static final String TAG = DHLoadingDialog.class.getSimpleName();
    /**
     * Weak, so this holder does not keep an activity alive; every public call re-reads it and
     * skips its work when the context is gone.
     */
    private WeakReference<Context> contextRef;
    private ProgressDialog progressDialog = null;
    private ProgressBar progressBar;

    public DHLoadingDialog(Context context) {
        this.contextRef = new WeakReference<Context>(context);
        // Captured once here, so the queued creation uses this context even if the weak reference
        // is cleared before the runnable runs.
        final Context ctx = this.contextRef.get();
        if (ctx instanceof Activity) {
            ((Activity) ctx).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DHLoadingDialog.this.createDialog(ctx);
                }
            });
        } else {
            DHFramework.MAINLOOP_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    DHLoadingDialog.this.createDialog(ctx);
                }
            });
        }
    }

    private void createDialog(Context context) {
        if (null != context) {
            this.progressDialog = new ProgressDialog(context);
            Window window = this.progressDialog.getWindow();
            if (null != window) {
                // The window background is made transparent so only the spinner is visible over
                // the content.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            this.progressDialog.setIndeterminate(true);
            // Neither a touch outside nor the back key closes it; only dismissDialog does.
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.setCancelable(false);

            this.progressBar = new ProgressBar(context);

            // MULTIPLY blends the opaque color into the spinner drawable's pixels to tint it.
            this.progressBar.getIndeterminateDrawable().setColorFilter(0xff009688, PorterDuff.Mode.MULTIPLY);
        }
    }

    public void showDialog() {
        Context context = this.contextRef.get();
        if (null != context) {
            if (context instanceof Activity) {
                Log.i(TAG, "runOnUiThreadShow");
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DHLoadingDialog.this.showDialogInternal();
                    }
                });
            } else {
                Log.i(TAG, "handlerShow");
                DHFramework.MAINLOOP_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        DHLoadingDialog.this.showDialogInternal();
                    }
                });
            }
        }
    }

    private void showDialogInternal() {
        if (null != this.progressDialog) {
            // The content is swapped to the bare spinner after show(), replacing the dialog's
            // default layout.
            this.progressDialog.show();
            if (null != this.progressBar)
                this.progressDialog.setContentView(this.progressBar);
        }
    }

    public void dismissDialog() {
        Context context = this.contextRef.get();
        if (null != context) {
            if (context instanceof Activity) {
                Log.i(TAG, "runOnUiThreadDismiss");
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DHLoadingDialog.this.dismissDialogInternal();
                    }
                });
            } else {
                Log.i(TAG, "handlerDismiss");
                DHFramework.MAINLOOP_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        DHLoadingDialog.this.dismissDialogInternal();
                    }
                });
            }
        }
    }

    public void dismissDialog(Context activity) {
        Context context = this.contextRef.get();
        if (null != context) {
            if (context instanceof Activity) {
                Log.i(TAG, "runOnUiThreadDismiss");
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DHLoadingDialog.this.dismissDialogInternal();
                    }
                });
            } else {
                Log.i(TAG, "handlerDismiss");
                DHFramework.MAINLOOP_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        DHLoadingDialog.this.dismissDialogInternal();
                    }
                });
            }
        } else if (activity instanceof Activity) {
            Log.i(TAG, "runOnUiThreadDismiss");
            ((Activity) activity).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DHLoadingDialog.this.dismissDialogInternal();
                }
            });
        } else {
            Log.i(TAG, "handlerDismiss");
            DHFramework.MAINLOOP_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    DHLoadingDialog.this.dismissDialogInternal();
                }
            });
        }
    }

    private void dismissDialogInternal() {
        // Does nothing if creation never ran or had no context.
        if (null != this.progressDialog)
            this.progressDialog.dismiss();
    }

}
