/*
 * Stand-in for the GDT ad SDK's banner (an ad service, not rebuilt): shows its position id and a
 * close button; no ad service is here, so every load reports that there is no ad.
 */
package com.qq.e.ads.banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerView extends FrameLayout {

    public static final int NO_AD = 501;

    private final Button mClose;

    private AbstractBannerADListener mListener;

    private int mRefresh;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
        TextView label = new TextView(activity);
        label.setText("广告 " + posId);
        addView(label);
        mClose = new Button(activity);
        mClose.setText("关闭");
        mClose.setVisibility(GONE);
        mClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                if (mListener != null) {
                    mListener.onADClosed();
                }
            }
        });
        addView(mClose, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END));
    }

    public void setRefresh(int seconds) {
        mRefresh = seconds;
    }

    public void setShowClose(boolean show) {
        mClose.setVisibility(show ? VISIBLE : GONE);
    }

    public void setADListener(AbstractBannerADListener listener) {
        mListener = listener;
    }

    public void loadAD() {
        if (mListener != null) {
            mListener.onNoAD(NO_AD);
        }
    }

    public void destroy() {
        removeAllViews();
        mListener = null;
    }
}
