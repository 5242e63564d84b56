/*
 * Both setters store their value and call requestLayout, so the next measure pass applies it.
 * onMeasure lets ImageView measure first. Only when the ratio is enabled and positive does it keep
 * the measured width and replace the height with the width divided by the ratio, rounded.
 */
package com.qualaro.widget.other;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that, when enabled, measures its height from its width by the aspect ratio (width
 * over height).
 */
public class AspectRatioImageView extends ImageView {

    private boolean aspectRatioEnabled;
    private float aspectRatio;

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatioEnabled(boolean aspectRatioEnabled) {
        this.aspectRatioEnabled = aspectRatioEnabled;
        requestLayout();
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A zero or negative ratio, including the default 0 before setAspectRatio runs, keeps
        // ImageView's own height and avoids dividing by zero.
        if (aspectRatioEnabled && aspectRatio > 0) {
            int width = getMeasuredWidth();
            // For example, width 480 with ratio 2 gives height 240, and with ratio 1.5 gives 320.
            setMeasuredDimension(width, Math.round(width / aspectRatio));
        }
    }
}
