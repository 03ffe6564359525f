/*
 * The sound page of the Custom section: the same key-sound switch and list as SoundSettingActivity,
 * over the same view model, inside the custom pager. A tap previews the sound and selects it; a
 * remote sound not yet on disk is downloaded first, and the view model hands its path back when
 * the download ends. The button opens the per-key sound dialog.
 */
package com.elrelin.neonledkeyboard.ui.soundsetting;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.model.DownloadableItem;
import com.elrelin.neonledkeyboard.ui.wiget.CustomKeySoundDialog;
import com.elrelin.neonledkeyboard.receiver.NetworkMonitor;
import com.elrelin.neonledkeyboard.util.SoundManager;

import java.io.IOException;
import java.util.Map;

import app.constants.DownloadResult;
import app.databinding.SoundFragmentBinding;

public class SoundSettingFragment extends Fragment {
    private SoundFragmentBinding binding;
    private SoundSettingViewModel viewModel;
    private SoundAdapter adapter;
    private SoundPool soundPool;

    public static SoundSettingFragment newInstance() {
        return new SoundSettingFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This view model is scoped to this fragment, not to the activity.
        viewModel = new ViewModelProvider(this).get(SoundSettingViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SoundFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pool belongs to the view: it is built here and released in onDestroyView. Up to 10
        // sounds can play at once.
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .setMaxStreams(10)
                .build();
        adapter = new SoundAdapter(requireContext());
        adapter.setItemClickListener(this::onSoundClicked);
        binding.rvSound.setAdapter(adapter);
        binding.switchCustomize.setOnCheckedChangeListener((button, isChecked) -> viewModel.setSoundEnabled(isChecked));
        binding.btnCustomSound.setOnClickListener(v -> CustomKeySoundDialog.create(requireActivity()).show());

        // A new list has no selection mark, so the current path is selected again after each
        // update.
        viewModel.getSounds().observe(getViewLifecycleOwner(), sounds -> {
            adapter.setItems(sounds);
            adapter.notifyDataSetChanged();
            adapter.selectPath(viewModel.getCurrentPath().getValue());
        });
        viewModel.getCurrentPath().observe(getViewLifecycleOwner(), adapter::selectPath);
        // A non-null path means a download has finished. The file is played from disk (not assets)
        // and saved as the key sound, then viewModel.clearSelection() is called.
        viewModel.getDownloadedPath().observe(getViewLifecycleOwner(), path -> {
            if (path != null) {
                playAndSelect(path, false);
                viewModel.clearSelection();
            }
        });
        // Turning sounds off dims the list to 30%, stops taps, and hides the custom-sound button.
        // INVISIBLE keeps the button's space.
        viewModel.getSoundEnabled().observe(getViewLifecycleOwner(), enabled -> {
            binding.switchCustomize.setChecked(enabled);
            binding.rvSound.setAlpha(enabled ? 1.0f : 0.3f);
            adapter.setClickable(enabled);
            binding.btnCustomSound.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        });
        viewModel.getDownloadStates().observe(getViewLifecycleOwner(), states -> {
            // Download states are keyed by item position, and each one updates that row's state in
            // the adapter.
            for (Map.Entry<Integer, DownloadResult<String>> state : states.entrySet()) {
                adapter.updateDownloadState(state.getValue().status, state.getKey());
            }
        });
        viewModel.getLoading().observe(getViewLifecycleOwner(),
                loading -> binding.progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE));
    }

    private void onSoundClicked(DownloadableItem sound, int position) {
        SoundManager soundManager = SoundManager.getInstance();
        // The item's selected flag picks the source. Without it, the path is an asset. With it, a
        // file already on disk replaces the path and the row is redrawn. If the file is missing,
        // the user must be online, and the view model downloads it and returns the path through
        // getDownloadedPath.
        if (!sound.selected) {
            playAndSelect(sound.path, true);
        } else if (soundManager.hasSoundFile(requireContext(), sound.fileName)) {
            sound.path = soundManager.getSoundPath(requireContext(), sound.fileName);
            adapter.notifyItemChanged(position);
            playAndSelect(sound.path, false);
        } else if (!NetworkMonitor.INSTANCE.isConnected(requireContext())) {
            Toast.makeText(requireContext(), getString(R.string.please_check_your_internet), Toast.LENGTH_SHORT).show();
        } else {
            viewModel.downloadSound(sound, position);
        }
    }

    /**
     * Plays the sound at half volume once it has loaded and saves it as the key sound. A bundled
     * sound is a path in the assets; a downloaded one is a file path.
     */
    private void playAndSelect(String path, boolean fromAssets) {
        // Loading is asynchronous, so playback waits for the load-complete callback. Each tap
        // loads a new sample into the pool.
        try {
            int id;
            if (fromAssets) {
                AssetFileDescriptor descriptor = requireContext().getAssets().openFd(path);
                // The asset is opened by descriptor because assets are not plain files. The
                // descriptor is closed right after load returns.
                id = soundPool.load(descriptor, 1);
                descriptor.close();
            } else {
                id = soundPool.load(path, 1);
            }
            // The callback replaces any earlier one and plays the id from this call at 0.5 on both
            // sides, priority 1, no loop, and normal rate. It does not look at sampleId or status.
            soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> pool.play(id, 0.5f, 0.5f, 1, 0, 1.0f));
            viewModel.selectSound(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Releasing the pool frees every sample loaded while this view existed. The next
        // onViewCreated builds a new pool.
        soundPool.release();
        super.onDestroyView();
    }
}
