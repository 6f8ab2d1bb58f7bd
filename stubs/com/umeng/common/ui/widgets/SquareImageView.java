/*
 * Stand-in for the Umeng community UI's image view (not served): measures square while set so;
 * no image loader is here, so an image URL shows the option's loading image.
 */
package com.umeng.common.ui.widgets;

import android.content.Context;
import android.widget.ImageView;

import com.umeng.comm.core.imageloader.ImgDisplayOption;

public class SquareImageView extends ImageView {

    private boolean mSquare = true;

    public SquareImageView(Context context) {
        super(context);
    }

    public void setSquare(boolean square) {
        mSquare = square;
        requestLayout();
    }

    public void setImageUrl(String url, ImgDisplayOption option) {
        setImageResource(option.mLoadingResId);
    }

    public void setFullImageUrl(String url, ImgDisplayOption option) {
        setImageUrl(url, option);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mSquare) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        }
    }
}
