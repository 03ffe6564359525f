/*
 * Holds a key's fixed description and one mutable pressed flag, and splits the layout cell into
 * two rectangles: the drawn key, with the gaps taken off, and the hit box used for touch tests.
 * Drawing code asks it for the icon, label size, colors and alignment from the KeyDrawParams and
 * KeyLayout it passes in. Touch code calls isOnKey and squaredDistance and toggles pressed through
 * onPressed and onReleased. The markAs edge methods can widen the hit box after construction.
 */
package com.android.inputmethod.keyboard;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.android.inputmethod.keyboard.internal.KeyDrawParams;
import com.android.inputmethod.keyboard.internal.KeyLayout;
import com.android.inputmethod.keyboard.internal.KeyVisualAttributes;
import com.android.inputmethod.keyboard.internal.KeyboardParams;
import com.android.inputmethod.latin.common.Constants;

/**
 * One key of a {@link Keyboard}: what it types (code or output text), what it shows (label, icon,
 * sub label, hint) and where it sits. The given width and height include the gaps; the drawn key
 * is the rectangle without them, while the hit box keeps them so no touch falls between keys.
 */
public class Key {
    /**
     * Label flags are bits that may be combined, and each check below masks out its own bit.
     */
    public static final int LABEL_FLAGS_ALIGN_LEFT = 0x01;
    public static final int LABEL_FLAGS_ALIGN_RIGHT = 0x02;
    public static final int LABEL_FLAGS_ALIGN_TOP = 0x04;
    public static final int LABEL_FLAGS_ALIGN_BOTTOM = 0x08;
    public static final int LABEL_FLAGS_AUTO_X_SCALE = 0x10;
    public static final int LABEL_FLAGS_AUTO_SCALE = 0x20;
    public static final int LABEL_FLAGS_HIDE_LABEL = 0x40;

    /**
     * Background types are plain values compared with ==, not bits; SPACEBAR (6) is its own type
     * even though 6 is 2 | 4, so getLabelColor does not treat a spacebar as functional.
     */
    public static final int BACKGROUND_TYPE_EMPTY = 0;
    public static final int BACKGROUND_TYPE_NORMAL = 1;
    public static final int BACKGROUND_TYPE_FUNCTIONAL = 2;
    public static final int BACKGROUND_TYPE_STICKY_ON = 4;
    public static final int BACKGROUND_TYPE_SPACEBAR = 6;

    private final int code;
    @Nullable
    private final String label;
    @Nullable
    private final String subLabel;
    @Nullable
    private final String[] moreKeys;
    @Nullable
    private final String hintLabel;
    @Nullable
    private final String outputText;
    private final int iconId;
    private final int labelFlags;
    private final int backgroundType;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final int row;
    /**
     * Set in the constructor to the whole cell; after that only the markAs edge methods change it.
     */
    private final Rect hitBox = new Rect();
    @Nullable
    private final KeyVisualAttributes visualAttributes;
    /**
     * The only field that changes after construction; it feeds isHighlighted.
     */
    private boolean pressed;

    public Key(@Nullable final String label, final int iconId, final int code,
               @Nullable final String outputText, @Nullable final String hintLabel,
               final int labelFlags, final int backgroundType, final int x, final int y,
               final int width, final int height, final int horizontalGap, final int verticalGap) {
        // No sub label, no more keys, row 0 and no visual attributes.
        this(label, null, null, iconId, code, outputText, hintLabel, labelFlags, backgroundType, 0, null,
                x, y, width, height, horizontalGap, verticalGap);
    }

