/*
 * Crops the picked photo (the "uri" extra) to the keyboard's 8:5 frame, as CropFragment does inside
 * BackgroundActivity. Apply saves the cropped image, stores its path as the cropped-image
 * preference and returns RESULT_OK; the background page then loads it from that path. Close, or a
 * photo that cannot be read, returns RESULT_CANCELED.
 */
package com.elrelin.neonledkeyboard.ui.main.crop;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.canhub.cropper.CropImageView;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseActivity;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.databinding.ActivityCropBinding;

public class CropActivity extends BaseActivity {
    public static final String EXTRA_URI = "uri";
    private static final String CROPPED_FILE = "keyboard_background_cropped.png";
    private ActivityCropBinding binding;

    @Override
    protected View createContentView() {
        binding = ActivityCropBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String uri = getIntent().getStringExtra(EXTRA_URI);
        if (uri == null) {
            finish();
            return;
        }
        CropImageView cropper = binding.imageCropper;
        cropper.setAspectRatio(8, 5);
        cropper.setFixedAspectRatio(true);
        cropper.setOnSetImageUriCompleteListener(this::onImageLoaded);
        binding.progressBar.setVisibility(View.VISIBLE);
        cropper.setImageUriAsync(Uri.parse(uri));
        binding.btnApplyCrop.setOnClickListener(v -> applyCrop());
        binding.btnCloseCrop.setOnClickListener(v -> finish());
    }

    private void onImageLoaded(CropImageView view, Uri uri, Exception error) {
        binding.progressBar.setVisibility(View.GONE);
        if (error != null) {
            Toast.makeText(this, R.string.cannot_load_image, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void applyCrop() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The same 8:5 frame as the cropper, at the screen's width.
        Bitmap bitmap = binding.imageCropper.getCroppedImage(screenWidth, (int) (screenWidth / 8f * 5f));
        if (bitmap == null) {
            return;
        }
        File file = new File(getFilesDir(), CROPPED_FILE);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, R.string.cannot_load_image, Toast.LENGTH_SHORT).show();
            return;
        }
        AppPreferences.setCroppedImagePath(file.getPath());
        setResult(RESULT_OK);
        finish();
    }
}
