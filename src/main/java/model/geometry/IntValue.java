/*
 * Mutable box for a single int that starts at zero.
 */
package model.geometry;

import model.Element;

public class IntValue implements Element {
    private int value;

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
