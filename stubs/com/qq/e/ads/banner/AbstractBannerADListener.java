/*
 * Stand-in for the GDT ad SDK's banner listener (an ad service, not rebuilt).
 */
package com.qq.e.ads.banner;

public abstract class AbstractBannerADListener {

    public abstract void onNoAD(int eCode);

    public abstract void onADReceiv();

    public abstract void onADClosed();
}
