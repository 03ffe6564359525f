package com.android.inputmethod.keyboard.demo;

import android.graphics.drawable.GradientDrawable;

/**
 * What an in-app preview keyboard shows in place of the user's preferences: the colour speed and
 * range scales, and the custom background (0 image, 1 colour, 2 gradient) with its dim overlay.
 */
public class DemoSettingValues {
    public float speed = 1.0f;
    public float range = 1.0f;
    public boolean usingCustomizeBackground;
    public boolean dimBackground;
    public int backgroundType;
    public int backgroundColor;
    public int backgroundGradientStart;
    public int backgroundGradientEnd;
    public int backgroundGradientType;
    public GradientDrawable.Orientation backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
    public float backgroundGradientRadius = 500;
    public String backgroundPath;
}
