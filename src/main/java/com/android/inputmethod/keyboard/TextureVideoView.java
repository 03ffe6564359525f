/*
 * Plays a video file through MediaPlayer onto a Surface made from this view's SurfaceTexture. play
 * and the texture becoming available can happen in either order, and whichever comes second
 * attaches the surface to the player. When the texture is destroyed or the view leaves its window,
 * the player is released, and a destroyed texture's Surface is released too. In centre-crop mode,
 * the video size the player reports sets a transform that keeps the video's aspect ratio.
 */
package com.android.inputmethod.keyboard;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * Plays a video file on a texture, so it can sit behind the keys like any other view.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    private static final String TAG = TextureVideoView.class.getSimpleName();

    public enum ScaleType {
        FIT_XY, CENTER_CROP
    }

    private String dataSource;
    private boolean looping;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    /**
     * Null when nothing is loaded; play replaces it and stop releases it.
     */
    private MediaPlayer player;
    /**
     * Wraps the current SurfaceTexture; it is null until the texture is available and again after
     * the texture is destroyed.
     */
    private Surface surface;

    public TextureVideoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setDataSource(final String path) {
        dataSource = path;
    }

    public void setLooping(final boolean looping) {
        this.looping = looping;
    }

    public void setScaleType(final ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    /**
     * Prepares the video in the background; the prepared listener starts it.
     */
    public void play() {
        // Releases any earlier player first, so only one exists at a time.
        stop();
        player = new MediaPlayer();
        try {
            player.setDataSource(dataSource);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot play " + dataSource, e);
            // A path that cannot be set leaves no player, so the view shows nothing and a later
            // stop does nothing.
            stop();
            return;
        }
        // Looping and the listeners are read now, so changing them later has no effect until play
        // runs again.
        player.setLooping(looping);
        player.setOnPreparedListener(onPreparedListener);
        player.setOnVideoSizeChangedListener((mp, width, height) -> scaleVideo(width, height));
        // If the texture is not ready yet, onSurfaceTextureAvailable attaches it later.
        if (surface != null) {
            player.setSurface(surface);
        }
        player.prepareAsync();
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void scaleVideo(final int videoWidth, final int videoHeight) {
        if (scaleType != ScaleType.CENTER_CROP || videoWidth == 0 || videoHeight == 0
                || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The texture is stretched to the view; scaling back by the larger ratio crops instead.
        final float scaleX = (float) videoWidth / getWidth();
        final float scaleY = (float) videoHeight / getHeight();
        // Example: a 1920 × 1080 video in a 1080 × 400 view gives ratios of about 1.78 and 2.7.
        // Dividing by 1.78 scales x by 1 and y by about 1.52 about the centre, so the top and
        // bottom are cut off.
        final float scale = Math.min(scaleX, scaleY);
        final Matrix matrix = new Matrix();
        matrix.setScale(scaleX / scale, scaleY / scale, getWidth() / 2f, getHeight() / 2f);
        setTransform(matrix);
    }

    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture surfaceTexture, final int width, final int height) {
        surface = new Surface(surfaceTexture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(final SurfaceTexture surfaceTexture, final int width, final int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(final SurfaceTexture surfaceTexture) {
        stop();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(final SurfaceTexture surfaceTexture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        // Leaving the window releases the player as well.
        stop();
        super.onDetachedFromWindow();
    }
}
