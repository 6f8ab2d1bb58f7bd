/*
 * Stand-in for the Umeng community UI's base activity (not served): adds fragments into a
 * container of its layout.
 */
package com.umeng.common.ui.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {

    protected int mFragmentContainerId;

    public void setFragmentContainerId(int containerId) {
        mFragmentContainerId = containerId;
    }

    public void addFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }
}
