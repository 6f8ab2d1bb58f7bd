/*
 * Stand-in for the Umeng community UI's image view (not served): measures square while set so;
 * an image URL shows the option's loading image, then the image read off the main thread, or the
 * option's failed image when it can't be read or decoded.
 */
package com.umeng.common.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.umeng.comm.core.imageloader.ImgDisplayOption;

import java.io.InputStream;
import java.net.URL;

public class SquareImageView extends ImageView {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private boolean mSquare = true;

    private String mUrl;

    public SquareImageView(Context context) {
        super(context);
    }

    public void setSquare(boolean square) {
        mSquare = square;
        requestLayout();
    }

    public void setImageUrl(final String url, final ImgDisplayOption option) {
        setImageResource(option.mLoadingResId);
        mUrl = url;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    // shown as the failed image below
                }
                final Bitmap result = bitmap;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!url.equals(mUrl)) {
                            return;
                        }
                        if (result != null) {
                            setImageBitmap(result);
                        } else {
                            setImageResource(option.mLoadFailedResId);
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void setImageResource(int resId) {
        // A view given a plain image drops the load of the URL it showed before.
        mUrl = null;
        super.setImageResource(resId);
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
