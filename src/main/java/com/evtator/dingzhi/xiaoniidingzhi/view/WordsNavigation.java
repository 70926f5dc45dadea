package com.evtator.dingzhi.xiaoniidingzhi.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A–Z index bar beside the contacts list. Touching or sliding over it highlights the letter under
 * the finger and reports it to the screen holding the bar, which implements onWordsChangeListener.
 * setTouchIndex highlights a letter without reporting it (used while the list scrolls).
 */
public class WordsNavigation extends View {

    public interface onWordsChangeListener {
        void wordsChange(String words);
    }

    private static final String[] WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final int NORMAL_COLOR = 0xFF666666;
    private static final int TOUCH_COLOR = 0xFF3399FF;
    private static final int TOUCH_BACKGROUND = 0x22000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;
    private final onWordsChangeListener listener;
    private int touchIndex = -1;

    public WordsNavigation(Context context) {
        this(context, null);
    }

    public WordsNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordsNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        listener = findListener(context);
    }

    /**
     * The screen that inflates the bar listens to it: the first context in the wrapper chain that
     * implements onWordsChangeListener.
     */
    private static onWordsChangeListener findListener(Context context) {
        while (context != null) {
            if (context instanceof onWordsChangeListener) {
                return (onWordsChangeListener) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }

    /**
     * Highlights the given letter; a word that is not on the bar clears the highlight.
     */
    public void setTouchIndex(String word) {
        int index = -1;
        for (int i = 0; i < WORDS.length; i++) {
            if (WORDS[i].equals(word)) {
                index = i;
                break;
            }
        }
        if (index != touchIndex) {
            touchIndex = index;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / WORDS.length;
        paint.setTextSize(Math.min(maxTextSize, cellHeight * 0.8f));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baselineOffset = cellHeight / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < WORDS.length; i++) {
            paint.setColor(i == touchIndex ? TOUCH_COLOR : NORMAL_COLOR);
            paint.setFakeBoldText(i == touchIndex);
            float x = (getWidth() - paint.measureText(WORDS[i])) / 2;
            canvas.drawText(WORDS[i], x, getPaddingTop() + cellHeight * i + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(TOUCH_BACKGROUND);
                touchAt(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                touchAt(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void touchAt(float y) {
        float cellHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / WORDS.length;
        if (cellHeight <= 0) {
            return;
        }
        int index = (int) ((y - getPaddingTop()) / cellHeight);
        index = Math.max(0, Math.min(WORDS.length - 1, index));
        if (index != touchIndex) {
            touchIndex = index;
            invalidate();
            if (listener != null) {
                listener.wordsChange(WORDS[index]);
            }
        }
    }
}
