/*
 * Value object for a keyboard gradient. The two colours are fixed at construction, while type,
 * orientation and radius start as linear, top-to-bottom and 500 and can be changed by setters.
 * equals and hashCode compare all five fields, so two gradients built from the same colours and
 * settings are equal.
 */
package com.elrelin.neonledkeyboard.model;

import android.graphics.drawable.GradientDrawable;

import java.io.Serializable;
import java.util.Objects;

/**
 * A two-colour gradient for the keyboard background: linear (type 0) along an orientation, or
 * radial (type 1) with a radius.
 */
public class GradientColor implements Serializable {
    /**
     * Packed ARGB ints, as the presets pass them, for example 0xFFFF5F6D.
     */
    private final int startColor;
    private final int endColor;
    private int gradientType = 0;
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
    private float gradientRadius = 500;

    public GradientColor(final int startColor, final int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }

    public int getGradientType() {
        return gradientType;
    }

    public GradientDrawable.Orientation getOrientation() {
        return orientation;
    }

    public float getGradientRadius() {
        return gradientRadius;
    }

    public void setGradientType(final int gradientType) {
        this.gradientType = gradientType;
    }

    public void setOrientation(final GradientDrawable.Orientation orientation) {
        this.orientation = orientation;
    }

    public void setGradientRadius(final float gradientRadius) {
        this.gradientRadius = gradientRadius;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GradientColor)) return false;
        GradientColor other = (GradientColor) o;
        // Float.compare treats NaN radii as equal to each other and tells 0.0 from -0.0, which
        // agrees with the boxed Float that Objects.hash uses below.
        return startColor == other.startColor
                && endColor == other.endColor
                && gradientType == other.gradientType
                && orientation == other.orientation
                && Float.compare(gradientRadius, other.gradientRadius) == 0;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so calling a setter after the gradient
        // is stored in a hashed collection changes its hash.
        return Objects.hash(startColor, endColor, gradientType, orientation, gradientRadius);
    }
}
