/*
 * Mutable holder for left, right and top int edges, all zero until set; there is no bottom edge.
 */
package model.geometry;

import model.Element;

public class Bounds implements Element {
    private int right;
    private int top;
    private int left;

    public int getLeft() {
        return this.left;
    }

    public int getRight() {
        return this.right;
    }

    public int getTop() {
        return this.top;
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
