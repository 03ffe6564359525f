/*
 * Adds an int scale, zero by default, to the inherited start and end values.
 */
package model.geometry;

import model.Element;

public class ScaledPadding extends Padding implements Element {
    private int scale;

    public int getScale() {
        return this.scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }
}
