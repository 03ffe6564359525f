/*
 * Lets the user choose between the default key-sound volume and a custom percentage, and previews
 * the current key sound as the slider moves. create runs initView, which loads the selected sound
 * into a private SoundPool, wires two radio buttons that exclude each other and show or hide the
 * slider area, and restores the saved values. show must follow, because it builds the AlertDialog
 * that save and cancel dismiss. Save stores the choice, releases the pool and broadcasts a volume
 * update; cancel only releases the pool and dismisses.
 */
package com.elrelin.neonledkeyboard.ui.wiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;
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

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.util.SoundManager;
import com.elrelin.neonledkeyboard.util.ViewExtKt;

import java.io.File;
import java.io.IOException;

public class SoundVolumeDialog {
    private final Context context;
    public SeekBar volumeSeekBar;
    private LinearLayout customLayout;
    View dialogView;
    private TextView volumeText;
    private AppCompatRadioButton customRadio;
    private AppCompatRadioButton defaultRadio;
    private SoundPool soundPool;
    private int soundId;
    private int streamId;
    /**
     * Stays true until initView has restored the saved state, so the programmatic setProgress
     * plays no preview.
     */
    private boolean initializing = true;
    /**
     * Set only by the load-complete callback. A sample cannot be played before it has finished
     * loading.
     */
    private boolean soundLoaded = false;
    AlertDialog.Builder builder;
    AlertDialog dialog;

    private SoundVolumeDialog(Context context) {
        this.builder = new AlertDialog.Builder(context);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        if (dialogView == null) {
            LayoutInflater inflater = LayoutInflater.from(builder.getContext());
            dialogView = inflater.inflate(R.layout.dialog_sound_volume, null);
            builder.setView(dialogView);
        }
        if (dialogView.getParent() != null) {
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        }
        // Loading starts first because it finishes asynchronously, and soundId must be set before
        // any preview.
        initSound();
        volumeText = dialogView.findViewById(R.id.tv_volume);
        volumeSeekBar = dialogView.findViewById(R.id.sb_volume);
        customRadio = dialogView.findViewById(R.id.rb_custom);
        defaultRadio = dialogView.findViewById(R.id.rb_default);
        customLayout = dialogView.findViewById(R.id.layout_custom);
        CardView defaultCardView = dialogView.findViewById(R.id.cv_default);
        CardView customCardView = dialogView.findViewById(R.id.cv_custom);
        // Each radio unchecks the other when it becomes checked, which fires the other's listener
        // with false. The two buttons act as a group even though they sit in separate cards.
        defaultRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onDefaultChecked(defaultCardView, buttonView, isChecked));
        customRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onCustomChecked(customCardView, buttonView, isChecked));
        SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int id = seekBar.getId();
                // A preview plays on every progress change, programmatic or not, once init has
                // finished and the sample has loaded.
                if (!initializing && soundLoaded) {
                    playPreview();
                }
                if (id == R.id.sb_volume) {
                    // The label shows the raw progress as a percentage, for example 75 becomes "75
                    // %".
                    volumeText.setText(progress + " %");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        };
        volumeSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        dialogView.findViewById(R.id.btn_save).setOnClickListener(v -> onSave(v));
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(v -> onCancel(v));

        // Checking a radio fires its listener, so this also sets the custom area's visibility and
        // the card elevations to match the stored mode.
        if (AppPreferences.isCustomVolume()) {
            customRadio.setChecked(true);
        } else {
            defaultRadio.setChecked(true);
        }

        // setProgress fires onProgressChanged, but no preview plays because initializing is still
        // true.
        volumeSeekBar.setProgress(AppPreferences.getCustomVolumeValue());
        volumeText.setText(AppPreferences.getCustomVolumeValue() + " %");
        initializing = false;
    }

    private void initSound() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        SoundPool.Builder poolBuilder = new SoundPool.Builder();
        // Allows up to ten streams, although playPreview stops the previous one before each new
        // play.
        poolBuilder.setAudioAttributes(audioAttributes).setMaxStreams(10);
        soundPool = poolBuilder.build();
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> onLoadComplete(soundPool, sampleId, status));
        String soundPath = AppPreferences.getSound();
        // Downloaded sounds are loaded from a file path, bundled ones from assets.
        if (SoundManager.getInstance().hasSoundFile(context, new File(soundPath).getName())) {
            soundId = soundPool.load(soundPath, 1);
        } else {
            try {
                // Bundled sounds are opened as asset paths. If opening fails, the error is only
                // printed, soundId stays 0 and soundLoaded never becomes true, so no preview
                // plays.
                AssetFileDescriptor afd = context.getResources().getAssets().openFd(soundPath);
                soundId = soundPool.load(afd, 1);
                afd.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void onDefaultChecked(CardView cardView, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            customLayout.setVisibility(View.GONE);
            // The selected card is raised to elevation 8 and the cleared one drops to 0, which
            // marks the active choice.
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
        // The slider value is stored only in custom mode; default mode leaves the earlier stored
        // volume untouched.
        if (customRadio.isChecked()) {
            AppPreferences.setCustomVolume(true);
            AppPreferences.setCustomVolumeValue(volumeSeekBar.getProgress());
        } else {
            AppPreferences.setCustomVolume(false);
        }
        // The pool is released on both save and cancel, so this instance cannot preview again
        // afterwards.
        if (soundPool != null) {
            soundPool.release();
        }
        sendUpdateVolumeBroadcast();
        dialog.dismiss();
    }

    private void onCancel(View v) {
        if (soundPool != null) {
            soundPool.release();
        }
        dialog.dismiss();
    }

    private void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        soundLoaded = true;
    }

    public static SoundVolumeDialog create(Context context) {
        SoundVolumeDialog volumeDialog = new SoundVolumeDialog(context);
        volumeDialog.initView();
        return volumeDialog;
    }

    public void playPreview() {
        try {
            // Maps the percentage to SoundPool's 0 to 1 volume range for both channels; for
            // example, progress 40 becomes 0.4.
            float volume = 1f * volumeSeekBar.getProgress() / 100f;
            // The previous preview is stopped before a new one starts, so quick slider moves play
            // one sound at a time.
            if (streamId != -1) {
                soundPool.stop(streamId);
            }
            // Plays at priority 1, with no loop and at normal rate. The returned stream id is kept
            // for the next stop.
            streamId = soundPool.play(soundId, volume, volume, 1, 0, 1f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The broadcast carries no extras; receivers read the saved mode and volume from preferences.
     */
    public void sendUpdateVolumeBroadcast() {
        Intent intent = new Intent();
        intent.setAction("action_update_sound_volume");
        context.sendBroadcast(intent);
    }

    public void show() {
        dialog = builder.create();
        dialog.setOnCancelListener(d -> {
            if (soundPool != null) {
                soundPool.release();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent
        );
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
