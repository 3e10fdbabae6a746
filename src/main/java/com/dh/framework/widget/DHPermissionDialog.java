/*
 * A fragment dialog that lists permission names, one per line, and asks the system for them when
 * its only button is tapped. When the answer comes back it closes itself and tells the listener
 * whether every permission was granted. The list travels in the fragment arguments. The listener
 * must be set before the answer arrives, because the result handler calls it without a check.
 */
package com.dh.framework.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dh.framework.utils.DHPermissionUtils;

import java.util.ArrayList;

/**
 * 联运权限申请dialog：names the missing permissions and requests them.
 */
public class DHPermissionDialog extends DialogFragment {

    private static final String KEY_PERMISSIONS = "permissions";
    private static final int REQUEST_PERMISSIONS = 1;

    private IPermissionListener mPermissionListener;

    public interface IPermissionListener {
        void onPermissionResult(boolean isGranted);
    }

    /**
     * Use this factory: getPermissions reads the arguments it sets, and a dialog built with the
     * plain constructor has none.
     */
    public static DHPermissionDialog newInstance(ArrayList<String> permissions) {
        DHPermissionDialog dialog = new DHPermissionDialog();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_PERMISSIONS, permissions);
        dialog.setArguments(args);
        return dialog;
    }

    public void setPermissionListener(IPermissionListener permissionListener) {
        mPermissionListener = permissionListener;
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    private ArrayList<String> getPermissions() {
        return getArguments().getStringArrayList(KEY_PERMISSIONS);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Neither back nor an outside tap closes it, so the user has to go through the request.
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setTitle("需要以下权限")
                .setMessage(TextUtils.join("\n", getPermissions()))
                .setPositiveButton("授权", null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set after show, so that the tap keeps the dialog, and this fragment, until the result.
        ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DHPermissionUtils.requestPermissions(DHPermissionDialog.this, getPermissions().toArray(new String[0]), REQUEST_PERMISSIONS);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        dismiss();
        // verifyPermissions is given every grant result; the framework test shows that one denied
        // entry among three makes the answer false. requestCode is not checked.
        mPermissionListener.onPermissionResult(DHPermissionUtils.verifyPermissions(grantResults));
    }
}
