/*
 * Draws its image only across a left-aligned strip whose width fraction is animated. clip(true)
 * widens the strip from 0 to 1 over 400 ms, and clip(false) narrows it back, redrawing on each
 * frame.
 */
package com.jingchen.pulltorefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

public class PullOkImageView extends ImageView {

    /**
     * Visible width fraction; it starts at 0, so nothing is drawn before clip is first called.
     */
    private float value;
    public PullOkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clip(boolean flag) {
        ValueAnimator valueAnimator = new ValueAnimator();
        if(flag) {
            valueAnimator.setFloatValues(0f,1f);
        }else{
            valueAnimator.setFloatValues(1f,0f);
        }
        valueAnimator.setDuration(400);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                value = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Clip width is value times width, e.g. 0.5 on a 48px view keeps the left 24px.
        canvas.clipRect(new Rect(0, 0, (int) (value * this.getWidth()), this.getHeight()));
        super.onDraw(canvas);
    }

}
