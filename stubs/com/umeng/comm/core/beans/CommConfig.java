/*
 * Stand-in for the Umeng community SDK's configuration (not served): keeps what it is given.
 */
package com.umeng.comm.core.beans;

import com.umeng.simplify.ui.presenter.impl.LoginSuccessStrategory;

public class CommConfig {

    private static final CommConfig CONFIG = new CommConfig();

    private LoginSuccessStrategory mLoginResultStrategy;

    public static CommConfig getConfig() {
        return CONFIG;
    }

    public void setLoginResultStrategy(LoginSuccessStrategory strategy) {
        mLoginResultStrategy = strategy;
    }
}
