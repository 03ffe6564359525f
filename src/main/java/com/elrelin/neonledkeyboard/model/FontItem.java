package com.elrelin.neonledkeyboard.model;

import java.util.Locale;

/**
 * A font of the font list: name is what the keyboard's font preference holds, the asset path
 * ("font/Amaranth.ttf") of a font under assets/font, or DEFAULT_FONT for the system font the
 * keyboard draws with when no font file is loaded.
 */
public class FontItem {
    public static final String FONT_FOLDER = "font";
    public static final String DEFAULT_FONT = "default";

    public final String name;
    public final String title;

    public FontItem(String name, String title) {
        this.name = name;
        this.title = title;
    }

    /** A font from the asset file "font/File_Name.ttf", titled "File Name". */
    public static FontItem fromAsset(String fileName) {
        String title = fileName.substring(0, fileName.lastIndexOf('.')).replace('_', ' ').replace('-', ' ');
        return new FontItem(FONT_FOLDER + "/" + fileName, title);
    }

    /** True for a font the system has, which is not loaded from the app's assets. */
    public static boolean isBundledFont(String name) {
        return !name.startsWith(FONT_FOLDER + "/");
    }

    public static boolean isFontFile(String fileName) {
        String lower = fileName.toLowerCase(Locale.ROOT);
        return lower.endsWith(".ttf") || lower.endsWith(".otf");
    }
}