    public Key(@Nullable final String label, @Nullable final String subLabel,
               @Nullable final String[] moreKeys, final int iconId, final int code,
               @Nullable final String outputText, @Nullable final String hintLabel,
               final int labelFlags, final int backgroundType, final int row,
               @Nullable final KeyVisualAttributes visualAttributes, final int x, final int y,
               final int width, final int height, final int horizontalGap, final int verticalGap) {
        this.label = label;
        this.subLabel = subLabel;
        this.moreKeys = moreKeys;
        this.iconId = iconId;
        this.code = code;
        this.outputText = outputText;
        this.hintLabel = hintLabel;
        this.labelFlags = labelFlags;
        this.backgroundType = backgroundType;
        this.row = row;
        this.visualAttributes = visualAttributes;
        // The drawn key leaves half a gap on each side; the hit box covers the gaps as well.
        this.width = width - horizontalGap;
        // The whole vertical gap comes off the height while y stays the same, so the drawn key
        // sits at the top of its cell with the gap below it.
        this.height = height - verticalGap;
        // Example: x 0, width 100 and gap 10 give a drawn x of 5 and a width of 90, so the key
        // ends at 95, half a gap short of the next cell at 100.
        this.x = x + horizontalGap / 2;
        this.y = y;
        // The parameters shadow the fields, so this uses the raw cell. Rect.contains excludes the
        // right edge, so the +1 keeps column x + width inside; the example above gives a box from
        // 0 to 101.
        hitBox.set(x, y, x + width + 1, y + height);
    }

    /**
     * A key that only takes room: no code, no label.
     */
    public static class Bounds extends Key {
        public Bounds(final KeyboardParams params, final int x, final int y, final int width,
                      final int height) {
            // CODE_UNSPECIFIED and the EMPTY background make hasFixedBackground true and isCircle
            // false for these keys.
            super(null, 0, Constants.CODE_UNSPECIFIED, null, null, 0, BACKGROUND_TYPE_EMPTY,
                    x, y, width, height, params.horizontalGap, params.verticalGap);
        }
    }

