/*
 * Stand-in for the Umeng community SDK's image display options (not served).
 */
package com.umeng.comm.core.imageloader;

public class ImgDisplayOption {

    public int mLoadingResId;

    public int mLoadFailedResId;
}
