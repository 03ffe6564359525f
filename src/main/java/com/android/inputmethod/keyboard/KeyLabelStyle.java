/*
 * Collects label-theme settings in a chained builder and turns them into a KeyboardTheme subclass.
 * A caller creates KeyLabelStyleBuilder with an id, applies setters, then calls build(), which
 * hands the builder to the private constructor; that constructor reads every value through the
 * builder's static accessors. The key text colour and resId stay only in private fields, while the
 * key colour, border colour and radius are also copied into inherited fields. No setter validates
 * or fills in defaults, so unset ints stay 0 and unset strings and arrays stay null.
 */
package com.android.inputmethod.keyboard;

import androidx.annotation.ArrayRes;

/**
 * Label theme with its own key colour, border and text fields. Background, name, ids, tags and
 * thumbnail go into inherited fields, and so do the key colour, border colour and radius that
 * ThemedKeyboardView.drawKey reads to draw filled keys (style 0, border in textColor).
 */
public class KeyLabelStyle extends KeyboardTheme {
    private int keyColor2;
    private int keyBorderColor2;
    private int keyBorderRadius;
    /**
     * Filled from setKeyTextColor and copied into no inherited field, so only callers of
     * getKeyTextColor see it.
     */
    private int keyTextColor;
    /**
     * Comes from setResId and is reachable only through getResId; the inherited resourceId comes
     * from setHintResId instead.
     */
    private int resId;

    public int getKeyBorderColor() {
        return keyBorderColor2;
    }

    public int getKeyBorderRadius() {
        return keyBorderRadius;
    }

    /**
     * Returns keyColor2. The constructor copies it into the inherited keyColor for drawing.
     */
    public int getKeyColor() {
        return keyColor2;
    }

    public int getKeyTextColor() {
        return keyTextColor;
    }

    public int getResId() {
        return resId;
    }

    /**
     * The last three assignments read private fields set earlier in this constructor, so they must
     * stay below those lines or they would copy the 0 defaults. For example, setKeyColor(5) and
     * setKeyBorderColor(9) yield keyColor2 5, keyColor 5, keyBorderColor2 9 and textColor 9.
     */
    private KeyLabelStyle(KeyLabelStyleBuilder keyStyleBuilder) {

        backgroundColor = KeyLabelStyleBuilder.getBackgroundColor(keyStyleBuilder);
        keyColor2 = KeyLabelStyleBuilder.getKeyColor(keyStyleBuilder);
        keyBorderColor2 = KeyLabelStyleBuilder.getKeyBorderColor(keyStyleBuilder);
        keyBorderRadius = KeyLabelStyleBuilder.getKeyBorderRadius(keyStyleBuilder);
        keyTextColor = KeyLabelStyleBuilder.getKeyTextColor(keyStyleBuilder);
        resId = KeyLabelStyleBuilder.getResId(keyStyleBuilder);
        themeName = KeyLabelStyleBuilder.getName(keyStyleBuilder);
        resourceId = KeyLabelStyleBuilder.getHintResId(keyStyleBuilder);
        themeId = KeyLabelStyleBuilder.getKeyId(keyStyleBuilder);
        tagNames = KeyLabelStyleBuilder.getTagIds(keyStyleBuilder);
        thumbnailName = KeyLabelStyleBuilder.getThumbnailName(keyStyleBuilder);
        // The builder has no style setter, so every label theme gets FIRST_STYLE.
        style = ThemeStyleDef.FIRST_STYLE;
        keyColor = keyColor2;
        textColor = keyBorderColor2;
        borderRadius = keyBorderRadius;

    }


    /**
     * Each build() call reads the current values, so one builder can make several themes, and
     * those themes share the same tagIds array.
     */
    public static class KeyLabelStyleBuilder {

        /**
         * Set only by the constructor, since the builder has no setId; build copies it into
         * themeId.
         */
        private int keyId;
        private String name;
        private int hintResId;
        private String[] tagIds;
        private String thumbnailName;
        private int resId;
        private int keyBorderColor;
        private int keyBorderRadius;
        private int keyColor;
        private int keyTextColor;
        /**
         * Defaults to 0, whereas the media and key style builders start at Color.BLACK.
         */
        private int backgroundColor;

        public KeyLabelStyleBuilder(int id) {
            keyId = id;
        }

        public KeyLabelStyle build() {
            return new KeyLabelStyle(this);
        }

        public KeyLabelStyleBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public KeyLabelStyleBuilder setKeyBorderColor(int keyBorderColor) {
            this.keyBorderColor = keyBorderColor;
            return this;
        }

        public KeyLabelStyleBuilder setKeyBorderRadius(int keyBorderRadius) {
            this.keyBorderRadius = keyBorderRadius;
            return this;
        }

        public KeyLabelStyleBuilder setKeyColor(int keyColor) {
            this.keyColor = keyColor;
            return this;
        }

        public KeyLabelStyleBuilder setKeyTextColor(int keyTextColor) {
            this.keyTextColor = keyTextColor;
            return this;
        }

        public KeyLabelStyleBuilder setResId(int resId) {
            this.resId = resId;
            return this;
        }

        public KeyLabelStyleBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public KeyLabelStyleBuilder setHintResId(int resId) {
            hintResId = resId;
            return this;
        }

        /**
         * getStrings runs when this setter is called, not at build time; a second call replaces
         * the earlier result.
         */
        public KeyLabelStyleBuilder setTagIds(@ArrayRes int[] tagIds) {
            this.tagIds = getStrings(tagIds);
            return this;
        }

        public KeyLabelStyleBuilder setThumbnailName(String name) {
            thumbnailName = name;
            return this;
        }


        static int getBackgroundColor(KeyLabelStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.backgroundColor;
        }

        static int getKeyId(KeyLabelStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.keyId;
        }

        static int getKeyBorderColor(KeyLabelStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.keyBorderColor;
        }

        static int getKeyBorderRadius(KeyLabelStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.keyBorderRadius;
        }

        static int getKeyColor(KeyLabelStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.keyColor;
        }

        static int getKeyTextColor(KeyLabelStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.keyTextColor;
        }

        static int getResId(KeyLabelStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.resId;
        }

        static String getName(KeyLabelStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.name;
        }

        static int getHintResId(KeyLabelStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.hintResId;
        }

        static String[] getTagIds(KeyLabelStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.tagIds;
        }

        static String getThumbnailName(KeyLabelStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.thumbnailName;
        }
    }

}
