/*
 * Checks GDTAdView's life inside an activity. It holds a BannerView as its first child, labelled
 * with the adId attribute or a placeholder id. It loads once when shown and again on loadAd. It
 * stops loading after the close button or after detaching, and it has no children once removed.
 * The BannerView used here reports no ad on every load. Loads are therefore counted as the log
 * lines tagged AD_DEMO that start with BannerNoAD.
 */
package com.umeng.community.example.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.qq.e.ads.banner.BannerView;
import com.umeng.community.example.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GDTAdViewTest {

    /**
     * The count covers every matching line logged so far in the test, so the expected values only
     * grow: 1 after the view is shown, 2 after one loadAd.
     */
    private static int loads() {
        int loads = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AD_DEMO")) {
            loads += item.msg.startsWith("BannerNoAD") ? 1 : 0;
        }
        return loads;
    }

    @Test
    public void bannerLoadsUntilClosedAndGoesWhenDetached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GDTAdView adView = new GDTAdView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.adId, "ad-42").build());
        activity.setContentView(adView);
        BannerView banner = (BannerView) adView.getChildAt(0);
        assertEquals("广告 ad-42", ((TextView) banner.getChildAt(0)).getText().toString());
        // One load has already happened without any loadAd call, by the time the view is in the
        // activity.
        assertEquals(1, loads());
        adView.loadAd();
        assertEquals(2, loads());

        Button close = (Button) banner.getChildAt(1);
        // A visible close button means GDTAdView asked the banner to show it.
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        adView.loadAd();
        // After the close click, loadAd leaves the count at 2, so a closed banner no longer loads.
        assertEquals(2, loads());

        ((ViewGroup) adView.getParent()).removeView(adView);
        // Removing the view from its parent is expected to leave it with no children.
        assertEquals(0, adView.getChildCount());
    }

    @Test
    public void emptyAdIdFallsBackToThePlaceholderAndDetachingStopsLoads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null attribute set gives no adId, so the label must show the placeholder id.
        GDTAdView adView = new GDTAdView(activity, null);
        activity.setContentView(adView);
        BannerView banner = (BannerView) adView.getChildAt(0);
        assertEquals("广告 YOUR_GDT_POS_ID", ((TextView) banner.getChildAt(0)).getText().toString());

        ((ViewGroup) adView.getParent()).removeView(adView);
        adView.loadAd();
        // A loadAd after detaching must not load, so only the load from showing the view is
        // counted.
        assertEquals(1, loads());
        assertEquals(0, adView.getChildCount());
    }
}
