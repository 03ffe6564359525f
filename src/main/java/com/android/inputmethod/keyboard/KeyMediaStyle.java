/*
 * Turns a chained builder's settings into a KeyboardTheme subclass that adds a gradient angle, a
 * video background name and a GIF thumbnail name. A caller creates KeyMediaStyleBuilder with an
 * id, applies any setters and calls build(), which passes the builder to the private constructor;
 * the constructor copies each value through the builder's package-private static accessors into an
 * inherited or own field. Many colour setters feed an inherited field with a different name, so
 * changing a colour means tracing its accessor through the constructor. The builder gives every
 * field a default and stays usable after build(), so a setter called later affects only themes
 * built afterwards.
 */
package com.android.inputmethod.keyboard;

import android.graphics.Color;

import androidx.annotation.ArrayRes;

public class KeyMediaStyle extends KeyboardTheme {

    /**
     * The initializer runs before the constructor body, which then overwrites it with the builder
     * value.
     */
    public float linearGradientDegree = 0;
    /**
     * Public and mutable after build; null unless setVideoBackgroundName was called.
     */
    public String videoBackgroundName;
    /**
     * Public like videoBackgroundName; null unless setGifThumbnail was called.
     */
    public String gifThumbnail;


    /**
     * No assignment here reads a field set by another, so their order does not matter. Primitives
     * are copied by value, but the colors and tagIds arrays are shared by reference with the
     * builder, so every theme built from one builder sees the same array objects.
     */
    private KeyMediaStyle(KeyMediaStyleBuilder keyStyleBuilder) {

        themeName = KeyMediaStyleBuilder.getName(keyStyleBuilder);
        resourceId = KeyMediaStyleBuilder.getResource(keyStyleBuilder);
        gradient = KeyMediaStyleBuilder.getGradient(keyStyleBuilder);
        shape = KeyMediaStyleBuilder.getShape(keyStyleBuilder);
        colors = KeyMediaStyleBuilder.getColors(keyStyleBuilder);
        style = KeyMediaStyleBuilder.getStyle(keyStyleBuilder);
        // From here to backgroundTint the builder names do not match the inherited fields:
        // pressedColor goes to keyColor, hintColor to highlightColor, shadowColor to labelColor,
        // highlightColor to hintColor, iconColor to shadowColor, textColor to topOverlayColor,
        // hintBackgroundColor to textColor, flickColor to keyBorderColor, dimColor to symbolColor,
        // strokeColor to borderColor and labelColor to backgroundTint.
        keyColor = KeyMediaStyleBuilder.getPressedColor(keyStyleBuilder);
        highlightColor = KeyMediaStyleBuilder.getHintColor(keyStyleBuilder);
        labelColor = KeyMediaStyleBuilder.getShadowColor(keyStyleBuilder);
        hintColor = KeyMediaStyleBuilder.getHighlightColor(keyStyleBuilder);
        shadowColor = KeyMediaStyleBuilder.getIconColor(keyStyleBuilder);
        topOverlayColor = KeyMediaStyleBuilder.getTextColor(keyStyleBuilder);
        textColor = KeyMediaStyleBuilder.getHintBackgroundColor(keyStyleBuilder);
        keyBorderColor = KeyMediaStyleBuilder.getFlickColor(keyStyleBuilder);
        symbolColor = KeyMediaStyleBuilder.getDimColor(keyStyleBuilder);
        borderColor = KeyMediaStyleBuilder.getStrokeColor(keyStyleBuilder);
        backgroundTint = KeyMediaStyleBuilder.getLabelColor(keyStyleBuilder);
        // From strokeWidth to backgroundColor, each value reaches the field of the same name
        // unchanged.
        strokeWidth = KeyMediaStyleBuilder.getStrokeWidth(keyStyleBuilder);
        speedColor = KeyMediaStyleBuilder.getSpeedColor(keyStyleBuilder);
        rangeColor = KeyMediaStyleBuilder.getRangeColor(keyStyleBuilder);
        borderRadius = KeyMediaStyleBuilder.getBorderRadius(keyStyleBuilder);
        alpha = KeyMediaStyleBuilder.getAlpha(keyStyleBuilder);
        keyAlpha = KeyMediaStyleBuilder.getKeyAlpha(keyStyleBuilder);
        linearGradientDegree = KeyMediaStyleBuilder.getLinearGradientDegree(keyStyleBuilder);
        backgroundColor = KeyMediaStyleBuilder.getBackgroundColor(keyStyleBuilder);
        // The inherited iconColor takes the outline background colour, since setIconColor already
        // went into shadowColor above.
        iconColor = KeyMediaStyleBuilder.getOutlineBackgroundColor(keyStyleBuilder);
        backgroundDrawable = KeyMediaStyleBuilder.getBackgroundDrawable(keyStyleBuilder);
        // Holds the constructor id unless setId replaced it before build.
        themeId = KeyMediaStyleBuilder.getId(keyStyleBuilder);
        fadedKeyBackground = KeyMediaStyleBuilder.isFadedKeyBackground(keyStyleBuilder);
        premium = KeyMediaStyleBuilder.isPremium(keyStyleBuilder);
        isNew = KeyMediaStyleBuilder.isNewTheme(keyStyleBuilder);
        // Already converted to String[] by setTagIds; null if that setter was never called.
        tagNames = KeyMediaStyleBuilder.getTagIds(keyStyleBuilder);
        videoBackgroundName = KeyMediaStyleBuilder.getVideoBackgroundName(keyStyleBuilder);
        thumbnailName = KeyMediaStyleBuilder.getThumbnailName(keyStyleBuilder);
        gifThumbnail = KeyMediaStyleBuilder.getGifThumbnail(keyStyleBuilder);


    }

