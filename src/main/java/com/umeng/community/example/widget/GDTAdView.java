/*
 * Frame layout that hosts a single banner ad from the qq.e ads SDK. Its position id comes from the
 * first attribute of the GDTAdView styleable, or from a placeholder id when that attribute is
 * empty. The banner is created and loaded in the constructor, destroyed and removed whenever the
 * view is detached, and rebuilt on the next attach. Once the user closes the banner, isClose stays
 * true for the life of this view, so neither reattaching nor loadAd shows an ad again.
 */
package com.umeng.community.example.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.umeng.community.example.R;
import com.umeng.community.example.api.Config;

public class GDTAdView extends FrameLayout {

    BannerView bannerView;

    private boolean isClose = false;

    private String adId;

    public GDTAdView(Context context) {
        this(context, null);
    }

    public GDTAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GDTAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.GDTAdView);
            // Index 0 is the first attribute declared in the GDTAdView styleable.
            adId = a.getString(0);
            if (TextUtils.isEmpty(adId)) {
                adId = "YOUR_GDT_POS_ID";
            }
            loadBannerAd(adId);
        } finally {
            // Recycling in finally returns the TypedArray to the framework even when loading the
            // ad throws.
            if (a != null)
                a.recycle();
        }
    }

    /**
     * 加载广告
     */
    private void loadBannerAd(String adId) {
        if (isClose) {
            return;//已关闭的频道，不要显示出广告
        }
        if (bannerView == null) {
            // The cast requires the view to be inflated with an Activity context; any other
            // Context throws ClassCastException here.
            bannerView = new BannerView((Activity) getContext(), ADSize.BANNER, Config.GDT_APP_ID,
                    adId);
        }
        bannerView.setRefresh(30);
        bannerView.setShowClose(true);
        bannerView.setADListener(new AbstractBannerADListener() {
            @Override
            public void onNoAD(int eCode) {
                Log.i("AD_DEMO", "BannerNoAD，eCode=" + eCode);
            }

            @Override
            public void onADReceiv() {
                Log.i("AD_DEMO", "ONBannerReceive");
            }


            @Override
            public void onADClosed() {
                // Only the flag is set here; the banner stays attached until the view is detached.
                isClose = true;
            }
        });
        // Every caller reaches this point right after bannerView was created, so the banner has no
        // parent yet when it is added.
        addView(bannerView);
        bannerView.loadAD();
    }

    public void loadAd() {
        if (isClose) {
            return;//已关闭的频道，不要显示出广告
        }
        // From detaching until the view is attached again, bannerView is null, so this call has no
        // effect.
        if (bannerView != null) {
            bannerView.loadAD();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The banner was destroyed when the view was last detached.
        if (bannerView == null) {
            loadBannerAd(adId);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeBannerAd();
    }

    /**
     * 清除广告View
     */
    private void removeBannerAd() {
        removeAllViews();
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }
}
