/*
 * Lets the user turn key sounds on or off and pick one sound from a list, previewing each choice
 * through a SoundPool. The view model supplies the list, the selected path, download states, the
 * enabled flag and a loading flag as LiveData, which observeViewModel wires to the adapter and
 * views. A tap either plays a bundled asset, plays an already downloaded file, or starts a
 * download. A finished download's path returns through getDownloadedPath and is then loaded and
 * played. Back goes through an interstitial ad before finishing, and when the screen was opened
 * from a widget it restarts the main screen in a fresh task.
 */
package com.elrelin.neonledkeyboard.ui.soundsetting;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.lanbenix.tormezo.InterstitialUtil;
import com.lanbenix.tormezo.AdsConfig;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseBillingMVVMActivity;
import com.elrelin.neonledkeyboard.model.DownloadableItem;
import com.elrelin.neonledkeyboard.ui.wiget.CustomKeySoundDialog;
import com.elrelin.neonledkeyboard.util.AnalyticsLogger;
import com.elrelin.neonledkeyboard.receiver.NetworkMonitor;
import com.elrelin.neonledkeyboard.util.RemoteConfigUtil;
import com.elrelin.neonledkeyboard.util.SoundManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.recyclerview.widget.DividerItemDecoration;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.constants.DownloadResult;
import app.constants.DownloadStatus;

import app.databinding.ActivitySoundSettingBinding;

public class SoundSettingActivity extends BaseBillingMVVMActivity<SoundSettingViewModel> {
    ActivitySoundSettingBinding binding;
    private SoundPool soundPool;
    private SoundAdapter adapter;
    private boolean fromWidget = false;

    private void playAssetSoundOnLoad(int soundId, SoundPool pool, int sampleId, int status) {
        // Plays the sample at half volume on both channels, priority 1, no repeat and normal
        // speed.
        soundPool.play(soundId, 0.5f, 0.5f, 1, 0, 1.0f);
    }

    /**
     * Each map entry pairs an adapter position with a status. The view model posts a fresh
     * single-entry map for every change, so only that row is redrawn.
     */
    private void updateDownloadStates(Map<Integer, DownloadResult<String>> status) {
        for (Map.Entry<Integer, DownloadResult<String>> map : status.entrySet()) {
            int position = map.getKey();
            DownloadStatus downloadStatus = map.getValue().status;
            adapter.updateDownloadState(downloadStatus, position);
        }
    }

