package com.umeng.community.example.app;

import android.app.Application;

/**
 * Keeps the running instance, from which Api takes its cache folder and network check.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
