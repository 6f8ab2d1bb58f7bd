/*
 * Stand-in for the Umeng community SDK's constants (not served).
 */
package com.umeng.comm.core.constants;

public class Constants {

    public static boolean isCheck = false;
}
