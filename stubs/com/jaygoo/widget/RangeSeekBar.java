// Stand-in for jaygoo's RangeSeekBar view (com.jaygoo:RangeSeekBar, JitPack only): a one-thumb
// slider over a range (0 to 100 until setRange). It draws a track, the filled part and the thumb;
// dragging the thumb changes the value and tells the listener (start, each change, stop).
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike jaygoo's view, which in range mode has two thumbs and reads its own rsb_ XML attributes
 * for mode, range and colors, this one has a single left thumb, ignores those attributes and
 * paints with fixed colors.
 */
public class RangeSeekBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SeekBar leftSeekBar = new SeekBar(this);
    private float minValue = 0f;
    private float maxValue = 100f;
    private float value = 0f;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setColor(Color.rgb(0x00, 0xC8, 0xFF));
        thumbPaint.setColor(Color.rgb(0x00, 0x96, 0xC8));
    }

    public void setRange(float min, float max) {
        minValue = min;
        maxValue = Math.max(min, max);
        applyValue(value, false);
    }

    public void setProgress(float progress) {
        applyValue(progress, false);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    float getValue() {
        return value;
    }

    private void applyValue(float newValue, boolean isFromUser) {
        value = Math.max(minValue, Math.min(maxValue, newValue));
        invalidate();
        if (listener != null) {
            // With one thumb, the left and right values given to the listener are always the same
            // value.
            listener.onRangeChanged(this, value, value, isFromUser);
        }
    }

    private float thumbRadius() {
        return Math.max(1f, getHeight() / 2f - getPaddingTop());
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float thumbX() {
        float span = maxValue - minValue;
        float fraction = span > 0f ? (value - minValue) / span : 0f;
        return trackStart() + fraction * (trackEnd() - trackStart());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minimumHeight = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(minimumHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float trackHalfHeight = thumbRadius() / 4f;
        canvas.drawRect(trackStart(), centerY - trackHalfHeight, trackEnd(), centerY + trackHalfHeight, trackPaint);
        canvas.drawRect(trackStart(), centerY - trackHalfHeight, thumbX(), centerY + trackHalfHeight, progressPaint);
        canvas.drawCircle(thumbX(), centerY, thumbRadius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                applyValue(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                applyValue(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                applyValue(valueAt(event.getX()), true);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float valueAt(float x) {
        float width = trackEnd() - trackStart();
        float fraction = width > 0f ? (x - trackStart()) / width : 0f;
        return minValue + Math.max(0f, Math.min(1f, fraction)) * (maxValue - minValue);
    }
}
