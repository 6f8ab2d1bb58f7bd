/*
 * Checks the response cache of Api's OkHttp client. A reply is reused without the network while it
 * is under two minutes old. While no network is reported, it is reused up to about a week old.
 * fetch sends one week request for sign 6, age backdates the stored reply, and assertFetch counts
 * how many answers came from the network and how many from the cache.
 */
package com.umeng.community.example.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.umeng.community.example.AppTestBase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiCacheTest extends AppTestBase {

    private final Cache cache = Api.getOkHttpClient().cache();

    private void fetch() {
        Api.getService(AstroApi.class).getWeekAstro(ApiParams.getAstroParams("week", 6)).toBlocking().first();
    }

    /** Makes the one cached reply look as if it had been received that many seconds ago. */
    private void age(long seconds) throws Exception {
        // The metadata of an entry is stored in a file named by Cache.key of its URL plus ".0".
        // urls().next() takes the only cached URL, which is the single entry left after evictAll.
        File entry = new File(cache.directory(), Cache.key(okhttp3.HttpUrl.get(cache.urls().next())) + ".0");
        long then = System.currentTimeMillis() - seconds * 1000;
        List<String> lines = new ArrayList<>();
        for (String line : Files.readAllLines(entry.toPath(), StandardCharsets.UTF_8)) {
            // OkHttp computes a reply's age from these two recorded times; for example, age(110)
            // sets both to now minus 110000 ms.
            lines.add(line.startsWith("OkHttp-Sent-Millis:") || line.startsWith("OkHttp-Received-Millis:")
                    ? line.substring(0, line.indexOf(':') + 1) + " " + then : line);
        }
        Files.write(entry.toPath(), lines, StandardCharsets.UTF_8);
    }

    private void assertFetch(int fromNetwork, int fromCache) {
        int network = cache.networkCount();
        int hits = cache.hitCount();
        fetch();
        assertEquals(fromNetwork, cache.networkCount() - network);
        assertEquals(fromCache, cache.hitCount() - hits);
    }

    @Test
    public void repliesAreFreshTwoMinutesAndUsedUpToAWeekStaleWithoutNetwork() throws Exception {
        assertEquals("http-cache", cache.directory().getName());
        assertEquals(10 * 1024 * 1024, cache.maxSize());
        cache.evictAll();

        assertFetch(1, 0);
        assertFetch(0, 1);
        age(110);
        assertFetch(0, 1);
        // At 110 s the reply is still fresh. At 130 s it is past two minutes, so the network is
        // asked and the entry is rewritten with current times.
        age(130);
        assertFetch(1, 0);

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a reply 6 days old is still served from the cache, while one 8
        // days old is fetched again.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        age(6 * 24 * 3600);
        assertFetch(0, 1);
        age(8 * 24 * 3600);
        assertFetch(1, 0);
    }
}