    private void setProgressVisible(Boolean loading) {
        // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift when
        // loading toggles.
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    private void setSelectedPath(String path) {
        adapter.selectPath(path);
    }

    @Override
    protected View createContentView() {
        binding = ActivitySoundSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public void logSoundApplied(Context context, DownloadableItem sound) {
        Bundle bundle = new Bundle();
        // Logs the name for flagged items and the path for the rest. String.valueOf turns a null
        // into the text "null".
        bundle.putString("sound_name", String.valueOf(sound.selected ? sound.name : sound.path));
        FirebaseAnalytics.getInstance(context) .logEvent("applied_sound", bundle);
    }

    private void updateSounds(List<DownloadableItem> sounds) {
        // Replaces the whole list and redraws every row, then marks the current path so the
        // highlight lands on the new items.
        adapter.setItems(sounds);
        adapter.notifyDataSetChanged();

        setSelectedPath(createViewModel().getCurrentPath().getValue());
    }

    private void highlightSelectedPath(String path) {
        adapter.selectPath(path);
    }

    private void updateEnabledState(Boolean enabled) {
        binding.swSound.setChecked(enabled);
        // Turning sounds off dims the list to 30% opacity, blocks item clicks through the adapter,
        // and hides the custom-sound button.
        binding.rvSound.setAlpha(enabled ? 1.0f : 0.3f);
        adapter.setClickable(enabled);
        binding.fabCustom.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    private void loadSoundFile(String path) {
        try {
            // The load listener is set after load returns the id, so the callback plays exactly
            // that sample. SoundPool keeps only one load listener, so only the latest load
            // triggers playback.
            int id = soundPool.load(path, 1);
            soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> playFileSoundOnLoad(id, pool, sampleId, status));
            // The path is saved as the selection before the sample has finished loading. The catch
            // means a failing load leaves the selection unchanged.
            createViewModel().selectSound(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playFileSoundOnLoad(int soundId, SoundPool pool, int sampleId, int status) {
        soundPool.play(soundId, 0.5f, 0.5f, 1, 0, 1.0f);
    }

    private void loadSoundFromAssets(String path) {
        try {
            // Paths are relative to the app's assets folder. A missing asset throws IOException,
            // which skips both playback and selection.
            AssetFileDescriptor afd = getAssets().openFd(path);
            int id = soundPool.load(afd, 1);
            soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> playAssetSoundOnLoad(id, pool, sampleId, status));
            createViewModel().selectSound(path);
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void observeViewModel() {
        createViewModel().getSounds().observe(SoundSettingActivity.this, this::updateSounds);

        createViewModel().getCurrentPath().observe(SoundSettingActivity.this, this::highlightSelectedPath);

        // Fires after a download succeeds, so the new file is played and selected without another
        // tap.
        // The path is cleared once played, so a later observer (after rotation) does not play it
        // again.
        createViewModel().getDownloadedPath().observe(SoundSettingActivity.this, path -> {
            if (path != null) {
                loadSoundFile(path);
                createViewModel().clearSelection();
            }
        });

        createViewModel().getSoundEnabled().observe(SoundSettingActivity.this, this::updateEnabledState);

        createViewModel().getDownloadStates().observe(SoundSettingActivity.this, this::updateDownloadStates);

        createViewModel().getLoading().observe(SoundSettingActivity.this, this::setProgressVisible);
    }

    private void finishToHome() {
        if (fromWidget) {
            Intent intent = RemoteConfigUtil.INSTANCE.getMainIntent(SoundSettingActivity.this);
            // Clears the widget-launched task so the main screen becomes its only activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onBillingReady() {
        // Copies the billing result into the ad module's global premium flag.
        AdsConfig.isPremium = isProVersion();
    }

    @Override
    public void onBackPressed() {
        // finishToHome runs from the ad callback, so the activity finishes only once the ad step
        // completes.
        InterstitialUtil.getInstance().showInterstitialAd(this, () -> finishToHome());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBilling();

        fromWidget = getIntent().getBooleanExtra("fromWidget", false);

        // Accessibility usage with sonification content, and up to 10 streams, so quick taps can
        // overlap instead of cutting each other off.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setAudioAttributes(attributes)
                .setMaxStreams(10);

        soundPool = builder.build();

        adapter = new SoundAdapter(this);
        adapter.setItemClickListener((sound, position) -> {
            // Analytics are sent only for items that have a name.
            if (sound.name != null) {
                logSoundApplied(SoundSettingActivity.this, sound);
            }

            // Items without the flag ship in the assets; flagged ones are downloaded on demand
            if (!sound.selected) {
                loadSoundFromAssets(sound.path);
            } else if (SoundManager.getInstance().hasSoundFile(this, sound.fileName)) {
                sound.path = SoundManager.getInstance().getSoundPath(this, sound.fileName);
                adapter.notifyItemChanged(position);
                loadSoundFile(sound.path);
            } else {
                // Without network, the user gets a toast and no download starts.
                if (!NetworkMonitor.INSTANCE.isConnected(SoundSettingActivity.this)) {
                    Toast.makeText(SoundSettingActivity.this, getString(R.string.please_check_your_internet), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Progress comes back through getDownloadStates, and on success the file path
                // comes through getDownloadedPath.
                createViewModel().downloadSound(sound, position);
            }
        });

        binding.rvSound.setAdapter(adapter);

        // 1 is DividerItemDecoration's vertical orientation constant.
        binding.rvSound.addItemDecoration(new DividerItemDecoration(binding.rvSound.getContext(), 1));

        binding.imgBack.setOnClickListener(v -> onBackPressed());

        // Each toggle saves the flag and broadcasts it through the view model. The getSoundEnabled
        // observer then reflects the value back into the switch.
        binding.swSound.setOnCheckedChangeListener((buttonView, isChecked) -> createViewModel().setSoundEnabled(isChecked));

        binding.fabCustom.attachToRecyclerView(binding.rvSound);

        binding.fabCustom.setOnClickListener(v -> CustomKeySoundDialog.create(SoundSettingActivity.this).show());

        observeViewModel();
    }

    @Override
    protected void onDestroy() {
        // Frees the pool's audio resources; no sample can play after this.
        soundPool.release();
        super.onDestroy();
    }

    @Override
    public void onBillingSetupFailed(int resultCode, @NonNull String resultMessage) {
        super.onBillingSetupFailed(resultCode, resultMessage);
        AnalyticsLogger.getInstance().logEvent(SoundSettingActivity.this, "event_billing_setup_failed", String.format(Locale.US, "Code: %d, message: %s", resultCode, resultMessage));
    }

    @Override
    public SoundSettingViewModel createViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call. All the
        // repeated createViewModel calls therefore share one view model and its LiveData.
        return new ViewModelProvider(this).get(SoundSettingViewModel.class);
    }
}
