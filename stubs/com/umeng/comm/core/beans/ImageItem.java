/*
 * Stand-in for the Umeng community SDK's image bean (not served).
 */
package com.umeng.comm.core.beans;

public class ImageItem {

    public String originImageUrl;
}
