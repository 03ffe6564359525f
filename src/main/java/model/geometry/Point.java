/*
 * Mutable x and y int coordinates on top of BaseGeometry, both zero until set.
 */
package model.geometry;

import model.Element;

public class Point extends BaseGeometry implements Element {
    private int x;
    private int y;

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
