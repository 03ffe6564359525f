/*
 * Paints a keyboard background in one of three forms: a solid color, a linear or radial gradient,
 * or a center-cropped bitmap, each optionally darkened by a translucent black overlay.
 * updateBackground chooses the source. In demo mode it reads a DemoSettingValues object, otherwise
 * saved preferences, and when no custom background applies it falls back to the theme's drawable
 * or color. It stores the chosen values in fields and invalidates, and onDraw later reads those
 * fields to pick a draw routine. All instances share one static Paint, whose alpha each routine
 * sets to 255 before drawing.
 */
package com.android.inputmethod.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.inputmethod.keyboard.demo.DemoSettingValues;
import com.android.inputmethod.latin.common.StringUtils;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.util.DrawableUtils;

public class KeyboardBackgroundView extends View {
    /**
     * Static, so shader, color, alpha and filter settings are shared across all instances.
     * drawGradient clears its shader after use so that later solid or bitmap draws are not shaded.
     */
    private final static Paint paint;

    static {
        paint = new Paint();
    }

    private int solidColor;
    private int gradientStart;
    private int gradientEnd;
    private int backgroundType; // 0: image, 1: color, 2: gradient
    private KeyboardTheme theme = (KeyboardTheme) KeyboardTheme.getBuiltInThemes().get(0);
    /**
     * When true, each draw routine paints black at alpha 80 (about 31% opacity) over the
     * background.
     */
    private boolean showDimOverlay = true;
    private boolean hasBackground = false;
    private Bitmap backgroundBitmap = null;
    private int gradientType = 0;
    private GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
    private float gradientRadius = 500;
    private boolean useCustomBackground = false;
    /**
     * Cleared by disableDrawing; onDraw checks it only for KeyMediaStyle themes without a custom
     * background.
     */
    public boolean drawingEnabled = true;
    private boolean demoMode = false;
    private DemoSettingValues demoSettingValues = new DemoSettingValues();

    public KeyboardBackgroundView(Context context) {
        super(context);
        initPaint();
    }

    public KeyboardBackgroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public KeyboardBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Drops the custom values so that the theme fallback in updateBackground decides the result;
     * the gradient shape fields and showDimOverlay are kept.
     */
    private void resetState() {
        solidColor = 0;
        gradientStart = 0;
        gradientEnd = 0;
        backgroundBitmap = null;
        backgroundType = 0;
        hasBackground = false;
        useCustomBackground = false;
    }

    protected void drawGradient(final int gradientStart, final int gradientEnd, final int gradientType, final GradientDrawable.Orientation gradientOrientation, final float gradientRadius, final Canvas canvas) {
        paint.setAlpha(255);
        // Type 1 is radial from the view center with gradientRadius; any other type is linear
        // along the orientation.
        if (gradientType != 1) {
            int w = getWidth();
            float x0 = 0, x1 = 0,
                    y0 = 0, y1 = 0;
            float h = getHeight();
            // Maps the orientation to a start point (x0,y0) and an end point (x1,y1), e.g. TR_BL
            // runs from (w,0) to (0,h). TOP_BOTTOM and any unlisted value fall to the default,
            // (0,0) to (0,h).
            switch (gradientOrientation) {
                case TR_BL:
                    x0 = w;
                    y1 = h;
                    break;
                case RIGHT_LEFT:
                    x0 = w;
                    break;
                case BR_TL:
                    x0 = w;
                    y0 = h;
                    break;
                case BOTTOM_TOP:
                    y0 = h;
                    break;
                case BL_TR:
                    x1 = w;
                    y0 = h;
                    break;
                case LEFT_RIGHT:
                    x1 = w;
                    break;
                case TL_BR:
                    x1 = w;
                    y1 = h;
                    break;
                default:
                    y1 = h;
                    break;
            }
            paint.setShader(new LinearGradient(x0, y0, x1, y1, new int[]{gradientStart, gradientEnd},
                    null, Shader.TileMode.REPEAT));
        } else {
            paint.setShader(new RadialGradient(getWidth() / 2.0f, getHeight() / 2.0f, gradientRadius, new int[]{gradientStart, gradientEnd}, null,
                    Shader.TileMode.CLAMP));
        }
        canvas.drawPaint(paint);
        // The shader is cleared before the overlay so the black fill is a flat color.
        paint.setShader(null);
        if (showDimOverlay) {
            paint.setColor(Color.BLACK);
            paint.setAlpha(80);
            canvas.drawPaint(paint);
        }
    }

