/*
 * Stand-in for the Umeng community SDK's resource finder (not served): looks names up among the
 * app's resources.
 */
package com.umeng.comm.core.utils;

import android.content.Context;

import java.util.Locale;

public class ResFinder {

    public enum ResType {
        DRAWABLE;

        @Override
        public String toString() {
            return name().toLowerCase(Locale.US);
        }
    }

    static Context sContext;

    public static void initContext(Context context) {
        sContext = context.getApplicationContext();
    }

    public static int getResourceId(ResType type, String name) {
        return sContext.getResources().getIdentifier(name, type.toString(), sContext.getPackageName());
    }
}
