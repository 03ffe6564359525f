/*
 * Extends the base theme with a linear-gradient angle, per-function-key colours and key gaps, and
 * is built only through a nested Builder because its constructor is private. The Builder keeps its
 * own copy of every field, mostly with the base class's defaults, and collects values through
 * chained setters. build() then copies all of them onto a new instance in one step. Arrays handed
 * to the Builder are passed on by reference, and tag names are resolved to strings when
 * setTagNames is called rather than at build time.
 */
package com.android.inputmethod.keyboard;

import android.graphics.Color;

public class StandardThemeSpec extends KeyboardTheme {

    /**
     * Mutable, reusable builder: build() reads the current state, so calling it twice yields two
     * separate themes that share the same colour, shader and tag arrays.
     */
    public static class Builder {
        /**
         * Unlike the base field, this starts as null and build() copies it as is, so a theme built
         * without setTagNames has null tagNames rather than an empty array.
         */
        private String[] tagNames;
        private String name;
        private int resourceId;
        private int gradient = 1;
        private int shape = 0;
        /**
         * Each Builder gets its own array here, but setColors replaces it with the caller's array,
         * which is then shared with every theme built afterwards.
         */
        private int[] colors = new int[]{0xffff0000,
                0xffffff00,
                0xff00ff00,
                0xff0000ff,
                0xff0000ff,
                0xffff00ff
        };
        private int style = 1;
        private int keyColor = 0;
        private int highlightColor = 0;
        private int labelColor = 0;
        private int hintColor = 0;
        private int shadowColor = 0;
        private int topOverlayColor = 0;
        private int iconColor = 0;
        private int textColor = 0;
        private int keyBorderColor = 0;
        private int symbolColor = 0;
        private int borderColor = 0;
        private float strokeWidth = 1f;
        private int speedColor = 50;
        private int rangeColor = 50;
        private float borderRadius = 8f;
        private float alpha = 255f;
        private int keyAlpha = 30;
        private float linearGradientDegree = 0;
        private int backgroundColor = Color.BLACK;
        private int backgroundTint = 0;
        private int backgroundDrawable = 0;
        private boolean fadedKeyBackground = false;
        private boolean premium = false;
        private boolean newTheme = false;
        private int themeId;
        private int[] fadedKeyShaderColors = null;
        private String path = null;
        /**
         * The only Builder field declared public, so callers can also set it directly without its
         * setter.
         */
        public boolean useWhiteEmojiTheme = false;
        private String thumbnailName = null;
        private int shiftKeyColor = 0;
        private int deleteKeyColor = 0;
        private int symbolKeyColor = 0;
        private int spaceKeyColor = 0;
        private int emojiKeyColor = 0;
        private int languageKeyColor = 0;
        private int enterKeyColor = 0;
        private float horizontalGap = 0;
        private float verticalGap = 0;

        /**
         * The id is the only required value. Every other field keeps its default unless a setter
         * changes it, and setThemeId can still replace this id later.
         */
        public Builder(int themeId) {
            this.themeId = themeId;
        }

        /**
         * Each call creates a new instance from the builder's current values, so a builder can be
         * changed and built again to make a variant theme.
         */
        public StandardThemeSpec build() {
            return new StandardThemeSpec(this);
        }

