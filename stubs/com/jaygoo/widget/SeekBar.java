// Stand-in for jaygoo RangeSeekBar's thumb (com.jaygoo:RangeSeekBar, JitPack only): the value one
// thumb of a RangeSeekBar stands at. The stand-in slider has the left thumb only.
package com.jaygoo.widget;

public class SeekBar {
    private final RangeSeekBar owner;

    SeekBar(RangeSeekBar owner) {
        this.owner = owner;
    }

    public float getProgress() {
        return owner.getValue();
    }
}
