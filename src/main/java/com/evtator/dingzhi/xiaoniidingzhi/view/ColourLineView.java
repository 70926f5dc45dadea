package com.evtator.dingzhi.xiaoniidingzhi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 彩色条纹线: the slanted red and blue stripes drawn along the edge of an invoice card, like the
 * border of an envelope. The stripes fill the view's whole width and height.
 */
public class ColourLineView extends View {
    private static final int[] COLOURS = {0xFFFF6B6B, 0xFF5B9BF0};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ColourLineView(Context context) {
        super(context);
    }

    public ColourLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColourLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (height == 0) {
            return;
        }
        // Each stripe is a parallelogram twice as wide as the line is high, leaning right by the
        // height; a gap of half a stripe separates two stripes.
        int stripe = height * 2;
        int step = stripe + stripe / 2;
        int index = 0;
        for (int x = -height; x < width; x += step) {
            paint.setColor(COLOURS[index % COLOURS.length]);
            path.reset();
            path.moveTo(x + height, 0);
            path.lineTo(x + height + stripe, 0);
            path.lineTo(x + stripe, height);
            path.lineTo(x, height);
            path.close();
            canvas.drawPath(path, paint);
            index++;
        }
    }
}
