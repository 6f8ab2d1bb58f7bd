/*
 * Base of the Robolectric tests. It starts AstroServer on the port taken from Config.URL_HOST so
 * the app's requests reach it. It clears the saved settings before each test, so a "default_star"
 * left by one test cannot leak into the next. After each test it tears down every activity opened
 * through launch or start, and waitUntil lets a test wait for replies produced off the main
 * thread.
 */
package com.umeng.community.example;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import astroserver.AstroServer;
import com.sun.net.httpserver.HttpServer;
import com.umeng.community.example.api.Config;
import com.umeng.community.example.utils.SettingUtils;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the stand-in horoscope server on the port of Config.URL_HOST, clears the saved settings
 * before each test and destroys the activities a test started.
 */
public abstract class AppTestBase {

    private static HttpServer server;

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            // The null check keeps a later test class from binding the port again while the static
            // field still holds a server.
            server = AstroServer.start(URI.create(Config.URL_HOST).getPort());
        }
    }

    @Before
    public void clearSettings() {
        SettingUtils.clear(RuntimeEnvironment.getApplication());
    }

    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : controllers) {
            // Pausing, stopping and destroying in order runs each activity's teardown, such as the
            // EventBus unregistering done in onDestroy.
            controller.pause().stop().destroy();
        }
    }

    protected <T extends Activity> ActivityController<T> launch(Class<T> activityClass) {
        // setup() drives the activity through create, start and resume, so it is visible when
        // returned.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass).setup();
        controllers.add(controller);
        return controller;
    }

    protected <T extends Activity> T start(Class<T> activityClass) {
        return launch(activityClass).get();
    }

    /**
     * Runs the main looper until the condition holds: replies arrive on other threads.
     */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Gives up after ten seconds. The looper is idled once before the first check, so
        // callbacks already posted count, and then again every 20 ms.
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
