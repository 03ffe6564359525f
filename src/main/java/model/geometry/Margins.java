/*
 * Mutable holder for four int edges on top of BaseGeometry; each edge starts at zero, and each
 * setter changes only its own field with no check on sign or order.
 */
package model.geometry;

import model.Element;

public class Margins extends BaseGeometry implements Element {
    private int bottom;
    private int right;
    private int left;
    private int top;

    public int getBottom() {
        return this.bottom;
    }

    public int getLeft() {
        return this.left;
    }

    public int getRight() {
        return this.right;
    }

    public int getTop() {
        return this.top;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
