package com.elrelin.neonledkeyboard.model;

/**
 * A font the keyboard can draw its labels in. Fonts shipped in the app's assets are named by their
 * path there ({@code font/...}); any other name is a font the platform brings.
 */
public class FontItem {
    private static final String ASSET_FONT_FOLDER = "font/";

    public final String name;

    public FontItem(final String name) {
        this.name = name;
    }

    public static boolean isBundledFont(final String font) {
        return !font.startsWith(ASSET_FONT_FOLDER);
    }
}