    protected void drawSolidColor(final int color, final Canvas canvas) {
        paint.setAlpha(255);
        paint.setColor(color);
        canvas.drawPaint(paint);
        if (showDimOverlay) {
            paint.setColor(Color.BLACK);
            paint.setAlpha(80);
            canvas.drawPaint(paint);
        }
    }

    protected void drawBackgroundBitmap(final Bitmap b, final Canvas canvas) {
        // Crops the bitmap around its center to the canvas aspect ratio. Worked case: a 1000x400
        // canvas (2.5) and a 1000x1000 bitmap (1.0) take the width branch, so srcHeight is 400 and
        // src is (0,300,1000,700), scaled into the clip bounds.
        float kbRatio = canvas.getWidth() * 1f / canvas.getHeight();
        int w = b.getWidth();
        int h = b.getHeight();
        float srcRatio = w * 1f / h;

        Rect src;
        int srcWidth;
        int srcHeight;
        if (kbRatio > srcRatio) {
            // Fit the width
            srcHeight = (int) (w / kbRatio);
            srcWidth = w;
        } else {
            // Fit the height
            srcWidth = (int) (kbRatio * h);
            srcHeight = h;
        }
        src = new Rect((w - srcWidth) / 2, (h - srcHeight) / 2, (w + srcWidth) / 2, (h + srcHeight) / 2);
        paint.setAlpha(255);
        canvas.drawBitmap(b, src, canvas.getClipBounds(), paint);
        if (showDimOverlay) {
            paint.setColor(Color.BLACK);
            paint.setAlpha(80);
            canvas.drawPaint(paint);
        }
    }

    public void initPaint() {
        // Bitmap filtering smooths the scaled background. The first background is loaded from the
        // saved theme id, with default demo values and demoMode false.
        paint.setFilterBitmap(true);
        updateBackground(ThemeCatalog.findThemeById(AppPreferences.getThemeIdKey()), demoSettingValues, demoMode);
    }