    /**
     * Starts every field at a default so that build() works with only the id. Each setter
     * overwrites one field without any range or null check and returns this for chaining; the last
     * call for a field wins.
     */
    public static class KeyMediaStyleBuilder {

        /**
         * gradient and style both start at 1 and shape at 0; build passes them on unchanged.
         */
        private int gradient = 1;
        private String videoBackgroundName;
        private int shape = 0;
        private String[] tagIds;
        /**
         * A new six-entry array is created for each builder instance, and its fourth and fifth
         * entries are equal; without setColors, every theme from this builder shares it.
         */
        private int[] colors = {-65536, -256, -16711936, -16776961, -16776961, -65281};
        private int style = 1;
        private int id;
        private int resource;
        private String name;
        private int pressedColor = 0;
        private int hintColor = 0;
        private int shadowColor = 0;
        private int highlightColor = 0;
        private int iconColor = 0;
        private int textColor = 0;
        private int hintBackgroundColor = 0;
        private int flickColor = 0;
        private String thumbnailName;
        private int dimColor = 0;
        private int strokeColor = 0;
        private int labelColor = 0;
        /**
         * strokeWidth starts at 1 and, like every numeric field here, is never range-checked.
         */
        private float strokeWidth = 1f;
        /**
         * speedColor and rangeColor start at 50, unlike the colour ints above, which start at 0.
         */
        private int speedColor = 50;
        private int rangeColor = 50;
        private String gifThumbnail;
        /**
         * borderRadius starts at 8 and alpha at 255 as floats, while keyAlpha is an int starting
         * at 30; setAlpha and setKeyAlpha take those same types.
         */
        private float borderRadius = 8f;
        private float alpha = 255f;
        private int keyAlpha = 30;
        private float linearGradientDegree = 0;
        /**
         * The only colour default other than 0; Color.BLACK is Android's opaque black.
         */
        private int backgroundColor = Color.BLACK;
        /**
         * Read into the inherited iconColor, not into any background field.
         */
        private int outlineBackgroundColor = 0;
        private int backgroundDrawable = 0;
        private boolean fadedKeyBackground = false;
        private boolean premium = false;
        private boolean isNewTheme = false;

        /**
         * setId can replace this id later; whichever value is set last reaches themeId.
         */
        public KeyMediaStyleBuilder(int id) {
            this.id = id;
        }

        /**
         * Can be called repeatedly; each call makes a new theme from the current values, and those
         * themes share the colors and tagIds arrays.
         */
        public KeyMediaStyle build() {
            return new KeyMediaStyle(this);
        }

        public KeyMediaStyleBuilder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public KeyMediaStyleBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public KeyMediaStyleBuilder setBackgroundDrawable(int resource) {
            backgroundDrawable = resource;
            return this;
        }
 
        /**
         * Feeds the inherited keyColor.
         */
        public KeyMediaStyleBuilder setPressedColor(int color) {
            pressedColor = color;
            return this;
        }

        public KeyMediaStyleBuilder setBorderRadius(float borderRadius) {
            this.borderRadius = borderRadius;
            return this;
        }

        /**
         * Keeps the caller's array rather than a copy, so edits to it after build show up in the
         * theme's colors; null passes straight through.
         */
        public KeyMediaStyleBuilder setColors(int[] colors) {
            this.colors = colors;
            return this;
        }

        /**
         * Feeds the inherited labelColor.
         */
        public KeyMediaStyleBuilder setShadowColor(int color) {
            shadowColor = color;
            return this;
        }

        /**
         * Feeds the inherited hintColor.
         */
        public KeyMediaStyleBuilder setHighlightColor(int color) {
            highlightColor = color;
            return this;
        }

        public KeyMediaStyleBuilder setFadedKeyBackground(boolean fadedKeyBackground) {
            this.fadedKeyBackground = fadedKeyBackground;
            return this;
        }

        /**
         * Feeds the inherited textColor.
         */
        public KeyMediaStyleBuilder setHintBackgroundColor(int color) {
            hintBackgroundColor = color;
            return this;
        }

        public KeyMediaStyleBuilder setDimColor(int color) {
            dimColor = color;
            return this;
        }

        public KeyMediaStyleBuilder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        /**
         * Feeds the inherited keyBorderColor.
         */
        public KeyMediaStyleBuilder setFlickColor(int color) {
            flickColor = color;
            return this;
        }

        public KeyMediaStyleBuilder setGifThumbnail(String name) {
            gifThumbnail = name;
            return this;
        }