    public int getCode() {
        return code;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @Nullable
    public String getSubLabel() {
        return subLabel;
    }

    public boolean hasSubLabel() {
        return subLabel != null;
    }

    @Nullable
    public String[] getMoreKeys() {
        return moreKeys;
    }

    @Nullable
    public String getHintLabel() {
        return hintLabel;
    }

    public boolean hasHintLabel() {
        return hintLabel != null;
    }

    @Nullable
    public String getOutputText() {
        return outputText;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getDrawX() {
        return x;
    }

    public int getWidth() {
        return width;
    }

    public int getDrawWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRow() {
        return row;
    }

    @Nullable
    public KeyVisualAttributes getVisualAttribute() {
        return visualAttributes;
    }

    /** Letter and symbol keys are round in the round-key themes; function keys are pills. */
    public boolean isCircle() {
        return backgroundType == BACKGROUND_TYPE_NORMAL;
    }

    /** True while the key is pressed, and for a sticky key that is on (caps lock). */
    public boolean isHighlighted() {
        return pressed || backgroundType == BACKGROUND_TYPE_STICKY_ON;
    }

    public void onPressed() {
        pressed = true;
    }

    public void onReleased() {
        pressed = false;
    }

    public boolean hasScaledBackground(final int styleType) {
        // Only a spacebar under a nonzero style type qualifies; style 0 leaves every background
        // unscaled.
        return styleType != 0 && backgroundType == BACKGROUND_TYPE_SPACEBAR;
    }

    public boolean hasFixedBackground() {
        // True for EMPTY, which every Bounds key has.
        return backgroundType == BACKGROUND_TYPE_EMPTY;
    }

    @Nullable
    public Drawable getIcon(final KeyLayout keyLayout, final int alpha) {
        // A null drawable for this iconId is returned as it is, with no alpha set.
        final Drawable icon = keyLayout.getIconDrawable(iconId);
        if (icon != null) {
            icon.setAlpha(alpha);
        }
        return icon;
    }

    /** A single character takes the letter size, longer labels the smaller label size. */
    public float getLabelTextSize(final KeyDrawParams params) {
        // codePointCount counts a surrogate pair as one character, so an emoji takes the letter
        // size; "a" gives letterSize, while "abc" or a null label gives labelSize.
        if (label != null && label.codePointCount(0, label.length()) == 1) {
            return params.letterSize;
        }
        return params.labelSize;
    }

    public int getLabelColor(final KeyDrawParams params) {
        // Only FUNCTIONAL keys get the functional color; every other type, spacebar and sticky
        // included, uses textColor.
        return backgroundType == BACKGROUND_TYPE_FUNCTIONAL ? params.functionalTextColor : params.textColor;
    }

    public float getSubLabelTextSize(final KeyDrawParams params) {
        return params.hintTextSize;
    }

    public int getSubLabelColor(final KeyDrawParams params) {
        return params.hintColor;
    }

    public boolean isTextScalable() {
        // Either scaling flag counts here, while shouldScaleTextSize tests AUTO_SCALE alone, so a
        // key with only AUTO_X_SCALE is scalable but not size-scaled.
        return (labelFlags & (LABEL_FLAGS_AUTO_X_SCALE | LABEL_FLAGS_AUTO_SCALE)) != 0;
    }

    public boolean shouldScaleTextSize() {
        return (labelFlags & LABEL_FLAGS_AUTO_SCALE) != 0;
    }

    public boolean hasVisibleLabel() {
        return (labelFlags & LABEL_FLAGS_HIDE_LABEL) == 0;
    }

    public boolean isLeftAligned() {
        return (labelFlags & LABEL_FLAGS_ALIGN_LEFT) != 0;
    }

    public boolean isRightAligned() {
        return (labelFlags & LABEL_FLAGS_ALIGN_RIGHT) != 0;
    }

    public boolean isTopAligned(final int styleType) {
        return (labelFlags & LABEL_FLAGS_ALIGN_TOP) != 0;
    }

    public boolean isBottomAligned() {
        return (labelFlags & LABEL_FLAGS_ALIGN_BOTTOM) != 0;
    }

    public void markAsLeftEdge(final KeyboardParams params) {
        // The left column's hit box reaches x 0, so a touch in the left padding still lands on a
        // key.
        hitBox.left = 0;
    }

    public void markAsRightEdge(final KeyboardParams params) {
        // Stretches the right edge to params.occupiedWidth, taking in any space to the right of
        // the key.
        hitBox.right = params.occupiedWidth;
    }

    public void markAsTopEdge(final KeyboardParams params) {
        // The top edge moves to the top padding line rather than to 0, so a touch above that line
        // stays outside this box.
        hitBox.top = params.topPadding;
    }

    public void markAsBottomEdge(final KeyboardParams params) {
        hitBox.bottom = params.occupiedHeight;
    }

    public boolean isOnKey(final int x, final int y) {
        // Tests the hit box, not the drawn key, so a touch in a gap still lands on a key.
        return hitBox.contains(x, y);
    }

    /**
     * Squared distance from the point to the nearest edge of the drawn key; 0 inside it.
     */
    public int squaredDistance(final int x, final int y) {
        final int left = this.x;
        final int right = left + width;
        final int top = this.y;
        final int bottom = top + height;
        // Clamps the point into the drawn rectangle; with left 5 and right 95, x 100 clamps to 95
        // and x 50 stays 50, giving a dx of 5 or 0.
        final int edgeX = x < left ? left : Math.min(x, right);
        final int edgeY = y < top ? top : Math.min(y, bottom);
        final int dx = x - edgeX;
        final int dy = y - edgeY;
        // Point (100, a y inside the key) gives 5 * 5 + 0 = 25; skipping the square root leaves
        // the order of distances unchanged.
        return dx * dx + dy * dy;
    }

    @Override
    public String toString() {
        // A key with no label prints its code, so Bounds keys show CODE_UNSPECIFIED.
        return "Key[" + (label != null ? label : code) + "]";
    }
}
