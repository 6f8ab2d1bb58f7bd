/*
 * Stand-in for the hedgehog rating bar library (not served): Android's RatingBar, whose setStar
 * shows that many stars.
 */
package com.hedgehog.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class RatingBar extends android.widget.RatingBar {

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float starCount) {
        setRating(starCount);
    }
}
