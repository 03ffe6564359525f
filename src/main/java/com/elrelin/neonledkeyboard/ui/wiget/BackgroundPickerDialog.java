/*
 * The gradient picker of the background store: start and end colours (each opens the colour
 * picker), linear with an angle in 45-degree steps or radial with a radius, shown as a live
 * preview. Save hands the gradient to the listener; Cancel drops it.
 */
package com.elrelin.neonledkeyboard.ui.wiget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.elrelin.neonledkeyboard.model.GradientColor;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import app.databinding.GradientPickerBinding;

public class BackgroundPickerDialog {
    /** Angles 0, 45, ... 315 degrees, counter-clockwise from left-to-right. */
    private static final GradientDrawable.Orientation[] ORIENTATIONS = {
            GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
            GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR
    };
    /**
     * The upper end of the radius slider; its lower end is 1.
     */
    private static final float MAX_RADIUS = 1000f;

    public interface OnGradientPickedListener {
        void onGradientPicked(GradientColor gradientColor);
    }

    private final Activity activity;
    private final FragmentManager fragmentManager;
    private final OnGradientPickedListener listener;
    private final GradientPickerBinding binding;
    /**
     * Assigned only at the end of show(). The Cancel and Save handlers read it when clicked, which
     * can happen only after the dialog is showing.
     */
    private AlertDialog dialog;
    private int startColor = Color.RED;
    private int endColor = Color.BLUE;
    private int gradientType = GradientDrawable.LINEAR_GRADIENT;
    /**
     * An index into ORIENTATIONS, so the angle shown is angleStep * 45. The starting value 6 gives
     * 270 degrees, which is TOP_BOTTOM.
     */
    private int angleStep = 6;
    /**
     * Starts near the middle of the 1 to MAX_RADIUS slider range.
     */
    private float radius = 500f;

    private BackgroundPickerDialog(Activity activity, FragmentManager fragmentManager, OnGradientPickedListener listener) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.listener = listener;
        this.binding = GradientPickerBinding.inflate(LayoutInflater.from(activity));
    }

    public static BackgroundPickerDialog create(Activity activity, FragmentManager fragmentManager,
                                                OnGradientPickedListener listener) {
        return new BackgroundPickerDialog(activity, fragmentManager, listener);
    }

    /**
     * Wires every listener before the dialog is built. Checking rbLinear after the type listener
     * is registered can fire that listener, and the explicit showPreview() further down draws the
     * first preview either way.
     */
    public void show() {
        binding.imvStartColor.setOnClickListener(v -> pickColor(true));
        binding.imvEndColor.setOnClickListener(v -> pickColor(false));
        binding.rgType.setOnCheckedChangeListener((group, checkedId) -> {
            gradientType = checkedId == binding.rbRadial.getId()
                    ? GradientDrawable.RADIAL_GRADIENT : GradientDrawable.LINEAR_GRADIENT;
            showPreview();
        });
        binding.rbLinear.setChecked(true);
        // The angle slider runs from 0 to 7, one step for each ORIENTATIONS entry.
        binding.sbAngle.setRange(0, ORIENTATIONS.length - 1);
        binding.sbAngle.setProgress(angleStep);
        // Rounding turns the slider's float into an index; for example, 5.6 becomes 6. The
        // slider's range keeps the index within 0 to 7.
        binding.sbAngle.setOnRangeChangedListener(new SliderListener(value -> angleStep = Math.round(value)));
        binding.sbRadius.setRange(1, MAX_RADIUS);
        binding.sbRadius.setProgress(radius);
        binding.sbRadius.setOnRangeChangedListener(new SliderListener(value -> radius = value));
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        // Save passes a new GradientColor built from the fields as they stand at the click, then
        // closes the dialog.
        binding.btnSave.setOnClickListener(v -> {
            listener.onGradientPicked(currentGradient());
            dialog.dismiss();
        });
        showPreview();
        dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        dialog.show();
    }

    /**
     * Builds a fresh GradientColor on every call from the five fields. angleStep picks the
     * orientation even when the type is radial, so a radial gradient still carries a linear
     * orientation.
     */
    private GradientColor currentGradient() {
        GradientColor gradient = new GradientColor(startColor, endColor);
        gradient.setGradientType(gradientType);
        gradient.setOrientation(ORIENTATIONS[angleStep]);
        gradient.setGradientRadius(radius);
        return gradient;
    }

    /**
     * Redraws every part of the picker from the fields, so each listener only updates its own
     * field and then calls this method.
     */
    private void showPreview() {
        binding.imvStartColor.setImageDrawable(new ColorDrawable(startColor));
        binding.imvEndColor.setImageDrawable(new ColorDrawable(endColor));
        // Only the slider for the chosen gradient type stays visible.
        binding.lnAngle.setVisibility(gradientType == GradientDrawable.LINEAR_GRADIENT ? View.VISIBLE : View.GONE);
        binding.lnRadius.setVisibility(gradientType == GradientDrawable.RADIAL_GRADIENT ? View.VISIBLE : View.GONE);
        // For example, step 3 shows 135.
        binding.tvSeekbarAngle.setText(String.valueOf(angleStep * 45));
        binding.tvSeekbarRadius.setText(String.valueOf(Math.round(radius)));
        GradientColor gradient = currentGradient();
        // The preview uses currentGradient only for its orientation and builds the
        // GradientDrawable from the fields directly.
        GradientDrawable drawable = new GradientDrawable(gradient.getOrientation(), new int[]{startColor, endColor});
        drawable.setGradientType(gradientType);
        drawable.setGradientRadius(radius);
        binding.imvGradient.setImageDrawable(drawable);
    }

    /**
     * Opens the colour picker seeded with the colour being edited. The captured start flag decides
     * which field a chosen colour is written to.
     */
    private void pickColor(boolean start) {
        ColorPickerDialog picker = ColorPickerDialog.newBuilder()
                .setColor(start ? startColor : endColor)
                .create();
        picker.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                if (start) {
                    startColor = color;
                } else {
                    endColor = color;
                }
                showPreview();
            }

            @Override
            public void onDialogDismissed(int dialogId) {
            }
        });
        picker.show(fragmentManager, ColorPickerDialog.class.getSimpleName());
    }

    /**
     * A float consumer, which lets both sliders share SliderListener.
     */
    private interface ValueSink {
        void accept(float value);
    }

    /**
     * Adapts the RangeSeekBar callback to a single float sink. Changes with isFromUser false are
     * ignored, so only the user's drags update a field and redraw the preview.
     */
    private class SliderListener implements OnRangeChangedListener {
        private final ValueSink sink;

        SliderListener(ValueSink sink) {
            this.sink = sink;
        }

        @Override
        public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
            if (isFromUser) {
                // Only leftValue is read.
                sink.accept(leftValue);
                showPreview();
            }
        }

        @Override
        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        }
    }
}
