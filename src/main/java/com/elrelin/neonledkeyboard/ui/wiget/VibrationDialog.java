/*
 * Lets the user choose the default or a custom key-press vibration length, set on a slider in
 * milliseconds, with a test vibration when the slider is released. create runs initView, which
 * wires two radio buttons that exclude each other and show or hide the slider area, then restores
 * the saved mode and duration. show must follow, because it builds the AlertDialog that save and
 * cancel dismiss. The latest slider value is mirrored in millis so the release handler can vibrate
 * for that length.
 */
package com.elrelin.neonledkeyboard.ui.wiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;

import com.android.inputmethod.latin.settings.SettingsProvider;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.util.ViewExtKt;

public class VibrationDialog {
    private final Context context;
    public SeekBar vibrationSeekBar;
    private LinearLayout customLayout;
    View dialogView;
    private TextView millisText;
    private AppCompatRadioButton customRadio;
    private AppCompatRadioButton defaultRadio;
    /**
     * Last progress seen by the slider listener; it is read on touch release to run the test
     * vibration.
     */
    private int millis = 0;
    /**
     * Blocks the test vibration while initView restores the saved values.
     */
    private boolean initializing = true;
    AlertDialog dialog;
    AlertDialog.Builder builder;

    private VibrationDialog(Context context) {
        this.builder = new AlertDialog.Builder(context);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        if (dialogView == null) {
            LayoutInflater inflater = LayoutInflater.from(builder.getContext());
            dialogView = inflater.inflate(R.layout.dialog_vibration, null);
            builder.setView(dialogView);
        }
        if (dialogView.getParent() != null) {
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        }
        millisText = dialogView.findViewById(R.id.tv_milis);
        vibrationSeekBar = dialogView.findViewById(R.id.sb_vibration);
        customRadio = dialogView.findViewById(R.id.rb_custom);
        defaultRadio = dialogView.findViewById(R.id.rb_default);
        customLayout = dialogView.findViewById(R.id.layout_custom);
        CardView defaultCardView = dialogView.findViewById(R.id.cv_default);
        CardView customCardView = dialogView.findViewById(R.id.cv_custom);
        defaultRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onDefaultChecked(defaultCardView, buttonView, isChecked));
        customRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onCustomChecked(customCardView, buttonView, isChecked));
        SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int id = seekBar.getId();
                if (id == R.id.sb_vibration) {
                    millisText.setText(progress + " ms");
                    // Kept in sync on every change, including the programmatic setProgress in
                    // initView.
                    millis = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Vibrates once when the finger lifts, not on every step. Dragging to 120, for
                // example, gives a single 120 ms pulse.
                if (!initializing) vibrate(millis);
            }
        };
        vibrationSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        dialogView.findViewById(R.id.btn_save).setOnClickListener(v -> onSave(v));
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(v -> onCancel(v));

        // Checking a radio fires its listener, which sets the custom area's visibility and card
        // elevation and unchecks the other radio.
        if (AppPreferences.isCustomVibration()) {
            customRadio.setChecked(true);
        } else {
            defaultRadio.setChecked(true);
        }

        // setProgress also updates millis and the label through the listener, without vibrating,
        // because no touch is released.
        vibrationSeekBar.setProgress(AppPreferences.getCustomVibrationValue());
        millisText.setText(AppPreferences.getCustomVibrationValue() + " ms");
        initializing = false;
    }

    private void onDefaultChecked(CardView cardView, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            customLayout.setVisibility(View.GONE);
            // The chosen card is raised to elevation 8 and the other is set to 0, so exactly one
            // card looks selected.
            ViewExtKt.setCardElevationSafe(cardView, 8);
            customRadio.setChecked(false);
        } else {
            customLayout.setVisibility(View.VISIBLE);
            cardView.setCardElevation(0);
        }
    }

    private void onCustomChecked(CardView cardView, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            customLayout.setVisibility(View.VISIBLE);
            ViewExtKt.setCardElevationSafe(cardView, 8);
            defaultRadio.setChecked(false);
        } else {
            customLayout.setVisibility(View.GONE);
            cardView.setCardElevation(0);
        }
    }

    private void onSave(View v) {
        if (customRadio.isChecked()) {
            AppPreferences.setCustomVibration(true);
            // The duration is saved only in custom mode; default mode leaves the earlier stored
            // value in place.
            AppPreferences.setCustomVibrationValue(vibrationSeekBar.getProgress());
        } else {
            AppPreferences.setCustomVibration(false);
        }
        // The keyboard's settings are read again at once, so its next key press vibrates this long.
        SettingsProvider.getInstance().loadSettings(context.getResources());
        dialog.dismiss();
    }

    private void onCancel(View v) {
        dialog.dismiss();
    }

    private void vibrate(int time) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Durations of zero or less are skipped, so releasing the slider at 0 gives no pulse.
        if (time > 0) {
            // API 26 and later use a one-shot VibrationEffect at the default amplitude; older
            // versions use the plain millisecond overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(time);
            }
        }
    }

    public static VibrationDialog create(Context context) {
        VibrationDialog vibrationDialog = new VibrationDialog(context);
        vibrationDialog.initView();
        return vibrationDialog;
    }

    /**
     * Creates a new AlertDialog from the builder, with a transparent background and a WRAP_CONTENT
     * window so the layout sets its own shape and size.
     */
    public void show() {
        dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent
        );
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
