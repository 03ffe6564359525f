// Stand-in for akexorcist's RoundCornerProgressBar (com.akexorcist:round-corner-progress-bar, not
// served): a horizontal progress bar, 0 to 100, drawn as a rounded track with a rounded fill.
package com.akexorcist.roundcornerprogressbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

public class RoundCornerProgressBar extends ProgressBar {
    public RoundCornerProgressBar(Context context) {
        this(context, null);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        // The radius and both colours are fixed here, and attrs only reach ProgressBar, whereas
        // the library's bar takes its radius and colours from its own XML attributes.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        float radius = 8 * getResources().getDisplayMetrics().density;
        GradientDrawable track = new GradientDrawable();
        track.setCornerRadius(radius);
        track.setColor(Color.LTGRAY);
        GradientDrawable fill = new GradientDrawable();
        fill.setCornerRadius(radius);
        fill.setColor(Color.rgb(0x00, 0xC8, 0xFF));
        LayerDrawable layers = new LayerDrawable(new Drawable[] {
                track, new ClipDrawable(fill, Gravity.START, ClipDrawable.HORIZONTAL)});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        setIndeterminate(false);
        setProgressDrawable(layers);
        setMax(100);
    }
}
