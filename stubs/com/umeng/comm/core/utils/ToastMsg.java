/*
 * Stand-in for the Umeng community SDK's toast helper (not served): shows the text as a short toast.
 */
package com.umeng.comm.core.utils;

import android.widget.Toast;

public class ToastMsg {

    public static void showShortMsgByResName(String msg) {
        Toast.makeText(ResFinder.sContext, msg, Toast.LENGTH_SHORT).show();
    }
}
