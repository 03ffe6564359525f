/*
 * Turns a chained builder's settings into a KeyboardTheme subclass with its own colour style, icon
 * colour, key shadow colour and gradient angle, and declares the KeySize int constants. A caller
 * creates KeyStyleBuilder with an id, applies any setters and calls build(), which passes the
 * builder to the private constructor; the constructor copies each value through package-private
 * static accessors into an inherited or own field. Most colour setters reach an inherited field
 * with a different name, and the mapping differs from the media style builder's, so each setter
 * must be traced through the constructor. Every field has a builder default, so build() needs only
 * the id.
 */
package com.android.inputmethod.keyboard;

import android.graphics.Color;

import androidx.annotation.ArrayRes;
import androidx.annotation.IntDef;

public class KeyStyle extends KeyboardTheme {

    /**
     * Copied from the builder, where it defaults to 6; no check limits the value.
     */
    public int colorStyle;
    /**
     * Holds the value from setIconColor; the inherited iconColor comes from setFillColor instead.
     */
    public int iconColor2;
    /**
     * Comes from setKeyShadowColor and defaults to 0; it is separate from the inherited
     * shadowColor, which receives setTextColor.
     */
    public int keyShadowColor;
    /**
     * Always overwritten by the constructor with the builder value, which also defaults to 0.
     */
    public float linearGradientDegree = 0;

    @IntDef({KeySize.SIZE_SMALL, KeySize.SIZE_MEDIUM, KeySize.SIZE_LARGE, KeySize.SIZE_XLARGE})
    public @interface KeySize {
        int SIZE_SMALL = 4;
        int SIZE_MEDIUM = 5;
        int SIZE_LARGE = 6;
        int SIZE_XLARGE = 7;
    }

    /**
     * Private, so instances come only from build(). No assignment reads another, so their order
     * does not matter; primitives are copied by value, while colors and tagIds are the builder's
     * own array objects.
     */
    private KeyStyle(KeyStyleBuilder keyStyleBuilder) {

        themeName = KeyStyleBuilder.getName(keyStyleBuilder);
        resourceId = KeyStyleBuilder.getResource(keyStyleBuilder);
        gradient = KeyStyleBuilder.getGradient(keyStyleBuilder);
        colorStyle  = KeyStyleBuilder.getColorStyle(keyStyleBuilder);
        shape = KeyStyleBuilder.getShape(keyStyleBuilder);
        colors = KeyStyleBuilder.getColors(keyStyleBuilder);
        style = KeyStyleBuilder.getStyle(keyStyleBuilder);
        // Here the names diverge: pressedColor goes to keyColor, hintBackgroundColor to
        // highlightColor, highlightColor to labelColor, labelColor to hintColor, iconColor to the
        // own iconColor2, textColor to shadowColor, hintColor to textColor, shadowColor to
        // keyBorderColor, dimColor to symbolColor and strokeColor to borderColor.
        keyColor = KeyStyleBuilder.getPressedColor(keyStyleBuilder);
        highlightColor = KeyStyleBuilder.getHintBackgroundColor(keyStyleBuilder);
        labelColor = KeyStyleBuilder.getHighlightColor(keyStyleBuilder);
        hintColor = KeyStyleBuilder.getLabelColor(keyStyleBuilder);
        iconColor2 = KeyStyleBuilder.getIconColor(keyStyleBuilder);
        shadowColor = KeyStyleBuilder.getTextColor(keyStyleBuilder);
        textColor = KeyStyleBuilder.getHintColor(keyStyleBuilder);
        keyBorderColor = KeyStyleBuilder.getShadowColor(keyStyleBuilder);
        symbolColor = KeyStyleBuilder.getDimColor(keyStyleBuilder);
        borderColor = KeyStyleBuilder.getStrokeColor(keyStyleBuilder);
        // backgroundTint takes the text shadow colour.
        backgroundTint = KeyStyleBuilder.getTextShadowColor(keyStyleBuilder);
        // From strokeWidth through backgroundColor, each value passes to the field of the same
        // name.
        strokeWidth = KeyStyleBuilder.getStrokeWidth(keyStyleBuilder);
        speedColor = KeyStyleBuilder.getSpeedColor(keyStyleBuilder);
        rangeColor = KeyStyleBuilder.getRangeColor(keyStyleBuilder);
        borderRadius = KeyStyleBuilder.getBorderRadius(keyStyleBuilder);
        alpha = KeyStyleBuilder.getAlpha(keyStyleBuilder);
        keyAlpha = KeyStyleBuilder.getKeyAlpha(keyStyleBuilder);
        linearGradientDegree = KeyStyleBuilder.getLinearGradientDegree(keyStyleBuilder);
        backgroundColor = KeyStyleBuilder.getBackgroundColor(keyStyleBuilder);
        // The inherited iconColor takes the fill colour, since setIconColor went into iconColor2.
        iconColor = KeyStyleBuilder.getFillColor(keyStyleBuilder);
        backgroundDrawable = KeyStyleBuilder.getBackgroundDrawable(keyStyleBuilder);
        themeId = KeyStyleBuilder.getId(keyStyleBuilder);
        fadedKeyBackground = KeyStyleBuilder.isFadedKeyBackground(keyStyleBuilder);
        premium = KeyStyleBuilder.isPremium(keyStyleBuilder);
        isNew = KeyStyleBuilder.isNewTheme(keyStyleBuilder);
        // An own field, not the inherited shadowColor.
        keyShadowColor = KeyStyleBuilder.getKeyShadowColor(keyStyleBuilder);
        tagNames = KeyStyleBuilder.getTagIds(keyStyleBuilder);
        // topOverlayColor takes the flick colour, unlike the media style, where it takes the text
        // colour.
        topOverlayColor = KeyStyleBuilder.getFlickColor(keyStyleBuilder);
        thumbnailName = KeyStyleBuilder.getThumbnailName(keyStyleBuilder);

    }


