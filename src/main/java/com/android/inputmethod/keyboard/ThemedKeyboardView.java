/*
 * Draws a keyboard's keys with animated colour effects chosen by the theme's gradient number, and
 * keeps the animation going by scheduling its own next redraw. onDraw rebuilds shaders through
 * prepareShaders whenever shadersValid is false, then advances the current effect. Keys are drawn
 * through drawInvalidatedKeys, drawKey and drawKeyLabels, either straight onto a hardware canvas
 * or into an offscreen bitmap that is then copied to the screen. Touch effects enter through
 * triggerKeyEffect, which stores per-key flash end times and colours keyed by key code;
 * getKeyHighlightStyle reads these back as a fading border colour and width. setTheme,
 * onThemeChanged and loadThemeColors load the theme, the speed and range scales and the font, and
 * each clears shadersValid so the next draw rebuilds the shaders.
 */
package com.android.inputmethod.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.SparseLongArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.core.util.Pair;

import com.android.inputmethod.keyboard.demo.DemoSettingValues;
import com.android.inputmethod.keyboard.internal.KeyDrawParams;
import com.android.inputmethod.keyboard.internal.KeyVisualAttributes;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.common.Constants;
import com.android.inputmethod.latin.utils.DisplayUtils;
import com.android.inputmethod.latin.utils.GeometryUtils;
import com.android.inputmethod.latin.utils.TextMetricsUtils;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.model.FontItem;
import com.elrelin.neonledkeyboard.util.AnalyticsLogger;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.google.android.gms.common.util.ArrayUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;

import compat.DrawableLoader;
import timber.log.Timber;

/**
 * A view that renders a virtual {@link Keyboard} with animated theme effects.
 */
public class ThemedKeyboardView extends View {
    /**
     * Default for shadowRadius. drawKeyLabels adds a text shadow only when the radius is above
     * zero, so this value means no shadow.
     */
    private static final float UNSET_FLOAT = -1.0F;
    /**
     * Scalable labels shrink to fit 90% of the key width. A 120 px label on a 100 px key gets
     * min(1, 0.9 × 100 / 120) = 0.75.
     */
    private static final float TEXT_SCALE_FACTOR = 0.9F;
    /**
     * getKeyHighlightStyle treats a flash that ends more than this far ahead as not yet visible,
     * and divides the remaining time by this value to get its progress.
     */
    private static final long FLASH_DURATION_MS = 1500L;
    /**
     * Keys waiting for a partial redraw. drawInvalidatedKeys empties the set after each pass, and
     * invalidateAllKeys empties it because a full redraw covers it.
     */
    protected final HashSet<Key> invalidKeys = new HashSet();
    protected final Rect dirtyRect = new Rect();
    /**
     * Maps a key code to the wall-clock millisecond at which its flash ends. flashColors holds the
     * matching colour under the same code, so the two are written and deleted together.
     */
    protected final SparseLongArray flashEndTimes = new SparseLongArray();
    /**
     * Delayed flashes set by flashRowAround. Each entry waits here until its start time passes,
     * and then getKeyHighlightStyle moves its end time and colour into flashEndTimes and
     * flashColors.
     */
    protected final SparseLongArray neighborStartTimes = new SparseLongArray();
    protected final SparseLongArray neighborEndTimes = new SparseLongArray();
    protected final SparseIntArray neighborColors = new SparseIntArray();
    /**
     * Keys lit by the current sweep pass. getPaintForKey gives the moving gradient paint to keys
     * in this queue or in finishedKeys, and the gray paint to all other keys.
     */
    protected final Queue<Key> queuedKeys = new LinkedList();
    /**
     * Trail left by the previous sweep pass. Each later sweep step removes one key from its head,
     * so the old trail fades out while the new pass fills queuedKeys.
     */
    protected final Queue<Key> finishedKeys = new LinkedList();
    protected final SparseIntArray flashColors = new SparseIntArray();
    private final Drawable keyBackground;
    /**
     * Read from spacebarIconWidthRatio. drawKeyLabels uses it as the fraction of the key width
     * given to a nine-patch space icon.
     */
    private final float ninePatchScale;
    private final float labelPadding;
    /**
     * A single hint string drawn by drawKeyHint on keys that have a hint label. The key's own hint
     * label text is not what gets drawn.
     */
    private final String hintText;
    private final float hintBottomPadding;
    private final float rightLabelPadding;
    private final float shadowRadius;
    private final float verticalCorrection;
    /**
     * Passed to the key to decide whether its background is scaled and whether its sub-label is
     * top aligned.
     */
    private final int styleType;
    private final KeyVisualAttributes keyVisualAttributes;
    /**
     * Draw parameters sized to the most common key height. drawKey derives per-key parameters from
     * it through forKey.
     */
    @NonNull
    protected final KeyDrawParams keyDrawParams = new KeyDrawParams();
    /**
     * Padding of the key background drawable. drawKeyBackground widens the background by this much
     * on every side when it is not scaled.
     */
    private final Rect backgroundPadding = new Rect();
    /**
     * Targets offscreenBitmap on the software path. releaseBitmap detaches it before the bitmap is
     * recycled.
     */
    @NonNull
    private final Canvas offscreenCanvas = new Canvas();
    private final FontMetrics fontMetrics = new FontMetrics();
    /**
     * Corner radius of the press highlight, 6 dp. At density 3 this is 18 px.
     */
    private final float keyRadius;
    /**
     * Carries the main effect: a solid cycling colour, or the shader that prepareShaders builds
     * and the advance methods move each frame. drawKey's stroke paint copies its shader.
     */
    @NonNull
    protected Paint keyFillPaint = new Paint();
    /**
     * Holds the second, counter-moving linear gradient for gradients 10 to 13, which
     * getPaintForKey gives to odd-row keys in the sweep.
     */
    @NonNull
    protected Paint secondaryKeyPaint = new Paint();
    /**
     * Flat gray paint for keys outside the sweep. During a ripple (gradient 4), onDraw also moves
     * its gray shader into keyFillPaint once the ripple ends.
     */
    @NonNull
    protected Paint tertiaryKeyPaint = new Paint();
    /**
     * baseColors keeps the theme colours untouched so animateFade can blend from them each frame.
     * currentColors is rotated, restored and replaced by the effects.
     */
    protected int[] baseColors;
    protected int[] currentColors;
    @Nullable
    protected Keyboard keyboard;
    /**
     * Radial fade from the view centre, built in prepareShaders from the theme's
     * fadedKeyShaderColors or a fixed fallback list.
     */
    protected Shader fadeShader;
    /**
     * Set when every key must be redrawn. While it is set, invalidateKey adds nothing.
     * drawInvalidatedKeys resets it after drawing.
     */
    protected boolean invalidateAll;
    /**
     * Index into currentColors for solid-colour themes. Each use first reduces it modulo the array
     * length, so a shorter colour array after a theme change cannot overrun it.
     */
    protected int colorIndex = 0;
    protected boolean drawBackground = true;
    /**
     * Placeholder until the constructor's reloadTheme loads the theme chosen in preferences.
     */
    protected KeyboardTheme theme = (KeyboardTheme) KeyboardTheme.getBuiltInThemes().get(0);
    protected Paint strokePaint = new Paint(1);
    /**
     * False means the next onDraw must call prepareShaders before drawing. Theme, size, ripple and
     * bitmap changes all clear it.
     */
    protected boolean shadersValid = false;
    protected boolean demoMode = false;
    protected Path clipPath = new Path();
    protected Paint highlightPaint;
    /**
     * Length of one fade cycle for gradient 14. onDraw recomputes it every frame from speed and
     * speedScale.
     */
    private long animationDuration = 3000L;
    /**
     * Wall-clock start and length of the current ripple. onDraw compares them with the current
     * time to decide whether the radial gradient still moves.
     */
    private long rippleStartTime = 0L;
    private long rippleDuration = 0L;
    private float rippleX;
    private float rippleY;
    /**
     * Outer radius of the radial gradient in pixels. prepareShaders sets it from colour count and
     * range, and advanceRadialGradient reuses it.
     */
    private int radialRadius;
    private Shader primaryShader;
    private Shader secondaryShader;
    private Matrix shaderMatrix;
    private Matrix sweepMatrix;
    /**
     * Shared clock for several effects: sweep step timing, random demo triggers, random flashes
     * and the fade reference point. Any two of these run under one theme gradient only, so they do
     * not collide.
     */
    private long lastSweepTime = 0L;
    /**
     * Fixed pivot for rotating the gradient offsets by the theme's linear angle.
     */
    private PointF rotationOrigin = new PointF(0.0F, 0.0F);
    private PointF linearPoint = new PointF(0.0F, 0.0F);
    private PointF sweepPoint = new PointF(0.0F, 0.0F);
    /**
     * Running translation of the primary and secondary gradients. They move in opposite directions
     * and are reset once they grow past 100000 in size.
     */
    private float linearOffset;
    private float sweepOffset;
    /**
     * Colour stop positions of the radial gradient, one per colour, kept in step with
     * currentColors by the shift methods.
     */
    private float[] gradientPositions;
    /**
     * Rotation of the sweep gradient in whole degrees, growing each frame.
     */
    private int sweepRotation;
    /**
     * Cursor into the key list being swept, and the row the sweep is currently working on. Both
     * return to 0 when a pass ends.
     */
    private int sweepIndex = 0;
    private int sweepRow = 0;
    private DemoSettingValues demoSettings = new DemoSettingValues();
    /**
     * Scratch surface for tinting bitmap icons in drawIcon. prepareShaders allocates and clears
     * it, and clearKeyBitmap drops it.
     */
    private Bitmap layerBitmap;
    private Canvas layerCanvas;
    private Bitmap offscreenBitmap;
    /**
     * Extra height below the keys, added in onMeasure.
     */
    private int bottomMargin;
    private Typeface typeface = null;
    private Boolean customFontEnabled = false;
    /**
     * Multipliers from the demo settings or from preferences, applied to the theme's speedColor
     * and rangeColor in every timing and size formula.
     */
    private float speedScale;
    private float rangeScale;