        public KeyMediaStyleBuilder setGradient(int status) {
            gradient = status;
            return this;
        }

        public KeyMediaStyleBuilder setId(int id) {
            this.id = id;
            return this;
        }

        public KeyMediaStyleBuilder setKeyAlpha(int keyAlpha) {
            this.keyAlpha = keyAlpha;
            return this;
        }

        /**
         * Feeds the inherited shadowColor, not iconColor.
         */
        public KeyMediaStyleBuilder setIconColor(int color) {
            iconColor = color;
            return this;
        }

        /**
         * Feeds the inherited backgroundTint.
         */
        public KeyMediaStyleBuilder setLabelColor(int color) {
            labelColor = color;
            return this;
        }

        public KeyMediaStyleBuilder setLinearGradientDegree(float linearGradientDegree) {
            this.linearGradientDegree = linearGradientDegree;
            return this;
        }

        public KeyMediaStyleBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public KeyMediaStyleBuilder setNewTheme(boolean isNewTheme) {
            this.isNewTheme = isNewTheme;
            return this;
        }

        /**
         * Feeds the inherited iconColor.
         */
        public KeyMediaStyleBuilder setOutlineBackgroundColor(int backgroundColor) {
            outlineBackgroundColor = backgroundColor;
            return this;
        }

        public KeyMediaStyleBuilder setPremium(boolean premiumVal) {
            premium = premiumVal;
            return this;
        }

        public KeyMediaStyleBuilder setRangeColor(int rangeColor) {
            this.rangeColor = rangeColor;
            return this;
        }

        public KeyMediaStyleBuilder setResource(int resource) {
            this.resource = resource;
            return this;
        }

        public KeyMediaStyleBuilder setShape(int shapeMode) {
            shape = shapeMode;
            return this;
        }

        /**
         * Feeds the inherited highlightColor, while setHighlightColor feeds hintColor.
         */
        public KeyMediaStyleBuilder setHintColor(int color) {
            hintColor = color;
            return this;
        }

        public KeyMediaStyleBuilder setSpeedColor(int speedColor) {
            this.speedColor = speedColor;
            return this;
        }

        public KeyMediaStyleBuilder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public KeyMediaStyleBuilder setStyle(int style) {
            this.style = style;
            return this;
        }

        /**
         * getStrings converts the resource ids when this setter is called, so build only copies
         * the resulting String[].
         */
        public KeyMediaStyleBuilder setTagIds(@ArrayRes int[] tagIds) {
            this.tagIds = getStrings(tagIds);
            return this;
        }

        public KeyMediaStyleBuilder setThumbnailName(String name) {
            thumbnailName = name;
            return this;
        }

        /**
         * Feeds topOverlayColor; the theme's textColor comes from setHintBackgroundColor.
         */
        public KeyMediaStyleBuilder setTextColor(int color) {
            textColor = color;
            return this;
        }

        public KeyMediaStyleBuilder setVideoBackgroundName(String name) {
            videoBackgroundName = name;
            return this;
        }

        /**
         * Static accessors that the theme constructor uses to read the private builder fields;
         * each returns its field as is.
         */
        static int getShape(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.shape;
        }

        static int getHintColor(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.hintColor;
        }

        static int getSpeedColor(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.speedColor;
        }

        static float getStrokeWidth(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.strokeWidth;
        }

        static int getStyle(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.style;
        }

        static String[] getTagIds(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.tagIds;
        }

        static String getThumbnailName(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.thumbnailName;
        }

        static int getTextColor(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.textColor;
        }

        static String getVideoBackgroundName(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.videoBackgroundName;
        }

        static float getAlpha(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.alpha;
        }

        static int getBackgroundColor(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.backgroundColor;
        }

        static int getBackgroundDrawable(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.backgroundDrawable;
        }

        static int getPressedColor(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.pressedColor;
        }

        static float getBorderRadius(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.borderRadius;
        }

        static int[] getColors(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.colors;
        }

        static int getShadowColor(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.shadowColor;
        }

        static int getHighlightColor(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.highlightColor;
        }

        static int getHintBackgroundColor(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.hintBackgroundColor;
        }

        static int getDimColor(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.dimColor;
        }

        static int getStrokeColor(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.strokeColor;
        }

        static int getFlickColor(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.flickColor;
        }

        static String getGifThumbnail(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.gifThumbnail;
        }

        static int getGradient(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.gradient;
        }

        static int getId(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.id;
        }

        static boolean isFadedKeyBackground(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.fadedKeyBackground;
        }

        static boolean isNewTheme(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.isNewTheme;
        }

        static boolean isPremium(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.premium;
        }

        static int getKeyAlpha(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.keyAlpha;
        }

        static int getIconColor(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.iconColor;
        }

        static int getLabelColor(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.labelColor;
        }

        static float getLinearGradientDegree(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.linearGradientDegree;
        }

        static String getName(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.name;
        }

        static int getOutlineBackgroundColor(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.outlineBackgroundColor;
        }

        static int getRangeColor(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.rangeColor;
        }

        static int getResource(KeyMediaStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.resource;
        }
    }

}
