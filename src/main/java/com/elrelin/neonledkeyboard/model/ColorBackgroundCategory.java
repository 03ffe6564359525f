package com.elrelin.neonledkeyboard.model;

/**
 * The store's solid-colour category: preset colours, and a tile that opens the colour picker.
 */
public class ColorBackgroundCategory extends BackgroundCategory {
    private final int[] colors;

    public ColorBackgroundCategory(String name, int[] colors) {
        super(name);
        this.colors = colors;
    }

    public int[] getColors() {
        return colors;
    }
}
