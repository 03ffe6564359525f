/*
 * Mutable start and end int pair, both zero until set; ScaledPadding extends it with a scale
 * value.
 */
package model.geometry;

import model.Element;

public class Padding implements Element {
    private int start;
    private int end;

    public int getEnd() {
        return this.end;
    }

    public int getStart() {
        return this.start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
