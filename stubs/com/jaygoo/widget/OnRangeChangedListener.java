// Stand-in for jaygoo RangeSeekBar's listener (com.jaygoo:RangeSeekBar, JitPack only): told of each
// value change, and when the user puts a thumb down and lifts it.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