    public void updateBackground(KeyboardTheme keyboardTheme, DemoSettingValues demoSettingValues, boolean isDemoMode) {
        theme = keyboardTheme;
        this.demoSettingValues = demoSettingValues;
        demoMode = isDemoMode;
        // Demo mode reads the DemoSettingValues object, otherwise the saved preferences. Each
        // returns early once a custom color, a gradient or a non-empty image path is found.
        if (demoMode) {
            if (demoSettingValues.usingCustomizeBackground) {
                useCustomBackground = true;
                showDimOverlay = demoSettingValues.dimBackground;
                backgroundType = demoSettingValues.backgroundType;
                if (backgroundType == 1) {
                    solidColor = demoSettingValues.backgroundColor;
                    hasBackground = true;
                    invalidate();
                    return;
                } else if (backgroundType == 2) {
                    gradientStart = demoSettingValues.backgroundGradientStart;
                    gradientEnd = demoSettingValues.backgroundGradientEnd;
                    gradientType = demoSettingValues.backgroundGradientType;
                    gradientOrientation = demoSettingValues.backgroundGradientOrientation;
                    gradientRadius = demoSettingValues.backgroundGradientRadius;
                    hasBackground = true;
                    invalidate();
                    return;
                } else {
                    String path = demoSettingValues.backgroundPath;
                    // An empty path falls through to the theme fallback below with
                    // useCustomBackground still true.
                    if (StringUtils.isNotEmpty(path)) {
                        hasBackground = true;
                        backgroundBitmap = BitmapFactory.decodeFile(path);
                        invalidate();
                        return;
                    }
                }
            } else {
                resetState();
            }
        } else {
            useCustomBackground = AppPreferences.isUsingCustomizeBackground();
            if (useCustomBackground) {
                showDimOverlay = AppPreferences.isDimBackground();
                backgroundType = AppPreferences.getBackgroundType();
                if (backgroundType == 1) {
                    solidColor = AppPreferences.getBackgroundColor();
                    hasBackground = true;
                    invalidate();
                    return;
                } else if (backgroundType == 2) {
                    gradientStart = AppPreferences.getBackgroundGradientStart();
                    gradientEnd = AppPreferences.getBackgroundGradientEnd();
                    gradientType = AppPreferences.getBackgroundGradientType();
                    gradientOrientation = AppPreferences.getBackgroundGradientOrientation();
                    gradientRadius = AppPreferences.getBackgroundGradientRadius();
                    // A saved radius of 0 becomes 500 here; the demo branch above keeps whatever
                    // radius it is given.
                    if (gradientRadius == 0)
                        gradientRadius = 500;
                    hasBackground = true;
                    invalidate();
                    return;
                } else {
                    String path = AppPreferences.getCustomizeBackgroundPath();
                    if (StringUtils.isNotEmpty(path)) {
                        hasBackground = true;
                        backgroundBitmap = BitmapFactory.decodeFile(path);
                        invalidate();
                        return;
                    }
                }
            } else {
                resetState();
            }
        }
        // Theme fallback: a drawable resource is turned into a bitmap, with no dim overlay. If it
        // cannot be loaded, an empty GradientDrawable is converted instead.
        if (theme.backgroundDrawable != 0) {
            hasBackground = true;
            showDimOverlay = false;
            Drawable bkDrawable;
            try {
                bkDrawable = ContextCompat.getDrawable(getContext(), theme.backgroundDrawable);
            } catch (OutOfMemoryError | Resources.NotFoundException e) {
                e.printStackTrace();
                bkDrawable = new GradientDrawable();
            }
            backgroundBitmap = DrawableUtils.drawableToBitmap(bkDrawable);
            invalidate();
        } else {
            // With no drawable, the theme color is applied as the plain view background, and
            // onDraw paints nothing itself.
            hasBackground = false;
            setBackgroundColor(theme.backgroundColor);
            invalidate();
        }
    }

    public void enableDrawing() {
        drawingEnabled = true;
    }

    public void disableDrawing() {
        // The view background is made transparent as well, so content behind this view, such as a
        // playing video, can show.
        setBackgroundColor(Color.TRANSPARENT);
        drawingEnabled = false;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (hasBackground) {
            // Custom backgrounds and themes other than KeyMediaStyle draw by backgroundType. A
            // KeyMediaStyle theme without a custom background draws only its bitmap, and only
            // while drawingEnabled is set.
            if (!(theme instanceof KeyMediaStyle) || useCustomBackground) {
                if (backgroundType == 1) {
                    drawSolidColor(solidColor, canvas);
                    return;
                } else if (backgroundType == 2) {
                    drawGradient(gradientStart, gradientEnd, gradientType, gradientOrientation, gradientRadius, canvas);
                    return;
                } else if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
                    drawBackgroundBitmap(backgroundBitmap, canvas);
                    return;
                }
            } else if (drawingEnabled) {
                if (backgroundType == 0) {
                    if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
                        drawBackgroundBitmap(backgroundBitmap, canvas);
                        return;
                    }
                }
            }
        } else if (theme instanceof KeyLabelStyle) {
            // Without a background, a KeyLabelStyle theme sets its own color as the view
            // background during draw.
            setBackgroundColor(((KeyLabelStyle) theme).backgroundColor);
        }
    }
}
