/*
 * Stand-in for the grantap permission library (not served): asks the system for the permissions
 * not yet granted, after a rationale dialog when asked to show one, and tells the callback.
 */
package com.example.captain_miao.grantap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequest {

    private static final int REQUEST_CODE = 1;

    private final Activity mActivity;
    private String[] mPermissions = new String[0];
    private String mTitle;
    private String mMessage;
    private boolean mShowRationale;
    private String mNegativeButton;
    private PermissionCallback mCallback;

    private PermissionRequest(Activity activity) {
        mActivity = activity;
    }

    public static PermissionRequest from(Activity activity) {
        return new PermissionRequest(activity);
    }

    public PermissionRequest permissions(String[] permissions) {
        mPermissions = permissions;
        return this;
    }

    public PermissionRequest title(String title) {
        mTitle = title;
        return this;
    }

    public PermissionRequest message(String message) {
        mMessage = message;
        return this;
    }

    public PermissionRequest showRationale(boolean showRationale) {
        mShowRationale = showRationale;
        return this;
    }

    public PermissionRequest negativeButton(String negativeButton) {
        mNegativeButton = negativeButton;
        return this;
    }

    public PermissionRequest callback(PermissionCallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        final List<String> missing = new ArrayList<String>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            mCallback.permissionGranted();
        } else if (mShowRationale) {
            new AlertDialog.Builder(mActivity)
                    .setTitle(mTitle)
                    .setMessage(mMessage)
                    .setNegativeButton(mNegativeButton, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mCallback.permissionDenied();
                        }
                    })
                    .setPositiveButton("授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ask(missing);
                        }
                    })
                    .show();
        } else {
            ask(missing);
        }
    }

    /**
     * The system's answer reaches the callback through a fragment without a view.
     */
    private void ask(List<String> missing) {
        ResultFragment fragment = new ResultFragment();
        fragment.mCallback = mCallback;
        ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction()
                .add(fragment, ResultFragment.class.getName()).commitNow();
        fragment.requestPermissions(missing.toArray(new String[missing.size()]), REQUEST_CODE);
    }

    public static class ResultFragment extends Fragment {

        PermissionCallback mCallback;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                mCallback.permissionGranted();
            } else {
                mCallback.permissionDenied();
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
