/*
 * Stand-in for the GDT ad SDK's banner sizes (an ad service, not rebuilt).
 */
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