    /**
     * Starts every field at a default; each setter overwrites one field without checks and returns
     * this. build() may be called again, and each resulting theme reads the values current at that
     * call.
     */
    public static class KeyStyleBuilder {

        private int gradient = 1;
        /**
         * Defaults to 6, while gradient and style start at 1 and shape at 0.
         */
        private int colorStyle = 6;
        private int shape = 0;
        private String[] tagIds;
        /**
         * A fresh six-entry array is created for each builder, with the fourth and fifth entries
         * equal; themes built without setColors share it.
         */
        private int[] colors = {-65536, -256, -16711936, -16776961, -16776961, -65281};
        private int style = 1;
        private int id;
        private int resource;
        private String name;
        private int pressedColor = 0;
        private int hintBackgroundColor = 0;
        private int highlightColor = 0;
        private int labelColor = 0;
        private int iconColor = 0;
        private int textColor = 0;
        private int flickColor = 0;
        private String thumbnailName;
        private int hintColor = 0;
        private int dimColor = 0;
        private int shadowColor = 0;
        private int strokeColor = 0;
        private int textShadowColor = 0;
        /**
         * Numeric defaults are strokeWidth 1, speedColor and rangeColor 50, borderRadius 8, alpha
         * 255 as a float and keyAlpha 30 as an int; none is range-checked.
         */
        private float strokeWidth = 1f;
        private int speedColor = 50;
        private int rangeColor = 50;
        private float borderRadius = 8f;
        private float alpha = 255f;
        private int keyAlpha = 30;
        private float linearGradientDegree = 0;
        /**
         * The only colour field defaulting to something other than 0.
         */
        private int backgroundColor = Color.BLACK;
        private int fillColor = 0;
        private int backgroundDrawable = 0;
        private int keyShadowColor = 0;
        private boolean fadedKeyBackground = false;
        private boolean premium = false;
        private boolean isNewTheme = false;

        /**
         * setId can later replace this id; the last value wins.
         */
        public KeyStyleBuilder(int id) {
            this.id = id;

        }

        /**
         * Each call builds a new theme from the current values.
         */
        public KeyStyle build() {
            return new KeyStyle(this);
        }

        public KeyStyleBuilder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public KeyStyleBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public KeyStyleBuilder setBackgroundDrawable(int resource) {
            backgroundDrawable = resource;
            return this;
        }
 
        /**
         * Feeds the inherited keyColor.
         */
        public KeyStyleBuilder setPressedColor(int color) {
            pressedColor = color;
            return this;
        }

        public KeyStyleBuilder setBorderRadius(float borderRadius) {
            this.borderRadius = borderRadius;
            return this;
        }

        public KeyStyleBuilder setColorStyle(int colorStyle) {
            this.colorStyle = colorStyle;
            return this;
        }

        /**
         * Keeps the caller's array rather than a copy, so later edits to it show up in built
         * themes; null is passed on.
         */
        public KeyStyleBuilder setColors(int[] colors) {
            this.colors = colors;
            return this;
        }

        /**
         * Feeds the inherited labelColor.
         */
        public KeyStyleBuilder setHighlightColor(int color) {
            highlightColor = color;
            return this;
        }

        /**
         * Feeds the inherited hintColor.
         */
        public KeyStyleBuilder setLabelColor(int color) {
            labelColor = color;
            return this;
        }

        /**
         * Feeds iconColor2, not the inherited iconColor.
         */
        public KeyStyleBuilder setIconColor(int color) {
            iconColor = color;
            return this;
        }

        public KeyStyleBuilder setFadedKeyBackground(boolean fadedKeyBackground) {
            this.fadedKeyBackground = fadedKeyBackground;
            return this;
        }

        /**
         * Feeds the inherited textColor.
         */
        public KeyStyleBuilder setHintColor(int color) {
            hintColor = color;
            return this;
        }

        /**
         * Feeds the inherited keyBorderColor.
         */
        public KeyStyleBuilder setShadowColor(int color) {
            shadowColor = color;
            return this;
        }

        public KeyStyleBuilder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        public KeyStyleBuilder setDimColor(int color) {
            dimColor = color;
            return this;
        }

