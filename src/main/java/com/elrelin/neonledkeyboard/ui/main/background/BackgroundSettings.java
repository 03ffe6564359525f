/*
 * One snapshot of the keyboard background settings; BackgroundViewModel keeps the saved one and
 * the edited one and compares them.
 */
package com.elrelin.neonledkeyboard.ui.main.background;

import com.elrelin.neonledkeyboard.model.GradientColor;

import java.util.Objects;

class BackgroundSettings {
    boolean using;
    String imagePath;
    boolean dimEnabled;
    int imageId;
    /** 0 image, 1 solid colour, 2 gradient, as the keyboard reads it. */
    int backgroundType;
    int solidColor;
    GradientColor gradient;
    String pickedPath;
    String bitmapPath;
    int blurLevel;

    boolean differsFrom(BackgroundSettings other) {
        return using != other.using
                || dimEnabled != other.dimEnabled
                || imageId != other.imageId
                || backgroundType != other.backgroundType
                || solidColor != other.solidColor
                || blurLevel != other.blurLevel
                || !Objects.equals(gradient, other.gradient)
                || !Objects.equals(imagePath, other.imagePath)
                || !Objects.equals(pickedPath, other.pickedPath)
                || !Objects.equals(bitmapPath, other.bitmapPath);
    }
}
