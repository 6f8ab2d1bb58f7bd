/*
 * Stand-in for the grantap permission library (not served): what a permission request answers.
 */
package com.example.captain_miao.grantap;

public interface PermissionCallback {

    void permissionGranted();

    void permissionDenied();
}