        public KeyStyleBuilder setGradient(int status) {
            gradient = status;
            return this;
        }

        public KeyStyleBuilder setId(int id) {
            this.id = id;
            return this;
        }

        public KeyStyleBuilder setKeyAlpha(int keyAlpha) {
            this.keyAlpha = keyAlpha;
            return this;
        }

        public KeyStyleBuilder setKeyShadowColor(int keyShadowColor) {
            this.keyShadowColor = keyShadowColor;
            return this;
        }

        /**
         * Feeds the inherited shadowColor.
         */
        public KeyStyleBuilder setTextColor(int color) {
            textColor = color;
            return this;
        }

        /**
         * Feeds the inherited backgroundTint.
         */
        public KeyStyleBuilder setTextShadowColor(int color) {
            textShadowColor = color;
            return this;
        }

        public KeyStyleBuilder setLinearGradientDegree(float linearGradientDegree) {
            this.linearGradientDegree = linearGradientDegree;
            return this;
        }

        public KeyStyleBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public KeyStyleBuilder setNewTheme(boolean isNewTheme) {
            this.isNewTheme = isNewTheme;
            return this;
        }

        /**
         * Its parameter is named backgroundColor, but the value goes to fillColor and then to the
         * inherited iconColor, not to backgroundColor.
         */
        public KeyStyleBuilder setFillColor(int backgroundColor) {
            fillColor = backgroundColor;
            return this;
        }

        public KeyStyleBuilder setPremium(boolean premiumVal) {
            premium = premiumVal;
            return this;
        }

        public KeyStyleBuilder setRangeColor(int rangeColor) {
            this.rangeColor = rangeColor;
            return this;
        }

        public KeyStyleBuilder setResource(int resource) {
            this.resource = resource;
            return this;
        }

        public KeyStyleBuilder setShape(int shapeMode) {
            shape = shapeMode;
            return this;
        }

        /**
         * Feeds the inherited highlightColor.
         */
        public KeyStyleBuilder setHintBackgroundColor(int color) {
            hintBackgroundColor = color;
            return this;
        }

        public KeyStyleBuilder setSpeedColor(int speedColor) {
            this.speedColor = speedColor;
            return this;
        }

        public KeyStyleBuilder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public KeyStyleBuilder setStyle(int style) {
            this.style = style;
            return this;
        }

        /**
         * getStrings converts the resource ids now; build copies only the resulting String[], and
         * tagIds stays null if this setter is never called.
         */
        public KeyStyleBuilder setTagIds(@ArrayRes int[] tagIds) {
            this.tagIds = getStrings(tagIds);
            return this;
        }

        public KeyStyleBuilder setThumbnailName(String name) {
            thumbnailName = name;
            return this;
        }

        /**
         * Feeds the inherited topOverlayColor.
         */
        public KeyStyleBuilder setFlickColor(int color) {
            flickColor = color;
            return this;
        }

        /**
         * Static accessors through which the theme constructor reads the private builder fields;
         * each returns its field unchanged.
         */
        static int getRangeColor(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.rangeColor;
        }

        static int getResource(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.resource;
        }

        static int getShape(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.shape;
        }

        static int getHintBackgroundColor(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.hintBackgroundColor;
        }

        static int getSpeedColor(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.speedColor;
        }

        static float getStrokeWidth(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.strokeWidth;
        }

        static int getStyle(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.style;
        }

        static String[] getTagIds(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.tagIds;
        }

        static String getThumbnailName(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.thumbnailName;
        }

        static int getFlickColor(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.flickColor;
        }

        static float getAlpha(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.alpha;
        }

        static int getBackgroundColor(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.backgroundColor;
        }

        static int getBackgroundDrawable(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.backgroundDrawable;
        }

        static int getPressedColor(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.pressedColor;
        }

        static float getBorderRadius(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.borderRadius;
        }

        static int getColorStyle(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.colorStyle;
        }

        static int[] getColors(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.colors;
        }

        static int getHighlightColor(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.highlightColor;
        }

        static int getLabelColor(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.labelColor;
        }

        static int getIconColor(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.iconColor;
        }

        static int getHintColor(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.hintColor;
        }

        static int getDimColor(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.dimColor;
        }

        static int getStrokeColor(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.strokeColor;
        }

        static int getShadowColor(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.shadowColor;
        }

        static int getGradient(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.gradient;
        }

        static int getId(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.id;
        }

        static boolean isFadedKeyBackground(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.fadedKeyBackground;
        }

        static boolean isNewTheme(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.isNewTheme;
        }

        static boolean isPremium(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.premium;
        }

        static int getKeyAlpha(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.keyAlpha;
        }

        static int getKeyShadowColor(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.keyShadowColor;
        }

        static int getTextColor(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.textColor;
        }

        static int getTextShadowColor(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.textShadowColor;
        }

        static float getLinearGradientDegree(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.linearGradientDegree;
        }

        static String getName(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.name;
        }

        static int getFillColor(KeyStyleBuilder keyStyleBuilder) {
            return keyStyleBuilder.fillColor;
        }
    }

}
