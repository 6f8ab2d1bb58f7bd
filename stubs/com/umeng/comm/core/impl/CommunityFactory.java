/*
 * Stand-in for the Umeng community SDK's factory (not served): hands out a CommunitySDK that does
 * nothing, and keeps the context that the SDK's utilities use.
 */
package com.umeng.comm.core.impl;

import android.content.Context;

import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.utils.ResFinder;

public class CommunityFactory {

    private static final CommunitySDK SDK = new CommunitySDK() {
    };

    public static CommunitySDK getCommSDK(Context context) {
        ResFinder.initContext(context);
        return SDK;
    }
}