    public ThemedKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.keyboardViewStyle);
    }

    /**
     * Reads the key background and layout attributes from the style, sets up the paints, then
     * loads the theme and font. Paints must exist before reloadTheme, because setFont sets
     * typefaces on them.
     */
    public ThemedKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KeyboardView, defStyle, R.style.KeyboardView);
        Drawable keyBackground;

        // Falls back in stages if reading the drawable throws: first by resource id through
        // DrawableLoader, then to an empty GradientDrawable.
        try {
            keyBackground = a.getDrawable(R.styleable.KeyboardView_keyBackground);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            int background = a.getResourceId(R.styleable.KeyboardView_keyBackground, -1);

            try {
                keyBackground = DrawableLoader.loadDrawable(getContext(), background);
            } catch (Exception e2) {
                e2.printStackTrace();
                GradientDrawable gradientDrawable = new GradientDrawable();
                keyBackground = gradientDrawable;
            }
        }

        this.keyBackground = keyBackground;
        // Padding is read once here. A later change to the drawable's padding does not reach
        // drawKeyBackground.
        this.keyBackground.getPadding(this.backgroundPadding);
        this.ninePatchScale = a.getFloat(R.styleable.KeyboardView_spacebarIconWidthRatio, 1.0F);
        this.labelPadding = a.getDimension(R.styleable.KeyboardView_keyLabelPadding, 0.0F);
        this.hintText = a.getString(R.styleable.KeyboardView_keyHintText);
        this.hintBottomPadding = a.getDimension(R.styleable.KeyboardView_keyHintBottomPadding, 0.0F);
        this.rightLabelPadding = a.getDimension(R.styleable.KeyboardView_keyRightLabelPadding, 0.0F);
        this.shadowRadius = a.getFloat(R.styleable.KeyboardView_keyTextShadowRadius, UNSET_FLOAT);
        this.verticalCorrection = a.getDimension(R.styleable.KeyboardView_verticalCorrection, 0.0F);
        // The first TypedArray is recycled before the same context hands out the next one.
        a.recycle();
        a = context.obtainStyledAttributes(attrs, R.styleable.Keyboard_Key, defStyle, R.style.KeyboardView);
        this.styleType = a.getInt(R.styleable.Keyboard_Key_keyStyleType, 0);
        this.keyVisualAttributes = KeyVisualAttributes.fromTypedArray(a);
        a.recycle();
        this.keyFillPaint.setAntiAlias(true);
        this.secondaryKeyPaint.setAntiAlias(true);
        this.tertiaryKeyPaint.setAntiAlias(true);
        // A transparent view background lets the host show through between keys.
        this.setBackgroundColor(0);
        this.keyRadius = context.getResources().getDisplayMetrics().density * 6.0F;
        this.highlightPaint = new Paint();
        this.highlightPaint.setAntiAlias(true);
        // Goes through setTheme(false), which loads colours and scales and calls setFont, so the
        // typeface below has already been resolved.
        this.reloadTheme();
        // Applies the typeface loaded by setFont when the custom font is on or the theme names its
        // own font file.
        if (this.customFontEnabled || !TextUtils.isEmpty(this.theme.path)) {
            this.keyFillPaint.setTypeface(this.typeface);
            this.secondaryKeyPaint.setTypeface(this.typeface);
            this.tertiaryKeyPaint.setTypeface(this.typeface);
        }

        // Width and height are still 0 during construction, so the ripple centre starts at 0,0.
        // onDraw and prepareShaders treat a 0 coordinate as unset and recentre it.
        this.rippleX = (float) this.getWidth() / 2.0F;
        this.rippleY = (float) this.getHeight() / 2.0F;
    }

    /**
     * Picks one random colour and flashes every key whose centre lies within 200 px of the pressed
     * key's centre. Neighbours end 100 ms after the pressed key.
     */
    private void flashNearbyKeys(Key key) {
        long duration = 1500L;
        Random random = new Random();
        int colorIndex = random.nextInt(this.currentColors.length);
        int color = this.currentColors[colorIndex];
        if (this.keyboard != null) {
            for (Key nearbyKey : this.keyboard.getKeys()) {
                float centerX1 = key.getX() + (float) key.getWidth() / 2.0F;
                float centerY1 = key.getY() + (float) key.getHeight() / 2.0F;
                float centerX2 = nearbyKey.getX() + (float) nearbyKey.getWidth() / 2.0F;
                float centerY2 = nearbyKey.getY() + (float) nearbyKey.getHeight() / 2.0F;
                float dx = Math.abs(centerX1 - centerX2);
                float dy = Math.abs(centerY1 - centerY2);
                // Straight-line distance between centres. Keys 150 px apart flash; keys 250 px
                // apart do not.
                double distance = Math.sqrt(Math.pow(dx, 2.0D) + Math.pow(dy, 2.0D));
                if (distance < 200.0D) {
                    this.flashEndTimes.put(nearbyKey.getCode(), System.currentTimeMillis() + duration + 100L);
                    this.flashColors.put(nearbyKey.getCode(), color);
                }
            }
        }
        // The pressed key is within 0 px of itself, so the loop has already given it the +100 ms
        // end. This line overwrites that with the plain duration, so it fades first.
        this.flashEndTimes.put(key.getCode(), System.currentTimeMillis() + duration);
        this.flashColors.put(key.getCode(), color);
    }

    /**
     * Flashes only the given key for 1500 ms in one random theme colour.
     */
    private void flashKey(Key key) {
        long duration = 1500L;
        Random random = new Random();
        int colorIndex = random.nextInt(this.currentColors.length);
        int color = this.currentColors[colorIndex];
        this.flashEndTimes.put(key.getCode(), System.currentTimeMillis() + duration);
        this.flashColors.put(key.getCode(), color);
    }

    // Flashes the key's row and then every other row, stopping at the first empty row.
    private void flashAllRowKeys(Key key) {
        // Duration shrinks as speed grows. With speedColor 50 and speedScale 1 it is 12500 / 50 =
        // 250 ms, so the flash starts at 250 / 1500 of full strength in getKeyHighlightStyle.
        long duration = (long) (12500.0F / (this.theme.speedColor * this.speedScale));
        Random random = new Random();
        int colorIndex = random.nextInt(this.currentColors.length);
        int color = this.currentColors[colorIndex];
        if (this.keyboard != null) {
            List<Key> rowKeys = new ArrayList<>();
            for (Key k : this.keyboard.getKeys()) {
                if (k.getRow() == key.getRow()) {
                    rowKeys.add(k);
                }
            }
            // The pressed key's position in its row is reused as the starting column in every
            // other row. flashRowAround clamps it to the last key of a shorter row.
            int index = rowKeys.indexOf(key);
            // Rows are numbered from 0. The pressed key's own row is never tested for emptiness,
            // and the first other row number with no keys ends the loop.
            for (int i = 0; ; i++) {
                if (i == key.getRow()) {
                    this.flashRowAround(rowKeys, index, duration, color);
                } else {
                    List<Key> otherRowKeys = new ArrayList<>();
                    for (Key k : this.keyboard.getKeys()) {
                        if (k.getRow() == i) {
                            otherRowKeys.add(k);
                        }
                    }
                    if (otherRowKeys.isEmpty()) {
                        break;
                    }
                    this.flashRowAround(otherRowKeys, index, duration, color);
                }
            }
        }
    }

    /**
     * Adds the key to the tail of the sweep queue. Duplicates are allowed, since the queue is a
     * list.
     */
    private void queueKey(Key key) {
        this.queuedKeys.add(key);
    }

    /**
     * Same timing and colour choice as flashAllRowKeys, but only the pressed key's row is rippled
     * outwards from the pressed key.
     */
    private void flashRowKeys(Key key) {
        long duration = (long) (12500.0F / (this.theme.speedColor * this.speedScale));
        Random random = new Random();
        int colorIndex = random.nextInt(this.currentColors.length);
        int color = this.currentColors[colorIndex];
        if (this.keyboard != null) {
            List<Key> rowKeys = new ArrayList<>();
            for (Key k : this.keyboard.getKeys()) {
                if (k.getRow() == key.getRow()) {
                    rowKeys.add(k);
                }
            }
            // indexOf returns -1 if the key is not in the list, and flashRowAround then does
            // nothing.
            int index = rowKeys.indexOf(key);
            this.flashRowAround(rowKeys, index, duration, color);
        }
    }

    /**
     * Detaches the canvas first, so offscreenCanvas never points at a recycled bitmap. The matrix
     * reset clears any transform left on it.
     */
    private void releaseBitmap() {
        this.offscreenCanvas.setBitmap((Bitmap) null);
        this.offscreenCanvas.setMatrix((Matrix) null);
        if (this.offscreenBitmap != null) {
            this.offscreenBitmap.recycle();
            this.offscreenBitmap = null;
        }
    }

    private void reloadTheme() {
        this.setTheme(false);
    }

    /**
     * Returns true only when a new bitmap was allocated. onDraw uses that to attach the canvas and
     * force a full redraw. Zero size or an unchanged size returns false and keeps the old bitmap.
     */
    private boolean ensureBitmap() {
        int width = this.getWidth();
        int height = this.getHeight();
        if (width != 0 && height != 0) {
            if (this.offscreenBitmap != null && this.offscreenBitmap.getWidth() == width && this.offscreenBitmap.getHeight() == height) {
                return false;
            } else {
                this.releaseBitmap();
                this.offscreenBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Rotates the colours right by one. For example, [A, B, C] becomes [C, A, B].
     */
    private void shiftColors() {
        int lastColor = this.currentColors[this.currentColors.length - 1];

        for (int i = this.currentColors.length - 1; i > 0; --i) {
            this.currentColors[i] = this.currentColors[i - 1];
        }

        this.currentColors[0] = lastColor;
    }

    /**
     * Moves the outermost stop to the front, one unit lower. With four colours, [0.26, 0.51, 0.76,
     * 1.01] becomes [0.01, 0.26, 0.51, 0.76]. Together with shiftColors, the outer colour
     * reappears at the centre and the rings look endless.
     */
    private void shiftGradientPositions() {
        float lastPosition = this.gradientPositions[this.gradientPositions.length - 1];

        for (int i = this.gradientPositions.length - 1; i > 0; --i) {
            this.gradientPositions[i] = this.gradientPositions[i - 1];
        }

        this.gradientPositions[0] = lastPosition - 1.0F;
    }

    /**
     * One step runs per sweepDelay, which is 40 ms at speed 50 and scale 1. Each step queues the
     * next key. When that key is on a different row from sweepRow, the oldest queued key is
     * dropped, and the row advances only if that emptied the queue.
     */
    private void sweepKeysInOrder(List<Key> keys, long currentTime) {
        int sweepDelay = (int) (2000.0F / (this.theme.speedColor * this.speedScale));
        if (currentTime - this.lastSweepTime > (long) sweepDelay) {
            if (keys.size() > 0 && keys.size() > this.sweepIndex) {
                Key key = keys.get(this.sweepIndex);
                this.queueKey(key);
                ++this.sweepIndex;
                if (key.getRow() != this.sweepRow) {
                    if (!this.queuedKeys.isEmpty()) {
                        this.queuedKeys.remove();
                    }
                    if (this.queuedKeys.isEmpty()) {
                        ++this.sweepRow;
                    }
                }
                // Drains the previous pass's trail one key per step, in parallel with the new
                // pass.
                if (!this.finishedKeys.isEmpty()) {
                    this.finishedKeys.remove();
                }
            } else {
                // At the end of the list the whole lit pass becomes the trail, and the sweep
                // restarts from the first key of row 0.
                this.finishedKeys.addAll(this.queuedKeys);
                this.queuedKeys.clear();
                this.sweepRow = 0;
                this.sweepIndex = 0;
            }
            this.lastSweepTime = currentTime;
        }
    }

    /**
     * Like sweepKeysInOrder, except the row test compares parity: a queued key is dropped whenever
     * the new key's row is even and sweepRow is odd, or the other way round.
     */
    private void sweepKeysByParity(List<Key> keys, long currentTime) {
        int sweepDelay = (int) (2000.0F / (this.theme.speedColor * this.speedScale));
        if (currentTime - this.lastSweepTime > (long) sweepDelay) {
            if (keys.size() > 0 && keys.size() > this.sweepIndex) {
                Key key = keys.get(this.sweepIndex);
                this.queueKey(key);
                ++this.sweepIndex;
                boolean keepSweeping = false;
                if (key.getRow() % 2 == 0 && this.sweepRow % 2 != 0) {
                    keepSweeping = true;
                }
                if (key.getRow() % 2 != 0 && this.sweepRow % 2 == 0) {
                    keepSweeping = true;
                }
                if (keepSweeping) {
                    if (!this.queuedKeys.isEmpty()) {
                        this.queuedKeys.remove();
                    }
                    if (this.queuedKeys.isEmpty()) {
                        ++this.sweepRow;
                    }
                }
                if (!this.finishedKeys.isEmpty()) {
                    this.finishedKeys.remove();
                }
            } else {
                this.finishedKeys.addAll(this.queuedKeys);
                this.queuedKeys.clear();
                this.sweepRow = 0;
                this.sweepIndex = 0;
            }
            this.lastSweepTime = currentTime;
        }
    }

    /**
     * Lights the keys of sweepRow one per step. On reaching a key of another row it stops
     * advancing and removes one lit key per step. Only when the queue is empty does it move to the
     * next row, so each row fills, then drains, before the next one starts.
     */
    private void sweepKeysFromCurrent(List<Key> keys, long currentTime) {
        int sweepDelay = (int) (2000.0F / (this.theme.speedColor * this.speedScale));
        if (currentTime - this.lastSweepTime > (long) sweepDelay) {
            if (keys.size() > 0 && keys.size() > this.sweepIndex) {
                Key key = keys.get(this.sweepIndex);
                if (key.getRow() == this.sweepRow) {
                    this.queueKey(key);
                    ++this.sweepIndex;
                } else {
                    if (!this.queuedKeys.isEmpty()) {
                        this.queuedKeys.remove();
                    }
                    if (this.queuedKeys.isEmpty()) {
                        ++this.sweepRow;
                    }
                }
            } else {
                // After the last key the queue drains one key per step, and the pass restarts only
                // once it is empty.
                if (!this.queuedKeys.isEmpty()) {
                    this.queuedKeys.remove();
                }
                if (this.queuedKeys.isEmpty()) {
                    this.sweepRow = 0;
                    this.sweepIndex = 0;
                }
            }
            this.lastSweepTime = currentTime;
        }
    }

    /**
     * Same fill-then-drain pattern as sweepKeysFromCurrent, but a key is accepted when its row
     * parity matches sweepRow's parity rather than its exact row.
     */
    private void sweepKeysMatchingParity(List<Key> keys, long currentTime) {
        int sweepDelay = (int) (2000.0F / (this.theme.speedColor * this.speedScale));
        if (currentTime - this.lastSweepTime > (long) sweepDelay) {
            if (keys.size() > 0 && keys.size() > this.sweepIndex) {
                Key key = keys.get(this.sweepIndex);
                boolean matchingParity = false;
                if (key.getRow() % 2 == 0 && this.sweepRow % 2 == 0) {
                    matchingParity = true;
                }
                if (key.getRow() % 2 != 0 && this.sweepRow % 2 != 0) {
                    matchingParity = true;
                }
                if (matchingParity) {
                    this.queueKey(key);
                    ++this.sweepIndex;
                } else {
                    if (!this.queuedKeys.isEmpty()) {
                        this.queuedKeys.remove();
                    }
                    if (this.queuedKeys.isEmpty()) {
                        ++this.sweepRow;
                    }
                }
            } else {
                if (!this.queuedKeys.isEmpty()) {
                    this.queuedKeys.remove();
                }
                if (this.queuedKeys.isEmpty()) {
                    this.sweepRow = 0;
                    this.sweepIndex = 0;
                }
            }
            this.lastSweepTime = currentTime;
        }
    }

    /**
     * Reapplies the font without invalidating; loadThemeColors calls it after every theme load.
     */
    private void reloadFont() {
        setFont(false);
    }

    /**
     * Standard themes get a gradient from the origin to (width, 0) rotated by the theme's angle,
     * spanning the full width in that direction. Other themes get a length of colour count ×
     * scaled range. With 4 colours and 30 px, it ends at x = 120. CLAMP holds the edge colours
     * beyond the ends.
     */
    private void updateGradientShader() {
        if (this.theme instanceof StandardThemeSpec) {
            PointF endpoint = GeometryUtils.rotatePoint(new PointF((float) this.getWidth(), 0.0F), new PointF(0.0F, 0.0F), Math.toRadians((double) ((StandardThemeSpec) this.theme).linearGradientDegree));
            this.primaryShader = new LinearGradient(0.0F, 0.0F, endpoint.x, endpoint.y, this.currentColors, null, TileMode.CLAMP);
        } else {
            this.primaryShader = new LinearGradient(0.0F, 0.0F, (float) this.currentColors.length * DensityUtils.dpToPx(this.theme.rangeColor * this.rangeScale), -((float) this.currentColors.length / 3.0F) * DensityUtils.dpToPx(this.theme.rangeColor), this.currentColors, null, TileMode.CLAMP);
        }
        this.keyFillPaint.setShader(this.primaryShader);
    }

    /**
     * Moves the primary gradient by half of speed × scale each frame. Standard themes rotate the
     * offset by the theme angle, so the colours flow along the gradient's own direction.
     * primaryShader must already exist from prepareShaders.
     */
    private void advanceLinearGradient() {
        if (this.shaderMatrix == null) {
            this.shaderMatrix = new Matrix();
        }
        this.linearOffset += this.theme.speedColor * this.speedScale / 2.0F;
        // Resets the offset once it passes 100000, keeping the float offset from growing without
        // bound.
        if (this.linearOffset > 100000.0F) {
            this.linearOffset = 0.0F;
        }
        if (this.theme instanceof StandardThemeSpec) {
            this.linearPoint.x = this.linearOffset;
            this.linearPoint.y = 0.0F;
            PointF rotatedPoint = GeometryUtils.rotatePoint(this.linearPoint, this.rotationOrigin, Math.toRadians((double) ((StandardThemeSpec) this.theme).linearGradientDegree));
            this.shaderMatrix.setTranslate(rotatedPoint.x, rotatedPoint.y);
        } else {
            this.shaderMatrix.setTranslate(this.linearOffset, 0.0F);
        }
        this.primaryShader.setLocalMatrix(this.shaderMatrix);
    }

    /**
     * Pushes every colour stop outwards by speedScale / (110 − speedColor) per frame. At
     * speedColor 10 and scale 1 that is 0.01, so a stop crosses the whole radius in about 100
     * frames.
     */
    private void advanceRadialGradient() {
        if (this.gradientPositions != null && this.gradientPositions.length != 0) {
            for (int i = 0; i < this.gradientPositions.length; ++i) {
                this.gradientPositions[i] += 1.0F / (float) (110 - this.theme.speedColor) * this.speedScale;
            }
            // Once the outermost stop passes 1, colours and stops rotate together so the pattern
            // restarts from the centre.
            if (this.gradientPositions[this.gradientPositions.length - 1] > 1.0F) {
                this.shiftColors();
                this.shiftGradientPositions();
            }
            // Rebuilt each frame because stop positions cannot be changed on an existing shader.
            // MIRROR repeats the rings beyond the radius.
            this.primaryShader = new RadialGradient(this.rippleX, this.rippleY, (float) this.radialRadius, this.currentColors, this.gradientPositions, TileMode.MIRROR);
            this.keyFillPaint.setShader(this.primaryShader);
        }
    }

    /**
     * Centres the ripple on the touch point. Duration grows with speed, range and distance from
     * the horizontal centre. With scale 1, speedColor 50, rangeColor 20, 4 colours, range scale 1
     * and a central touch, it is 1 × 50 + 80 = 130 ms.
     */
    private void startRipple(float x, float y) {
        this.rippleX = x;
        this.rippleY = y;
        this.rippleStartTime = System.currentTimeMillis();
        float distoffset = Math.abs((float) this.getWidth() / 2.0F - x) / 2.0F;
        this.rippleDuration = (long) ((float) (2.0F - this.speedScale) * this.theme.speedColor + this.theme.rangeColor * (float) this.currentColors.length * this.rangeScale + distoffset);
        // Restores the theme's colour order undone by earlier shifts. Clearing shadersValid makes
        // prepareShaders rebuild the radial gradient around the new centre.
        System.arraycopy(this.theme.colors, 0, this.currentColors, 0, this.theme.colors.length);
        this.shadersValid = false;
    }

    /**
     * Mirror of advanceLinearGradient for the secondary gradient, moving in the opposite
     * direction. It needs secondaryShader, which only gradients 8 to 13 build.
     */
    private void advanceSweepGradient() {
        if (this.sweepMatrix == null) {
            this.sweepMatrix = new Matrix();
        }
        this.sweepOffset -= this.theme.speedColor * this.speedScale / 2.0F;
        if (this.sweepOffset < -100000.0F) {
            this.sweepOffset = 0.0F;
        }
        if (this.theme instanceof StandardThemeSpec) {
            this.sweepPoint.x = this.sweepOffset;
            this.sweepPoint.y = 0.0F;
            PointF rotatedPoint = GeometryUtils.rotatePoint(this.sweepPoint, this.rotationOrigin, Math.toRadians((double) ((StandardThemeSpec) this.theme).linearGradientDegree));
            this.sweepMatrix.setTranslate(rotatedPoint.x, rotatedPoint.y);
        } else {
            this.sweepMatrix.setTranslate(this.sweepOffset, 0.0F);
        }
        this.secondaryShader.setLocalMatrix(this.sweepMatrix);
    }

    /**
     * Returns false while the view has no size, and onDraw then retries after 50 ms. Otherwise it
     * builds or reuses the shaders for the theme's gradient and sets shadersValid, even for
     * KeyLabelStyle themes that get no shader.
     */
    private boolean prepareShaders() {
        Timber.tag("opt").d("onLayout");
        if (this.getWidth() != 0 && this.getHeight() != 0) {
            try {
                // The layer bitmap survives calls unless dropped or recycled. If allocation runs
                // out of memory, layerCanvas keeps its previous value.
                if (this.layerBitmap == null || this.layerBitmap.isRecycled()) {
                    this.layerBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
                }
                // A fresh canvas over the cleared layer wipes every icon tinted since the last
                // call.
                this.layerCanvas = new Canvas(this.layerBitmap);
                this.layerCanvas.drawColor(0, Mode.CLEAR);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

            Timber.tag("opt").d("Width = %d, height = %d", this.getWidth(), this.getHeight());
            KeyboardTheme currentTheme = this.theme;
            if (!(currentTheme instanceof KeyLabelStyle)) {
                PointF rotatedPoint;
                // Each case keeps its existing shader when shadersValid is true and the right
                // shader type is already in place. Only a change of theme, size or ripple forces
                // the rebuild.
                switch (currentTheme.gradient) {
                    // Solid mode starts from the first theme colour. onDraw then steps through
                    // currentColors.
                    case 0:
                        if (!this.shadersValid) {
                            this.keyFillPaint.setColor(this.theme.colors[0]);
                            this.keyFillPaint.setShader((Shader) null);
                        }
                        break;
                    case 1:
                        // MIRROR here, unlike CLAMP in updateGradientShader, repeats the colours
                        // back and forth as the translation moves the gradient.
                        if (this.shadersValid && this.primaryShader != null && this.primaryShader instanceof LinearGradient && this.keyFillPaint.getShader() != null) {
                            break;
                        }

                        if (this.theme instanceof StandardThemeSpec) {
                            rotatedPoint = GeometryUtils.rotatePoint(new PointF((float) this.getWidth(), 0.0F), new PointF(0.0F, 0.0F), Math.toRadians((double) ((StandardThemeSpec) this.theme).linearGradientDegree));
                            this.primaryShader = new LinearGradient(0.0F, 0.0F, rotatedPoint.x, rotatedPoint.y, this.currentColors, null, TileMode.MIRROR);
                        } else {
                            this.primaryShader = new LinearGradient(0.0F, 0.0F, (float) this.currentColors.length * DensityUtils.dpToPx(this.theme.rangeColor * this.rangeScale), -((float) this.currentColors.length / 3.0F) * DensityUtils.dpToPx(this.theme.rangeColor), this.currentColors, null, TileMode.MIRROR);
                        }
                        this.keyFillPaint.setShader(this.primaryShader);
                        break;
                    case 2:
                    case 4:
                        // A ripple coordinate of 0 counts as unset and forces a rebuild even when
                        // the shader is valid.
                        if (this.shadersValid && this.primaryShader != null && this.primaryShader instanceof RadialGradient && this.keyFillPaint.getShader() != null && this.rippleX != 0.0F && this.rippleY != 0.0F) {
                            break;
                        }

                        // Stops are evenly spaced from 0. With 4 colours they are 0, 0.25, 0.5 and
                        // 0.75, and the radius is 4 × the scaled range in pixels.
                        this.gradientPositions = new float[this.currentColors.length];

                        for (int i = 0; i < this.currentColors.length; ++i) {
                            this.gradientPositions[i] = (float) i * (1.0F / (float) this.currentColors.length);
                        }

                        this.radialRadius = this.currentColors.length * DensityUtils.dpToPx(this.theme.rangeColor * this.rangeScale);
                        this.primaryShader = new RadialGradient(this.rippleX, this.rippleY, (float) this.radialRadius, this.currentColors, this.gradientPositions, TileMode.CLAMP);
                        this.keyFillPaint.setShader(this.primaryShader);
                        break;
                    case 3:
                        if (this.shadersValid && this.primaryShader != null && this.primaryShader instanceof SweepGradient && this.keyFillPaint.getShader() != null) {
                            break;
                        }

                        // Sweep gradient around the view centre, turned later by onDraw's rotation
                        // matrix.
                        float centerX = (float) this.getWidth() / 2.0F;
                        float centerY = (float) this.getHeight() / 2.0F;
                        this.primaryShader = new SweepGradient(centerX, centerY, this.currentColors, null);
                        this.keyFillPaint.setShader(this.primaryShader);
                        break;
                    case 5:
                    case 6:
                    case 7:
                    case 15:
                    case 16:
                        // Flash-only modes keep keyFillPaint flat gray. Their colour comes from
                        // the flash maps read by getKeyHighlightStyle.
                        if (!this.shadersValid) {
                            this.keyFillPaint.setColor(-7829368);
                            this.keyFillPaint.setShader((Shader) null);
                        }
                        break;
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        // Two identical linear gradients, so advanceLinearGradient and
                        // advanceSweepGradient can translate them independently in opposite
                        // directions.
                        if (this.shadersValid && this.primaryShader != null && this.secondaryShader != null && this.primaryShader instanceof LinearGradient && this.secondaryShader instanceof LinearGradient) {
                            break;
                        }

                        if (currentTheme instanceof StandardThemeSpec) {
                            rotatedPoint = GeometryUtils.rotatePoint(new PointF((float) this.getWidth(), 0.0F), new PointF(0.0F, 0.0F), Math.toRadians((double) ((StandardThemeSpec) this.theme).linearGradientDegree));
                            this.primaryShader = new LinearGradient(0.0F, 0.0F, rotatedPoint.x, rotatedPoint.y, this.currentColors, null, TileMode.MIRROR);
                            this.secondaryShader = new LinearGradient(0.0F, 0.0F, rotatedPoint.x, rotatedPoint.y, this.currentColors, null, TileMode.MIRROR);
                        } else {
                            this.primaryShader = new LinearGradient(0.0F, 0.0F, (float) this.currentColors.length * DensityUtils.dpToPx(this.theme.rangeColor * this.rangeScale), -((float) this.currentColors.length / 3.0F) * DensityUtils.dpToPx(this.theme.rangeColor), this.currentColors, null, TileMode.MIRROR);
                            this.secondaryShader = new LinearGradient(0.0F, 0.0F, (float) this.currentColors.length * DensityUtils.dpToPx(this.theme.rangeColor * this.rangeScale), -((float) this.currentColors.length / 3.0F) * DensityUtils.dpToPx(this.theme.rangeColor), this.currentColors, null, TileMode.MIRROR);
                        }

                        this.keyFillPaint.setShader(this.primaryShader);
                        this.secondaryKeyPaint.setShader(this.secondaryShader);
                        break;
                    case 14:
                        // No validity check: the fade gradient is rebuilt from the current colours
                        // on every call.
                        this.updateGradientShader();
                }

                // Centred fade whose radius is 7/8 of the width. At 1080 px wide it reaches 945
                // px.
                if (!this.shadersValid || this.fadeShader == null) {
                    if (this.theme.fadedKeyShaderColors != null) {
                        this.fadeShader = new RadialGradient((float) this.getWidth() / 2.0F, (float) this.getHeight() / 2.0F, (float) this.getWidth() - (float) this.getWidth() / 8.0F, this.theme.fadedKeyShaderColors, null, TileMode.CLAMP);
                    } else {
                        this.fadeShader = new RadialGradient((float) this.getWidth() / 2.0F, (float) this.getHeight() / 2.0F, (float) this.getWidth() - (float) this.getWidth() / 8.0F, new int[]{-1, 16777215, 16777215}, null, TileMode.CLAMP);
                    }
                }

                if (!this.shadersValid || this.tertiaryKeyPaint.getShader() == null) {
                    // Start and end points coincide and both ends are gray, so the shader paints
                    // uniform gray. It serves as the idle paint and as the shader a finished
                    // ripple falls back to.
                    Shader grayShader = new LinearGradient(0.0F, 0.0F, 0.0F, 0.0F, -7829368, -7829368, TileMode.REPEAT);
                    this.tertiaryKeyPaint.setShader(grayShader);
                }
            }

            this.shadersValid = true;
            return true;
        } else {
            return false;
        }
    }

    // Flashes the key at the index now and spreads the flash outwards with a growing delay.
    private void flashRowAround(List<Key> keys, int index, long duration, int color) {
        // An index past the end is clamped to the last key. A negative index, as from indexOf on a
        // missing key, skips everything.
        if (index >= keys.size()) {
            index = keys.size() - 1;
        }
        if (index >= 0 && index < keys.size()) {
            this.flashEndTimes.put(keys.get(index).getCode(), System.currentTimeMillis() + duration);
            this.flashColors.put(keys.get(index).getCode(), color);
            // Each step outwards delays the start by a quarter of the duration. With 400 ms, keys
            // two places away start 200 ms later and end 600 ms later. The loop ends when both
            // sides fall outside the list.
            for (int distance = 1; ; ++distance) {
                boolean flashed = false;
                int leftIndex = index - distance;
                int rightIndex = index + distance;
                if (leftIndex >= 0 && leftIndex < keys.size()) {
                    Key nearbyKey = keys.get(leftIndex);
                    this.neighborStartTimes.put(nearbyKey.getCode(), System.currentTimeMillis() + (long) distance * duration / 4L);
                    this.neighborEndTimes.put(nearbyKey.getCode(), System.currentTimeMillis() + duration + (long) distance * duration / 4L);
                    this.neighborColors.put(nearbyKey.getCode(), color);
                    flashed = true;
                }
                if (rightIndex >= 0 && rightIndex < keys.size()) {
                    Key nearbyKey = keys.get(rightIndex);
                    this.neighborStartTimes.put(nearbyKey.getCode(), System.currentTimeMillis() + (long) distance * duration / 4L);
                    this.neighborEndTimes.put(nearbyKey.getCode(), System.currentTimeMillis() + duration + (long) distance * duration / 4L);
                    this.neighborColors.put(nearbyKey.getCode(), color);
                    flashed = true;
                }
                if (!flashed) {
                    break;
                }
            }
        }
    }

    /**
     * Only in demo mode: triggers the theme's touch effect on a random key at most once per delay.
     * It shares lastSweepTime with the other timed effects.
     */
    private void animateRandomKeys(long delay) {
        if (this.demoMode) {
            long currentTime = System.currentTimeMillis();
            if (this.keyboard != null && currentTime - this.lastSweepTime > delay) {
                List<Key> keys = this.keyboard.getKeys();
                Random random = new Random();
                int keyIndex = random.nextInt(keys.size());
                if (keys.size() > 0 && keyIndex < keys.size()) {
                    this.triggerKeyEffect(keys.get(keyIndex));
                }
                this.lastSweepTime = currentTime;
            }

        }
    }

    /**
     * Scales the paint's current alpha by a 0 to 255 factor. For example, alpha 200 at 128 becomes
     * 100. drawKey passes 255, which leaves the alpha unchanged.
     */
    private static void applyAlpha(@NonNull Paint paint, int alpha) {
        int color = paint.getColor();
        int newAlpha = (paint.getAlpha() * alpha) / 255;
        paint.setARGB(newAlpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Bitmap icons are tinted by masking a coloured rectangle with them, while other drawables get
     * a plain tint. For bitmaps the paint's shader beats primaryShader, then basic or solid themes
     * swap in a flat colour, then the theme shadow colour, then the caller's shadow colour, each
     * overriding the last.
     */
    protected void drawIcon(@NonNull Canvas canvas, @NonNull Drawable icon, int x, int y, int w, int h, Paint paint, int shadowColor) {
        if (icon instanceof BitmapDrawable) {
            Paint keyPaint = new Paint(1);
            keyPaint.setShader(this.primaryShader);
            if (paint.getShader() != null) {
                keyPaint.setShader(paint.getShader());
            }
            if (this.theme instanceof KeyLabelStyle) {
                keyPaint.setShader((Shader) null);
                keyPaint.setColor(this.getKeyTopVisualColorForBasicTheme());
            } else if (this.theme.gradient == 0) {
                keyPaint.setShader((Shader) null);
                keyPaint.setColor(this.currentColors[this.colorIndex = this.colorIndex % this.currentColors.length]);
            }

            if (this.theme.shadowColor != 0) {
                keyPaint.setShader((Shader) null);
                keyPaint.setColor(this.theme.shadowColor);
            }
            if (shadowColor != 0) {
                keyPaint.setShader((Shader) null);
                keyPaint.setColor(shadowColor);
            }
            // With no layer canvas, a bitmap icon is not drawn at all.
            if (this.layerCanvas != null) {
                // Tint the bitmap icon by masking a filled rectangle with it on the layer canvas
                Bitmap bitmap = ((BitmapDrawable) icon).getBitmap();
                this.layerCanvas.drawRect((float) x, (float) y, (float) (x + w), (float) (y + h), keyPaint);
                // DST_IN keeps the already drawn rectangle only where the icon bitmap is opaque,
                // cutting the colour into the icon's shape.
                keyPaint.setXfermode(new PorterDuffXfermode(Mode.DST_IN));
                this.layerCanvas.drawBitmap(bitmap, (float) x, (float) y, keyPaint);
                // Draws the whole layer, which holds every icon tinted since prepareShaders last
                // cleared it.
                canvas.drawBitmap(this.layerBitmap, 0.0F, 0.0F, (Paint) null);
            }
        } else {
            // Non-bitmap icons keep their own colours unless a shadow colour is set. The caller's
            // colour wins when both are set.
            if (this.theme.shadowColor != 0) {
                icon.setTint(this.theme.shadowColor);
            }
            if (shadowColor != 0) {
                icon.setTint(shadowColor);
            }
            icon.setBounds(x, y, x + w, y + h);
            icon.draw(canvas);
        }

    }

    /**
     * Picks an overlay that contrasts with the theme's key colour: half-transparent white over
     * dark keys (luminance below 0.5), half-transparent black over light ones.
     */
    protected void drawKeyHighlight(@NonNull Canvas canvas, @NonNull Key key) {
        int highlightColorColor = ThemeCatalog.getThemeKeyColor(this.theme);
        double luminance = ColorUtils.calculateLuminance(highlightColorColor);
        int highlightColor = luminance < 0.5D ? Color.parseColor("#80FFFFFF") : Color.parseColor("#80000000");
        this.highlightPaint.setColor(highlightColor);

        int left = key.getDrawX() + this.getPaddingLeft();
        int top = key.getY() + this.getPaddingTop();
        int right = left + key.getDrawWidth();
        int bottom = top + key.getHeight();

        RectF rect = new RectF((float) left, (float) top, (float) right, (float) bottom);
        canvas.drawRoundRect(rect, this.keyRadius, this.keyRadius, this.highlightPaint);
    }

    /**
     * Draws the view's hintText near the key's bottom-right corner. Shadow colours clear the
     * shader, so it is saved first and put back afterwards for the other keys that share the
     * paint. The colour is not restored.
     */
    protected void drawKeyHint(@NonNull Key key, @NonNull Canvas canvas, @NonNull Paint paint, int shadowColor, @NonNull KeyDrawParams params) {
        int keyDrawX = key.getDrawX() + this.getPaddingLeft();
        int keyY = key.getY() + this.getPaddingTop();
        if (!TextUtils.isEmpty(this.hintText)) {
            final int keyWidth = key.getDrawWidth();
            final int keyHeight = key.getHeight();
            paint.setTextSize(params.hintTextSize);
            paint.setColor(params.hintColor);
            paint.setTextAlign(Align.CENTER);
            if (this.theme.gradient == 0) {
                paint.setColor(this.currentColors[this.colorIndex = this.colorIndex % this.currentColors.length]);
            }

            Shader currentShader = paint.getShader();
            if (this.theme.shadowColor != 0) {
                paint.setShader((Shader) null);
                paint.setColor(this.theme.shadowColor);
            }
            if (shadowColor != 0) {
                paint.setShader((Shader) null);
                paint.setColor(shadowColor);
            }

            // Right edge minus padding and half the descent. A 100 px key with 8 px padding and a
            // descent of 6 puts the centre at x = 89.
            float hintX = (float) keyWidth - this.labelPadding - TextMetricsUtils.getDescent(paint) / 2.0F;
            float hintY = (float) keyHeight - this.hintBottomPadding;
            canvas.drawText(this.hintText, (float) keyDrawX + hintX, (float) keyY + hintY, paint);
            if (currentShader != null) {
                paint.setShader(currentShader);
            }
        }

    }

    // Interpolates in HSV space from gray (alpha 0) to the given color (alpha 1).
    public int blendWithGray(int color, float alpha) {
        float[] start = new float[3];
        float[] end = new float[3];
        int targetColor = -7829368;
        Color.colorToHSV(color, start);
        Color.colorToHSV(targetColor, end);
        // Each of hue, saturation and value moves linearly, so alpha 0.5 lands halfway in HSV
        // terms, not halfway in RGB.
        targetColor = Color.HSVToColor(new float[]{end[0] + (start[0] - end[0]) * alpha, end[1] + (start[1] - end[1]) * alpha, end[2] + (start[2] - end[2]) * alpha});
        return targetColor;
    }

    /**
     * A demo change only reloads the colours locally. Otherwise the theme is also published to the
     * theme manager and the keyboard switcher.
     */
    protected void onThemeChanged(boolean isDemo) {
        this.loadThemeColors();
        if (!isDemo) {
            ThemeManager.getInstance().setCurrentTheme(this.theme);
            KeyboardSwitcherController.getInstance().applyTheme(this.theme, this.demoSettings);
        }
    }

    /**
     * Copies the theme colours into two arrays, so effects can rotate, restore or replace
     * currentColors while baseColors stays as the fade source. It also picks the scales and
     * reloads the font. Clearing shadersValid makes the next draw rebuild shaders with the new
     * colours.
     */
    protected void loadThemeColors() {
        AnalyticsLogger.getInstance().logEventOn(getContext(), ThemedKeyboardView.class.getName(), "event_init_theme", this.theme.themeName);
        this.currentColors = new int[this.theme.colors.length];
        this.baseColors = new int[this.theme.colors.length];
        System.arraycopy(this.theme.colors, 0, this.currentColors, 0, this.theme.colors.length);
        System.arraycopy(this.theme.colors, 0, this.baseColors, 0, this.theme.colors.length);
        this.shadersValid = false;
        // Demo previews use their own speed and range sliders instead of the saved preferences.
        if (this.demoMode) {
            this.speedScale = this.demoSettings.speed;
            this.rangeScale = this.demoSettings.range;
        } else {
            this.speedScale = AppPreferences.getSpeedColorKey();
            this.rangeScale = AppPreferences.getRangeColorKey();
        }

        this.reloadFont();
    }

    /**
     * Clearing the set and raising the flag makes the next draw repaint every key, including on
     * the software bitmap path.
     */
    public void invalidateAllKeys() {
        this.invalidKeys.clear();
        this.invalidateAll = true;
        this.invalidate();
    }

    /**
     * Ignored while a full redraw is pending, since that covers the key. Otherwise only the key's
     * rectangle is invalidated.
     */
    public void invalidateKey(@Nullable Key key) {
        if (!this.invalidateAll) {
            if (key != null) {
                this.invalidKeys.add(key);
                int keyX = key.getX() + this.getPaddingLeft();
                int keyY = key.getY() + this.getPaddingTop();
                this.invalidate(keyX, keyY, keyX + key.getWidth(), keyY + key.getHeight());
            }

        }
    }

    public boolean isCustomFontEnabled() {
        return this.customFontEnabled;
    }

    /**
     * Without a key, only the default text size is set. With a key, the key's own label colour and
     * size are taken from the shared draw parameters.
     */
    public Paint createLabelPaint(@Nullable Key key) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        if (key == null) {
            paint.setTextSize((float) this.keyDrawParams.defaultTextSize);
            return paint;
        } else {
            paint.setColor(key.getLabelColor(this.keyDrawParams));
            paint.setTextSize(key.getLabelTextSize(this.keyDrawParams));
            return paint;
        }
    }

    /**
     * Draws the key shape according to theme.style and theme.shape, then the press highlight, then
     * labels and icons. The stroke paint borrows keyFillPaint's shader, so shapes follow the
     * animated gradient unless a branch clears it.
     */
    protected void drawKey(@NonNull Key key, @NonNull Canvas canvas, @NonNull Paint paint) {
        int keyDrawX = key.getDrawX() + this.getPaddingLeft();
        int keyY = key.getY() + this.getPaddingTop();
        KeyVisualAttributes attrs = key.getVisualAttribute();
        KeyDrawParams params = this.keyDrawParams.forKey(key.getHeight(), attrs);
        // Per-key alpha starts fully opaque, so applyAlpha leaves label colours untouched.
        params.alpha = 255;
        int fontColor = -1;
        if (this.drawBackground) {
            strokePaint.setStrokeWidth(theme.strokeWidth);
            this.strokePaint.setShader(this.keyFillPaint.getShader());
            // Style 2 outlines only the space key, inset 4 dp at top and bottom with 8 px corners.
            if (theme.style == 2) {
                // Outline style: only the space key gets a frame
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setColor(currentColors[colorIndex = colorIndex % currentColors.length]);
                strokePaint.setAlpha(255);
                if (key.getCode() == Constants.CODE_SPACE) {
                    canvas.drawRoundRect(new RectF((float) keyDrawX, (float) (keyY + DensityUtils.dpToPx(4f)),
                                    (float) (keyDrawX + key.getDrawWidth()),
                                    (float) (keyY + key.getHeight() - DensityUtils.dpToPx(4f))),
                            8f, 8f, strokePaint);
                }
            } else if (theme.shape != 0) {
                // Shape 1 draws circular keys as circles 3 px wider than half the key, and other
                // keys as pills. Style 1 strokes them, and style 0 fills them at alpha 30.
                if (theme.shape == 1) {
                    if (theme.style == 1) {
                        strokePaint.setStyle(Paint.Style.STROKE);
                        strokePaint.setStrokeWidth(theme.strokeWidth);
                        strokePaint.setAlpha(255);
                    } else if (theme.style == 0) {
                        strokePaint.setStyle(Paint.Style.FILL);
                        strokePaint.setAlpha(30);
                    }

                    if (key.isCircle()) {
                        canvas.drawCircle((float) keyDrawX + (float) key.getDrawWidth() / 2F,
                                (float) keyY + (float) key.getHeight() / 2F,
                                ((float) key.getDrawWidth() / 2F) + 3,
                                strokePaint);
                    } else {
                        // Pill height is the view width / 11, centred vertically. At 1100 px wide
                        // and 160 px key height, space is 30 and the pill runs from 30 to 130.
                        float space = ((float) key.getHeight() - ((float) getWidth() / 11F)) / 2F;
                        canvas.drawRoundRect(new RectF((float) (keyDrawX - 3),
                                        (float) keyY + space,
                                        (float) (keyDrawX + key.getDrawWidth() + 3),
                                        (float) (keyY + key.getHeight()) - space),
                                50f, 50f, strokePaint);
                    }
                }
            } else {
                // Shape 0 draws a rounded rectangle with the theme's corner radius: stroked in a
                // cycling colour for style 1, filled for style 0.
                if (theme.style == 1) {
                    strokePaint.setStyle(Paint.Style.STROKE);
                    strokePaint.setAlpha(255);
                    strokePaint.setStrokeWidth(theme.strokeWidth);
                    strokePaint.setColor(currentColors[colorIndex = colorIndex % currentColors.length]);
                } else if (theme.style == 0) {
                    strokePaint.setStyle(Paint.Style.FILL);

                    // A keyColor of 0 means no fixed colour: the fill takes the current theme
                    // colour at alpha 30.
                    if (theme.keyColor == 0) {
                        strokePaint.setColor(currentColors[colorIndex = colorIndex % currentColors.length]);
                        strokePaint.setAlpha(30);
                    } else {
                        // Space, function and punctuation keys may have their own fill colors
                        if (theme.highlightColor != 0 || theme.labelColor != 0 || theme.hintColor != 0) {
                            if (key.getCode() == Constants.CODE_SPACE) {
                                strokePaint.setColor(theme.highlightColor != 0 ? theme.highlightColor : theme.keyColor);
                            } else if (key.getCode() == Constants.CODE_DELETE || key.getCode() == Constants.CODE_ENTER || key.getCode() == Constants.CODE_SHIFT_ENTER
                                    || key.getCode() == Constants.CODE_SHIFT || key.getCode() == Constants.CODE_SWITCH_ALPHA_SYMBOL) {
                                strokePaint.setColor(theme.labelColor != 0 ? theme.labelColor : theme.keyColor);
                            } else if (key.getCode() == Constants.CODE_COMMA || key.getCode() == Constants.CODE_PERIOD || key.getCode() == Constants.CODE_LANGUAGE_SWITCH) {
                                strokePaint.setColor(theme.hintColor != 0 ? theme.hintColor : theme.keyColor);
                            } else {
                                strokePaint.setColor(theme.keyColor);
                            }
                        } else {
                            strokePaint.setColor(theme.keyColor);
                        }
                        // Fixed fill colours need the copied gradient shader removed, or it would
                        // paint over them.
                        strokePaint.setShader(null);

                    }
                }

                canvas.drawRoundRect(new RectF(
                                (float) keyDrawX,
                                (float) keyY,
                                (float) (keyDrawX + key.getDrawWidth()),
                                (float) (keyY + key.getHeight())),
                        theme.borderRadius,
                        theme.borderRadius,
                        strokePaint);

                // A separate border pass for filled keys, drawn over the fill with the same corner
                // radius.
                if (theme.style == 0 && theme.strokeWidth > 0) {
                    strokePaint.setStyle(Paint.Style.STROKE);
                    strokePaint.setAlpha(255);
                    strokePaint.setStrokeWidth(theme.strokeWidth);

                    // A textColor of 0 makes the border cycle through the theme colours. Otherwise
                    // keyBorderColor applies to space, symbolColor to function keys and
                    // borderColor to comma/period/language, each falling back to textColor.
                    if (theme.textColor == 0) {
                        this.strokePaint.setColor(this.currentColors[this.colorIndex = this.colorIndex % this.currentColors.length]);
                    } else if (theme.keyBorderColor != 0 || theme.symbolColor != 0 || theme.borderColor != 0) {
                        if (key.getCode() == Constants.CODE_SPACE) {
                            this.strokePaint.setColor(theme.keyBorderColor == 0 ? theme.textColor : theme.keyBorderColor);
                        } else if (key.getCode() != Constants.CODE_DELETE &&
                                key.getCode() != Constants.CODE_ENTER &&
                                key.getCode() != Constants.CODE_SHIFT_ENTER &&
                                key.getCode() != Constants.CODE_SHIFT &&
                                key.getCode() != Constants.CODE_SWITCH_ALPHA_SYMBOL) {
                            if (key.getCode() == Constants.CODE_COMMA ||
                                    key.getCode() == Constants.CODE_PERIOD ||
                                    key.getCode() == Constants.CODE_LANGUAGE_SWITCH) {
                                this.strokePaint.setColor(theme.borderColor == 0 ? theme.textColor : theme.borderColor);
                            } else {
                                this.strokePaint.setColor(theme.textColor);
                            }
                        } else {
                            this.strokePaint.setColor(theme.symbolColor == 0 ? theme.textColor : theme.symbolColor);
                        }
                    } else {
                        this.strokePaint.setColor(theme.textColor);
                    }

                    RectF oval = new RectF((float) keyDrawX, (float) keyY, (float) (keyDrawX + key.getDrawWidth()), (float) (keyY + key.getHeight()));
                    canvas.drawRoundRect(oval, theme.borderRadius, theme.borderRadius, this.strokePaint);
                }
            }
        }

        // Inside MoreKeysKeyboardView the value -1 survives only when the theme's shadow colour is
        // set and equals its icon colour. Everywhere else 0 means no forced colour, and
        // drawKeyLabels overrides colours only for a non-zero value.
        if (this instanceof MoreKeysKeyboardView) {
            if (this.theme.shadowColor == 0 || this.theme.shadowColor != this.theme.iconColor) {
                fontColor = 0;
            }
        } else {
            fontColor = 0;
        }

        if (key.isHighlighted()) {
            this.drawKeyHighlight(canvas, key);
        }

        this.drawKeyLabels(key, canvas, paint, fontColor, params);
    }

    /**
     * Scaled backgrounds fit inside the key at their aspect ratio and are centred. A 120 × 80 key
     * with a 60 × 60 image scales by min(2, 1.33) to 80 × 80, offset 20 px left. Other backgrounds
     * grow outwards by their padding. Drawing is relative to the canvas origin, and the
     * translation is undone afterwards.
     */
    protected void drawKeyBackground(@NonNull Key key, @NonNull Canvas canvas, @NonNull Drawable background) {
        int keyWidth = key.getDrawWidth();
        int keyHeight = key.getHeight();
        int padding;
        int paddingLeft;
        if (key.hasScaledBackground(this.styleType) && !key.hasFixedBackground()) {
            int backgroundWidth = background.getIntrinsicWidth();
            int backgroundHeight = background.getIntrinsicHeight();
            float scale = Math.min((float) keyWidth / (float) backgroundWidth, (float) keyHeight / (float) backgroundHeight);
            int width = (int) ((float) backgroundWidth * scale);
            int height = (int) ((float) backgroundHeight * scale);
            paddingLeft = (keyWidth - width) / 2;
            padding = (keyHeight - height) / 2;
            keyWidth = width;
            keyHeight = height;
        } else {
            paddingLeft = -this.backgroundPadding.left;
            padding = -this.backgroundPadding.top;
            keyWidth = keyWidth + this.backgroundPadding.left + this.backgroundPadding.right;
            keyHeight = keyHeight + this.backgroundPadding.top + this.backgroundPadding.bottom;
        }

        Rect bounds = background.getBounds();
        // Bounds are reset only when the size changed, avoiding needless bound updates on every
        // draw.
        if (keyWidth != bounds.right || keyHeight != bounds.bottom) {
            background.setBounds(0, 0, keyWidth, keyHeight);
        }

        canvas.translate((float) paddingLeft, (float) padding);
        background.draw(canvas);
        canvas.translate((float) (-paddingLeft), (float) (-padding));
    }

    protected void drawKeyLabels(@NonNull Key key, @NonNull Canvas canvas, @NonNull Paint paint, int fontColor, @NonNull KeyDrawParams params) {
        // A slider value of 50 leaves text unchanged. A value of 100 gives a scale of 1 + 50 ×
        // 0.0001 = 1.005. The in-app previews run without the input method and take 50.
        final LatinIME latinIme = LatinIME.getInstance();
        float sliderVal = latinIme != null ? latinIme.getTextSizeSlider() : LatinIME.TEXT_SIZE_NEUTRAL;
        float sliderTSVal = (sliderVal - 50.0F) * 1.0E-4F;
        float textScale = 1.0F + sliderTSVal;
        int keyDrawX = key.getDrawX() + this.getPaddingLeft();
        int keyY = key.getY() + this.getPaddingTop();
        int keyWidth = key.getDrawWidth();
        int keyHeight = key.getHeight();
        float centerX = (float) keyWidth * 0.5F;
        float centerY = (float) keyHeight * 0.5F;
        Keyboard kbd = this.getKeyboard();
        // Without a keyboard no icon can be looked up, so only text is drawn.
        Drawable icon = kbd == null ? null : key.getIcon(kbd.keyLayout, params.alpha);
        String label = key.getLabel();
        float hintY;
        if (label != null) {
            paint.setTextSize(key.getLabelTextSize(params) * textScale);
            float labelX = TextMetricsUtils.getAscent(paint);
            TextMetricsUtils.getDescent(paint);
            // Places the label baseline half of the font's ascent value away from the key's
            // vertical centre, so the text sits centred. The sub-label reuses this baseline unless
            // it chooses its own.
            hintY = centerY + labelX / 2.0F;
            paint.setTextAlign(Align.CENTER);
            if (key.isTextScalable()) {
                float textWidth = TextMetricsUtils.measureText(label, paint);
                float hintScale = Math.min(1.0F, TEXT_SCALE_FACTOR * (float) keyWidth / textWidth);
                // Scaling either shrinks the font size or only squeezes the glyphs horizontally,
                // as the key requests.
                if (key.shouldScaleTextSize()) {
                    paint.setTextSize(hintScale * paint.getTextSize());
                } else {
                    paint.setTextScaleX(hintScale);
                }
            }

            if (key.hasVisibleLabel()) {
                paint.setColor(key.getLabelColor(params));
                // The shadow colour comes from the draw parameters. Invisible labels are drawn
                // with colour 0 and no shadow.
                if (this.shadowRadius > 0.0F) {
                    paint.setShadowLayer(this.shadowRadius, 0.0F, 0.0F, params.shadowColor);
                } else {
                    paint.clearShadowLayer();
                }
            } else {
                paint.setColor(0);
                paint.clearShadowLayer();
            }

            // The paint passed in is the shared keyFillPaint. The override colours below clear its
            // shader, so it is saved and put back after drawing to keep the gradient for other
            // keys.
            Shader currentShader = paint.getShader();
            // Colour priority, lowest to highest: the key's label colour, the basic theme's text
            // colour or the current solid colour, the theme shadow colour, then the forced font
            // colour.
            if (this.theme instanceof KeyLabelStyle) {
                paint.setShader((Shader) null);
                paint.setColor(this.getKeyTopVisualColorForBasicTheme());
            } else if (this.theme.gradient == 0) {
                paint.setColor(this.currentColors[this.colorIndex = this.colorIndex % this.currentColors.length]);
            }

            if (this.theme.shadowColor != 0) {
                paint.setShader((Shader) null);
                paint.setColor(this.theme.shadowColor);
            }
            if (fontColor != 0) {
                paint.setShader((Shader) null);
                paint.setColor(fontColor);
            }

            applyAlpha(paint, params.alpha);
            canvas.drawText(label, 0, label.length(), (float) keyDrawX + centerX, (float) keyY + hintY, paint);
            // Shadow and horizontal scale are reset, because the same paint draws the next key.
            paint.clearShadowLayer();
            paint.setTextScaleX(1.0F);
            if (currentShader != null) {
                paint.setShader(currentShader);
            }
        } else {
            // Without a label, the baseline defaults to the key's vertical centre.
            hintY = centerY;
        }

        String subLabel = key.getSubLabel();
        if (subLabel != null && key.hasSubLabel()) {
            float subLabelSize = key.getSubLabelTextSize(params) * textScale;
            paint.setTextSize(subLabelSize);
            paint.setColor(key.getSubLabelColor(params));
            applyAlpha(paint, params.alpha);
            float ascent = TextMetricsUtils.getAscent(paint);
            float descent = TextMetricsUtils.getDescent(paint);
            float subLabelX;
            // Left-aligned sub-labels start right of centre by subLabelPadding × descent.
            // Right-aligned ones sit at the top edge, using the font's top metric. The others
            // depend on the theme shape.
            if (key.isLeftAligned()) {
                subLabelX = centerX + params.subLabelPadding * descent;
                if (!key.isTopAligned(this.styleType)) {
                    hintY = centerY + ascent / 2.0F;
                }
                paint.setTextAlign(Align.LEFT);
            } else if (key.isRightAligned()) {
                subLabelX = (float) keyWidth - this.rightLabelPadding - descent / 2.0F;
                paint.getFontMetrics(this.fontMetrics);
                hintY = -this.fontMetrics.top;
                paint.setTextAlign(Align.CENTER);
            } else {
                float fontHeight = TextMetricsUtils.getFontHeight(paint);
                float textWidth = TextMetricsUtils.measureText(subLabel, paint);
                // Shapes 1 and 2 centre a 75% sized sub-label near the top. Shape 0 with a corner
                // radius of at least 30 centres it at the top. Any other case pushes it right by
                // the larger of font height and text width.
                if (this.theme.shape != 1 && this.theme.shape != 2) {
                    if (this.theme.shape == 0 && this.theme.borderRadius >= 30.0F) {
                        subLabelX = (float) keyWidth / 2.0F;
                        hintY = -paint.ascent();
                    } else {
                        subLabelX = (float) keyWidth - this.labelPadding * 2.0F - Math.max(fontHeight, textWidth);
                        hintY = -paint.ascent();
                    }
                } else {
                    paint.setTextSize(subLabelSize * 0.75F);
                    // Drops the text below the top edge. A 40 px sub-label shrinks to 30, and on a
                    // 100 px key the offset is 15 + 5 = 20 px.
                    float offset = paint.getTextSize() / 2.0F + 0.05F * (float) keyHeight;
                    hintY = -paint.ascent() + offset;
                    subLabelX = (float) keyWidth / 2.0F;
                }

                paint.setTextAlign(Align.CENTER);
            }

            Shader currentShader = paint.getShader();
            if (this.theme instanceof KeyLabelStyle) {
                paint.setShader((Shader) null);
                paint.setColor(this.getKeyTopVisualColorForBasicTheme());
            } else if (this.theme.gradient == 0) {
                paint.setColor(this.currentColors[this.colorIndex = this.colorIndex % this.currentColors.length]);
            }

            if (this.theme.shadowColor != 0) {
                paint.setShader((Shader) null);
                paint.setColor(this.theme.shadowColor);
            }

            if (fontColor != 0) {
                paint.setShader((Shader) null);
                paint.setColor(fontColor);
            }

            // The final baseline also moves by subLabelOffset × ascent from the draw parameters.
            canvas.drawText(subLabel, 0, subLabel.length(), (float) keyDrawX + subLabelX, (float) keyY + hintY + params.subLabelOffset * ascent, paint);

            if (currentShader != null) {
                paint.setShader(currentShader);
            }
        }

        // Only keys that have a hint label get the view's hint text.
        if (key.hasHintLabel() && key.getHintLabel() != null) {
            this.drawKeyHint(key, canvas, paint, fontColor, params);
        }

        // Icons are drawn only for keys without a label. A nine-patch space icon takes the
        // configured fraction of the key width; other icons use their natural width capped at the
        // key width.
        if (label == null && icon != null) {
            int iconWidth;
            if (key.getCode() == Constants.CODE_SPACE && icon instanceof NinePatchDrawable) {
                iconWidth = (int) ((float) keyWidth * this.ninePatchScale);
            } else {
                iconWidth = Math.min(icon.getIntrinsicWidth(), keyWidth);
            }

            int iconHeight = icon.getIntrinsicHeight();
            int iconY;
            // Bottom-aligned icons touch the key's bottom edge; the others are centred vertically.
            if (key.isBottomAligned()) {
                iconY = keyHeight - iconHeight;
            } else {
                iconY = (keyHeight - iconHeight) / 2;
            }

            this.drawIcon(canvas, icon, keyDrawX + (keyWidth - iconWidth) / 2, keyY + iconY, iconWidth, iconHeight, paint, fontColor);
        }

    }

    /**
     * A software canvas with specific dirty keys repaints only those keys: each is clipped,
     * cleared, refilled with the view background, then redrawn. A hardware canvas, a full
     * invalidation or an empty set redraws every key. Either way the dirty state is reset
     * afterwards.
     */
    protected void drawInvalidatedKeys(@NonNull Canvas canvas) {
        Keyboard keyboard = this.getKeyboard();
        if (keyboard != null) {
            Paint paint = this.keyFillPaint;
            Drawable keyBackground = this.getBackground();
            boolean drawAll = this.invalidateAll || this.invalidKeys.isEmpty();
            boolean isHardwareAccelerated = canvas.isHardwareAccelerated();
            if (!drawAll && !isHardwareAccelerated) {
                Iterator<Key> it = this.invalidKeys.iterator();

                while (it.hasNext()) {
                    Key key = it.next();
                    // Keys queued from an earlier keyboard are skipped if the current one no
                    // longer holds them.
                    if (keyboard.containsKey(key)) {
                        if (keyBackground != null) {
                            int left = key.getX() + this.getPaddingLeft();
                            int top = key.getY() + this.getPaddingTop();
                            this.dirtyRect.set(left, top, left + key.getWidth(), top + key.getHeight());
                            canvas.save();
                            canvas.clipRect(this.dirtyRect);
                            canvas.drawColor(-16777216, Mode.CLEAR);
                            keyBackground.draw(canvas);
                            canvas.restore();
                        }

                        this.drawKey(key, canvas, paint);
                    }
                }
            } else {
                if (!isHardwareAccelerated) {
                    // The retained bitmap still holds the last keyboard's keys.
                    canvas.drawColor(-16777216, Mode.CLEAR);
                }
                Iterator<Key> it = keyboard.getKeys().iterator();

                while (it.hasNext()) {
                    Key key = it.next();
                    this.drawKey(key, canvas, paint);
                }
            }

            this.invalidKeys.clear();
            this.invalidateAll = false;
        }
    }

    /**
     * Dropping the layer makes the next prepareShaders allocate a fresh one.
     */
    public void clearKeyBitmap() {
        this.layerBitmap = null;
        this.shadersValid = false;
    }

    /**
     * Uses lastSweepTime as the fade's turning point. Going toward it, progress is the remaining
     * time / duration; after it, the elapsed time / duration, capped at 1. With a 2000 ms
     * duration: 1000 ms before gives 0.5, and 500 ms after gives 0.25. Past 2333 ms the point
     * moves 2000 ms ahead, so colours fade to gray and back each cycle.
     */
    public void animateFade() {
        try {
            long timeDifference = this.lastSweepTime - System.currentTimeMillis();
            // A reference more than one duration ahead means the cycle has not begun, and the
            // colours stay as they are.
            if (timeDifference > this.animationDuration) {
                return;
            }

            float percentageComplete = 1.0F;
            if (timeDifference > 0L) {
                percentageComplete = (float) timeDifference * 1.0F / (float) this.animationDuration;
            } else {
                timeDifference = System.currentTimeMillis() - this.lastSweepTime;
                if (timeDifference > this.animationDuration + this.animationDuration / 6L) {
                    this.lastSweepTime = System.currentTimeMillis() + this.animationDuration;
                    return;
                }

                if (timeDifference > 0L) {
                    float v = (float) timeDifference * 1.0F / (float) this.animationDuration;
                    if (!(v > 1.0F)) {
                        percentageComplete = v;
                    }
                }
            }
            List<Integer> updatedColors = new ArrayList();
            for (int baseColor : this.baseColors) {
                // Progress 1 keeps the base colour and 0 gives gray.
                updatedColors.add(this.blendWithGray(baseColor, percentageComplete));
            }

            this.currentColors = ArrayUtils.toPrimitiveArray(updatedColors);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Rebuilt every frame because the colours just changed.
        this.updateGradientShader();
    }

    /**
     * Resizes the shared draw parameters for a new key height, using the view's own visual
     * attributes.
     */
    protected void setKeyHeight(int keyHeight) {
        this.keyDrawParams.update(keyHeight, this.keyVisualAttributes);
    }

    protected DemoSettingValues getDemoSettingValues() {
        return this.demoSettings;
    }

    @NonNull
    protected KeyDrawParams getKeyDrawParams() {
        return this.keyDrawParams;
    }

    /**
     * Only valid while the theme is a KeyLabelStyle; any other theme makes the cast throw
     * ClassCastException. drawIcon and drawKeyLabels check the type before calling.
     */
    protected int getKeyTopVisualColorForBasicTheme() {
        return ((KeyLabelStyle) this.theme).getKeyTextColor();
    }

    @Nullable
    public KeyVisualAttributes getKeyVisualAttribute() {
        return this.keyVisualAttributes;
    }

    @Nullable
    public Keyboard getKeyboard() {
        return this.keyboard;
    }

    public float getRadiusKey() {
        return this.keyRadius;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    protected float getVerticalCorrection() {
        return this.verticalCorrection;
    }

    // Returns the current flash color and stroke width of the key; gray and the given width when idle.
    public Pair<Integer, Float> getKeyHighlightStyle(Key key, float borderWidth) {
        // A delayed flash from flashRowAround is promoted to an active flash once its start time
        // has passed. A key with no entry reads 0 for both times, so nothing happens.
        int keyId = key.getCode();
        int defaultColor = -7829368;

        try {
            if (this.neighborStartTimes.get(keyId, 0L) - System.currentTimeMillis() <= 0L) {
                long endTime = this.neighborEndTimes.get(keyId, 0L);
                if (endTime > 0L) {
                    int highlightColor = this.neighborColors.get(keyId);
                    this.flashEndTimes.put(keyId, endTime);
                    this.flashColors.put(keyId, highlightColor);
                    this.neighborStartTimes.delete(keyId);
                    this.neighborEndTimes.delete(keyId);
                    this.neighborColors.delete(keyId);
                }
            }

            long timeDifference = this.flashEndTimes.get(keyId, 0L) - System.currentTimeMillis();
            // Flashes from flashNearbyKeys end up to 1600 ms ahead, so the first 100 ms return the
            // idle style.
            if (timeDifference > FLASH_DURATION_MS) {
                return new Pair<>(defaultColor, borderWidth);
            }

            // Progress runs from 1 down to 0 as the flash ends. At 750 ms left it is 0.5: the
            // colour is halfway between gray and the flash colour, and the width is borderWidth ×
            // 3. Gradients 15 and 16 keep the full flash colour and only thin the border.
            if (timeDifference > 0L) {
                float percentageComplete = (float) timeDifference * 1.0F / FLASH_DURATION_MS;

                try {
                    int flashColor = this.flashColors.get(keyId, 0);
                    int color = this.theme.gradient != 15 && this.theme.gradient != 16
                            ? this.blendWithGray(flashColor, percentageComplete) : flashColor;
                    float extraWidth = 4.0F * borderWidth * percentageComplete;
                    return new Pair<>(color, extraWidth + borderWidth);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // An expired or absent flash is removed, and the idle style is returned.
                this.flashEndTimes.delete(key.getCode());
                this.flashColors.delete(key.getCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new Pair<>(defaultColor, borderWidth);
    }

    /**
     * Only keys in the sweep queues get a moving gradient. Gradients 8 and 9 use the primary
     * paint; 10 to 13 use it for even rows and the secondary paint for odd rows. Every other case
     * returns the gray paint.
     */
    public Paint getPaintForKey(Key key) {
        Paint paint = this.tertiaryKeyPaint;
        if (this.queuedKeys.contains(key) || this.finishedKeys.contains(key)) {
            if (this.theme.gradient == 8 || this.theme.gradient == 9) {
                paint = this.keyFillPaint;
            } else if (this.theme.gradient == 10 || this.theme.gradient == 11 || this.theme.gradient == 12 || this.theme.gradient == 13) {
                if (key.getRow() % 2 == 0) {
                    paint = this.keyFillPaint;
                } else {
                    paint = this.secondaryKeyPaint;
                }
            }
        }

        return paint;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the offscreen bitmap once the view leaves the window; ensureBitmap recreates it on
        // a later draw.
        this.releaseBitmap();
    }

    /**
     * Each frame rebuilds shaders if needed, advances the theme's effect, draws, and schedules the
     * next frame after redrawDelay. The default delay is 50 ms. KeyLabelStyle themes are not
     * animated and schedule nothing.
     */
    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        int redrawDelay = 50;
        if (!this.shadersValid && !this.prepareShaders()) {
            this.postInvalidateDelayed(50L);
            return;
        }
        long currentTime = System.currentTimeMillis();

        KeyboardTheme currentTheme = this.theme;
        if (!(currentTheme instanceof KeyLabelStyle)) {
            switch (currentTheme.gradient) {
                case 0:
                    // Solid mode steps to the next colour per frame. At speed 50 and scale 1 the
                    // delay is 20000 / 50 = 400 ms per colour.
                    this.colorIndex = (this.colorIndex + 1) % this.currentColors.length;
                    this.keyFillPaint.setColor(this.currentColors[this.colorIndex]);
                    redrawDelay = (int) (20000.0F / (this.theme.speedColor * this.speedScale));
                    break;

                case 1:
                    this.advanceLinearGradient();
                    break;

                case 2:
                    // Recentres a ripple whose coordinates are still unset.
                    if (this.rippleX == 0.0F || this.rippleY == 0.0F) {
                        this.rippleX = (float) this.getWidth() / 2.0F;
                        this.rippleY = (float) this.getHeight() / 2.0F;
                    }
                    this.advanceRadialGradient();
                    break;

                case 3:
                    if (this.shaderMatrix == null) {
                        this.shaderMatrix = new Matrix();
                    }
                    // Turns the sweep gradient by speed × scale / 4 degrees per frame around the
                    // view centre, truncated to whole degrees.
                    this.sweepRotation = (int) ((float) this.sweepRotation + this.theme.speedColor * this.speedScale / 4.0F);
                    this.shaderMatrix.setRotate((float) this.sweepRotation, (float) this.getWidth() / 2.0F, (float) this.getHeight() / 2.0F);
                    this.primaryShader.setLocalMatrix(this.shaderMatrix);
                    break;

                case 4:
                    // Once the ripple has run its course, keys fall back to the gray shader until
                    // the next touch. The demo triggers a new ripple every rippleDuration + 500
                    // ms.
                    if (currentTime - this.rippleStartTime >= this.rippleDuration) {
                        this.keyFillPaint.setShader(this.tertiaryKeyPaint.getShader());
                    } else {
                        this.advanceRadialGradient();
                    }
                    this.animateRandomKeys(this.rippleDuration + 500L);
                    break;

                case 5:
                    // The same speed-based delay paces both the redraws and the random demo
                    // flashes. At speed 50 and scale 1 it is 100 ms.
                    redrawDelay = (int) (5000.0F / (currentTheme.speedColor * this.speedScale));
                    this.animateRandomKeys((long) redrawDelay);
                    break;

                case 6:
                    redrawDelay = (int) (5000.0F / (currentTheme.speedColor * this.speedScale));
                    // Unlike animateRandomKeys, this random flash runs outside demo mode too.
                    if (this.keyboard != null && currentTime - this.lastSweepTime > (long) redrawDelay) {
                        List<Key> keysValue = this.keyboard.getKeys();
                        Random random = new Random();
                        int index = random.nextInt(keysValue.size());
                        if (keysValue.size() > 0 && index < keysValue.size()) {
                            this.flashKey((Key) keysValue.get(index));
                        }
                        this.lastSweepTime = currentTime;
                    }
                    break;

                case 7:
                case 15:
                case 16:
                    this.animateRandomKeys(1500L);
                    break;

                // Gradients 8 to 13 move the linear gradients and advance a sweep. 8 and 9 use the
                // plain key order; 10 and 11 use the even-first order; 12 and 13 use the zigzag
                // order. Even numbers fill and drain row by row, and odd numbers keep a moving
                // trail.
                case 8:
                    this.advanceLinearGradient();
                    if (this.keyboard != null) {
                        this.sweepKeysFromCurrent(this.keyboard.getKeys(), currentTime);
                    }
                    break;

                case 9:
                    this.advanceLinearGradient();
                    if (this.keyboard != null) {
                        this.sweepKeysInOrder(this.keyboard.getKeys(), currentTime);
                    }
                    break;

                case 10:
                    this.advanceLinearGradient();
                    this.advanceSweepGradient();
                    if (this.keyboard != null) {
                        this.sweepKeysFromCurrent(this.keyboard.getEvenFirstKeys(), currentTime);
                    }
                    break;

                case 11:
                    this.advanceLinearGradient();
                    this.advanceSweepGradient();
                    if (this.keyboard != null) {
                        this.sweepKeysInOrder(this.keyboard.getEvenFirstKeys(), currentTime);
                    }
                    break;

                case 12:
                    this.advanceLinearGradient();
                    this.advanceSweepGradient();
                    if (this.keyboard != null) {
                        this.sweepKeysMatchingParity(this.keyboard.getZigzagKeys(), currentTime);
                    }
                    break;

                case 13:
                    this.advanceLinearGradient();
                    this.advanceSweepGradient();
                    if (this.keyboard != null) {
                        this.sweepKeysByParity(this.keyboard.getZigzagKeys(), currentTime);
                    }
                    break;

                case 14:
                    // A full fade cycle is 100000 / (speed × scale) ms. At speed 50 and scale 1
                    // that is 2000 ms.
                    this.animationDuration = (int) (100000.0F / (this.theme.speedColor * this.speedScale));
                    this.animateFade();
            }
        }

        // A hardware canvas is repainted in full each frame. The software path redraws into the
        // offscreen bitmap only when keys are invalid or no bitmap exists; otherwise the cached
        // bitmap is shown as it is.
        if (canvas.isHardwareAccelerated()) {
            this.drawInvalidatedKeys(canvas);
            if (!(this.theme instanceof KeyLabelStyle)) {
                this.postInvalidateDelayed(redrawDelay);
            }
        } else {
            if (this.invalidateAll || !this.invalidKeys.isEmpty() || this.offscreenBitmap == null) {
                // A newly allocated bitmap is empty, so every key must be drawn into it.
                if (this.ensureBitmap()) {
                    this.invalidateAll = true;
                    this.offscreenCanvas.setBitmap(this.offscreenBitmap);
                }
                this.drawInvalidatedKeys(this.offscreenCanvas);
            }
            canvas.drawBitmap(this.offscreenBitmap, 0.0F, 0.0F, (Paint) null);
            if (!(this.theme instanceof KeyLabelStyle)) {
                this.postInvalidateDelayed(redrawDelay);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout may have changed the size the shaders depend on. The result is not checked,
        // because onDraw retries while the size is zero.
        this.prepareShaders();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Keyboard keyboard = this.getKeyboard();
        if (keyboard == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The margin applies only when enabled and in portrait orientation, where orientation
            // is 1. It is added twice, so a margin of 10 adds 20 px. The in-app previews run
            // without the input method and have none.
            final LatinIME latinIme = LatinIME.getInstance();
            this.bottomMargin = latinIme == null || !latinIme.isKeyboardMarginBottomEnabled() || this.getResources().getConfiguration().orientation != 1 ? 0 : 2 * latinIme.getKeyboardMarginBottom();
            // Fit height: a main keyboard made smaller than the default keeps the default height,
            // the room it gave up added below its keys like the bring-higher margin.
            if (latinIme != null && latinIme.isKeyboardFitHeight() && this instanceof MainKeyboardView) {
                this.bottomMargin += Math.max(0, DisplayUtils.getDefaultKeyboardHeight(this.getResources()) - keyboard.height);
            }
            // Horizontal and vertical padding are added around the keyboard's own size, and the
            // bottom margin adds to the height only.
            int width = keyboard.width + this.getPaddingLeft() + this.getPaddingRight();
            int height = keyboard.height + this.getPaddingTop() + this.getPaddingBottom() + this.bottomMargin;
            this.setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every shader position and radius depends on the view size, so the next draw rebuilds
        // them.
        this.shadersValid = false;
    }

    /**
     * Takes effect at the next theme load, which then picks the demo speed and range instead of
     * the preferences.
     */
    public void setDemoMode(boolean enabled) {
        this.demoMode = enabled;
    }

    /**
     * Reapplies the theme so the new demo speed and range scales reach every effect, then redraws.
     */
    public void setDemoSettingValues(DemoSettingValues demoSettingValues) {
        this.demoSettings = demoSettingValues;
        this.onThemeChanged(this.demoMode);
        this.invalidate();
    }

    /**
     * Replaces the theme by id without reading preferences, as used for previews.
     */
    public void setDemoTheme(int themeId) {
        this.theme = ThemeCatalog.findThemeById(themeId);
        this.onThemeChanged(this.demoMode);
        this.setFont(false);
        this.invalidate();
    }

    public void setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;
        this.invalidate();
    }

    /**
     * In demo mode a theme font wins. Otherwise a theme font applies only while the custom font is
     * off. Bundled fonts are not loaded from assets: the keys go back to the default typeface.
     */
    public void setFont(boolean shouldInvalidate) {
        // The custom-font preference and the saved font name are read again on each call, so
        // preference changes apply on the next theme load.
        this.customFontEnabled = AppPreferences.isEnableFont();
        String font = AppPreferences.getFont();
        if (this.demoMode) {
            if (!TextUtils.isEmpty(this.theme.path)) {
                font = this.theme.path;
            }
        } else if (!this.customFontEnabled && !TextUtils.isEmpty(this.theme.path)) {
            font = this.theme.path;
        }

        // Clears the typeface when the custom font is off, when there is no font name, or when the
        // font is bundled. A theme font with the custom font off is then set again by the next
        // block, because the theme has a path.
        if (!this.customFontEnabled || TextUtils.isEmpty(font) || FontItem.isBundledFont(font)) {
            this.keyFillPaint.setTypeface((Typeface) null);
            this.secondaryKeyPaint.setTypeface((Typeface) null);
            this.tertiaryKeyPaint.setTypeface((Typeface) null);
        }

        // Only non-bundled fonts are loaded from assets. The typeface field keeps its last value
        // when nothing is loaded.
        if (!TextUtils.isEmpty(font) && !FontItem.isBundledFont(font)) {
            this.typeface = Typeface.createFromAsset(this.getContext().getAssets(), font);
            if (this.customFontEnabled || !TextUtils.isEmpty(this.theme.path)) {
                this.keyFillPaint.setTypeface(this.typeface);
                this.secondaryKeyPaint.setTypeface(this.typeface);
                this.tertiaryKeyPaint.setTypeface(this.typeface);
            }
        }

        if (shouldInvalidate) {
            this.invalidate();
        }

    }

    /**
     * Requests a hardware layer when enabled. Passing false leaves the layer type as it is.
     */
    public void setHardwareAcceleratedDrawingEnabled(boolean enabled) {
        if (enabled) {
            this.setLayerType(2, (Paint) null);
        }
    }

    /**
     * Key height is the most common key height minus keyboard.locale. Parameters are updated first
     * from the view's visual attributes, then from the keyboard's layout info, so the keyboard's
     * values apply last.
     */
    public void setKeyboard(@NonNull Keyboard keyboard) {
        this.keyboard = keyboard;
        int keyHeight = keyboard.mostCommonKeyHeight - keyboard.locale;
        this.keyDrawParams.update(keyHeight, this.keyVisualAttributes);
        this.keyDrawParams.update(keyHeight, keyboard.layoutInfo);
        this.invalidateAllKeys();
        // onMeasure sizes the view from the keyboard, so a new keyboard needs a new layout pass.
        this.requestLayout();
    }

    /**
     * Loads the theme saved in preferences. The constructor passes false, because no drawing has
     * happened yet.
     */
    public void setTheme(boolean shouldInvalidate) {
        this.theme = ThemeCatalog.findThemeById(AppPreferences.getThemeIdKey());
        this.onThemeChanged(this.demoMode);
        if (shouldInvalidate) {
            // Every key takes the new colours, also on a software canvas, which otherwise keeps
            // the keys it drew before.
            this.invalidateAllKeys();
        }

    }

    /**
     * Maps a touch to the theme's effect. Gradient 4 starts a ripple at the key centre, 5 flashes
     * the key, 7 flashes nearby keys, 15 ripples along the row, and 16 ripples through every row.
     * Null keys, basic themes and other gradients do nothing.
     */
    public void triggerKeyEffect(Key key) {
        if (key != null && !(this.theme instanceof KeyLabelStyle)) {
            switch (this.theme.gradient) {
                case 4:
                    this.startRipple((float) key.getX() + (float) key.getWidth() / 2.0F, (float) key.getY() + (float) key.getHeight() / 2.0F);
                    break;
                case 5:
                    this.flashKey(key);
                    break;
                case 7:
                    this.flashNearbyKeys(key);
                    break;
                case 15:
                    this.flashRowKeys(key);
                    break;
                case 16:
                    this.flashAllRowKeys(key);
            }

        }
    }

    /**
     * Frees the offscreen bitmap on request. ensureBitmap allocates a new one on the next software
     * draw.
     */
    public void recycleBitmap() {
        this.releaseBitmap();
    }


}
