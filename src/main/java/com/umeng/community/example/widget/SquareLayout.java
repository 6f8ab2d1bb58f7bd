/*
 * RelativeLayout that always lays out as a square whose side equals the width it is given.
 */
package com.umeng.community.example.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring with default sizes first resolves the width from the parent's spec; under an
        // UNSPECIFIED width spec this comes out as 0.
        setMeasuredDimension(
                getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        // 高度与宽度相同
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        // Passing the same EXACTLY spec on both axes makes the size square; for example, a width
        // of 300 yields 300 by 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