        /**
         * Setters store their argument unchecked and return this for chaining; for alpha the
         * default is 255f and no clamp is applied.
         */
        public StandardThemeSpec.Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public StandardThemeSpec.Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public StandardThemeSpec.Builder setBackgroundDrawable(int backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public StandardThemeSpec.Builder setKeyColor(int keyColor) {
            this.keyColor = keyColor;
            return this;
        }

        public StandardThemeSpec.Builder setBorderRadius(float borderRadius) {
            this.borderRadius = borderRadius;
            return this;
        }

        /**
         * Stores the array reference, not a copy, so changing the array after build() changes
         * every theme built with it. Null is accepted and reaches the theme's colors field.
         */
        public StandardThemeSpec.Builder setColors(int[] colors) {
            this.colors = colors;
            return this;
        }

        public StandardThemeSpec.Builder setLabelColor(int labelColor) {
            this.labelColor = labelColor;
            return this;
        }

        public StandardThemeSpec.Builder setHintColor(int hintColor) {
            this.hintColor = hintColor;
            return this;
        }

        public StandardThemeSpec.Builder setFadedKeyBackground(boolean fadedKeyBackground) {
            this.fadedKeyBackground = fadedKeyBackground;
            return this;
        }

        /**
         * Shares the array the same way as setColors; if this is never called, the theme's
         * fadedKeyShaderColors stays null.
         */
        public StandardThemeSpec.Builder setFadedKeyShaderColors(int[] fadedKeyShaderColors) {
            this.fadedKeyShaderColors = fadedKeyShaderColors;
            return this;
        }

        public StandardThemeSpec.Builder setIconColor(int iconColor) {
            this.iconColor = iconColor;
            return this;
        }

        public StandardThemeSpec.Builder setKeyBorderColor(int keyBorderColor) {
            this.keyBorderColor = keyBorderColor;
            return this;
        }

        public StandardThemeSpec.Builder setSymbolColor(int symbolColor) {
            this.symbolColor = symbolColor;
            return this;
        }


        public StandardThemeSpec.Builder setTextColor(int textColor){
            this.textColor = textColor;
            return this;
        }

        public StandardThemeSpec.Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public StandardThemeSpec.Builder setGradient(int gradient) {
            this.gradient = gradient;
            return this;
        }

        public StandardThemeSpec.Builder setThemeId(int themeId) {
            this.themeId = themeId;
            return this;
        }

        /**
         * Takes an int, unlike setAlpha's float, and writes keyAlpha, a field separate from alpha.
         */
        public StandardThemeSpec.Builder setKeyAlpha(int keyAlpha) {
            this.keyAlpha = keyAlpha;
            return this;
        }

        public StandardThemeSpec.Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public StandardThemeSpec.Builder setBorderColor(int borderColor) {
            this.borderColor = borderColor;
            return this;
        }

        public StandardThemeSpec.Builder setLinearGradientDegree(float linearGradientDegree) {
            this.linearGradientDegree = linearGradientDegree;
            return this;
        }

        public StandardThemeSpec.Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Feeds the inherited isNew field, which getPremiumThemes filters on when the theme is in
         * the built-in list.
         */
        public StandardThemeSpec.Builder setNewTheme(boolean aNew) {
            newTheme = aNew;
            return this;
        }

        public StandardThemeSpec.Builder setBackgroundTint(int backgroundTint) {
            this.backgroundTint = backgroundTint;
            return this;
        }

        /**
         * Feeds premium, the flag getFadedThemes uses to pick built-in themes.
         */
        public StandardThemeSpec.Builder setPremium(boolean premium) {
            this.premium = premium;
            return this;
        }

        public StandardThemeSpec.Builder setRangeColor(int rangeColor) {
            this.rangeColor = rangeColor;
            return this;
        }

        public StandardThemeSpec.Builder setResourceId(int resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public StandardThemeSpec.Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        public StandardThemeSpec.Builder setHighlightColor(int highlightColor) {
            this.highlightColor = highlightColor;
            return this;
        }

        public StandardThemeSpec.Builder setSpeedColor(int speedColor) {
            this.speedColor = speedColor;
            return this;
        }

        public StandardThemeSpec.Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public StandardThemeSpec.Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        /**
         * Resolves the ids at call time through getStrings, so the App instance must already exist
         * or every tag becomes an empty string; a null array throws.
         */
        public StandardThemeSpec.Builder setTagNames(int[] tagNames) {
            this.tagNames = KeyboardTheme.getStrings(tagNames);
            return this;
        }

        public StandardThemeSpec.Builder setThumbnailName(String thumbnailName) {
            this.thumbnailName = thumbnailName;
            return this;
        }

        public StandardThemeSpec.Builder setTopOverlayColor(int topOverlayColor) {
            this.topOverlayColor = topOverlayColor;
            return this;
        }

        public StandardThemeSpec.Builder setUseWhiteEmojiTheme(boolean useWhiteEmojiTheme) {
            this.useWhiteEmojiTheme = useWhiteEmojiTheme;
            return this;
        }

        /**
         * The seven function-key colour setters from here on default to 0, and build() copies each
         * onto the public field of the same name.
         */
        public StandardThemeSpec.Builder setShiftKeyColor(int shiftKeyColor) {
            this.shiftKeyColor = shiftKeyColor;
            return this;
        }

        public StandardThemeSpec.Builder setDeleteKeyColor(int deleteKeyColor) {
            this.deleteKeyColor = deleteKeyColor;
            return this;
        }

        public StandardThemeSpec.Builder setSymbolKeyColor(int symbolKeyColor) {
            this.symbolKeyColor = symbolKeyColor;
            return this;
        }

        public StandardThemeSpec.Builder setSpaceKeyColor(int spaceKeyColor) {
            this.spaceKeyColor = spaceKeyColor;
            return this;
        }

        public StandardThemeSpec.Builder setEmojiKeyColor(int emojiKeyColor) {
            this.emojiKeyColor = emojiKeyColor;
            return this;
        }

        public StandardThemeSpec.Builder setLanguageKeyColor(int languageKeyColor) {
            this.languageKeyColor = languageKeyColor;
            return this;
        }

        public StandardThemeSpec.Builder setEnterKeyColor(int enterKeyColor) {
            this.enterKeyColor = enterKeyColor;
            return this;
        }

        /**
         * Gaps are floats defaulting to 0 and accept any value, negative included, since nothing
         * here checks them.
         */
        public StandardThemeSpec.Builder setHorizontalGap(float horizontalGap) {
            this.horizontalGap = horizontalGap;
            return this;
        }

        /**
         * Each setter writes only its own field, so the order of setter calls does not change the
         * built theme; only the last value given for a field counts.
         */
        public StandardThemeSpec.Builder setVerticalGap(float verticalGap) {
            this.verticalGap = verticalGap;
            return this;
        }
    }

    /**
     * This field and those below exist only on this subclass, so code holding a plain
     * KeyboardTheme must cast to reach them.
     */
    public float linearGradientDegree = 0;
    /** Colours of the function keys; 0 keeps the key colour. */
    public int shiftKeyColor = 0;
    public int deleteKeyColor = 0;
    public int symbolKeyColor = 0;
    public int spaceKeyColor = 0;
    public int emojiKeyColor = 0;
    public int languageKeyColor = 0;
    public int enterKeyColor = 0;
    /** Gaps between keys; 0 keeps the layout's gaps. */
    public float horizontalGap = 0;
    public float verticalGap = 0;

    /**
     * Runs KeyboardTheme's no-argument constructor implicitly first, then overwrites every
     * inherited field and each subclass field from the builder. A base default therefore survives
     * only where the builder kept the same default. Being private, this constructor is reachable
     * only through Builder.build().
     */
    private StandardThemeSpec(StandardThemeSpec.Builder builder) {
        themeName = builder.name;
        resourceId = builder.resourceId;
        gradient = builder.gradient;
        shape = builder.shape;
        colors = builder.colors;
        style = builder.style;
        keyColor = builder.keyColor;
        highlightColor = builder.highlightColor;
        labelColor = builder.labelColor;
        hintColor = builder.hintColor;
        shadowColor = builder.shadowColor;
        topOverlayColor = builder.topOverlayColor;
        textColor = builder.textColor;
        keyBorderColor = builder.keyBorderColor;
        symbolColor = builder.symbolColor;
        borderColor = builder.borderColor;
        backgroundTint = builder.backgroundTint;
        strokeWidth = builder.strokeWidth;
        speedColor = builder.speedColor;
        rangeColor = builder.rangeColor;
        borderRadius = builder.borderRadius;
        alpha = builder.alpha;
        keyAlpha = builder.keyAlpha;
        linearGradientDegree = builder.linearGradientDegree;
        backgroundColor = builder.backgroundColor;
        iconColor = builder.iconColor;
        backgroundDrawable = builder.backgroundDrawable;
        themeId = builder.themeId;
        fadedKeyBackground = builder.fadedKeyBackground;
        premium = builder.premium;
        // The builder's newTheme flag lands in the inherited isNew field.
        isNew = builder.newTheme;
        tagNames = builder.tagNames;
        fadedKeyShaderColors = builder.fadedKeyShaderColors;
        path = builder.path;
        useWhiteEmojiTheme = builder.useWhiteEmojiTheme;
        thumbnailName = builder.thumbnailName;
        shiftKeyColor = builder.shiftKeyColor;
        deleteKeyColor = builder.deleteKeyColor;
        symbolKeyColor = builder.symbolKeyColor;
        spaceKeyColor = builder.spaceKeyColor;
        emojiKeyColor = builder.emojiKeyColor;
        languageKeyColor = builder.languageKeyColor;
        enterKeyColor = builder.enterKeyColor;
        horizontalGap = builder.horizontalGap;
        verticalGap = builder.verticalGap;
    }

}
