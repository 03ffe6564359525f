/*
 * Crops the picked photo (the "uri" extra) to the keyboard's 8:5 frame, as CropFragment does inside
 * BackgroundActivity. Apply saves the cropped image, stores its path as the cropped-image
 * preference and returns RESULT_OK; the background page then loads it from that path. Close, or a
 * photo that cannot be read, returns RESULT_CANCELED.
 */
package com.elrelin.neonledkeyboard.ui.main.crop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import java.io.InputStream;
import java.io.OutputStream;

import app.databinding.ActivityCropBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CropActivity extends BaseActivity {
    /**
     * The extra holds the photo's Uri as a string, and onCreate parses it back.
     */
    public static final String EXTRA_URI = "uri";
    /**
     * The crop is always written to this one name in the app's files folder, so each Apply
     * overwrites the previous crop.
     */
    private static final String CROPPED_FILE = "keyboard_background_cropped.png";
    private static final int MAX_SIDE = 2048;
    private ActivityCropBinding binding;
    /**
     * This is the pending decode. onDestroy disposes it so a late result does not touch the views
     * of a finished activity.
     */
    private Disposable disposable;

    @Override
    protected View createContentView() {
        binding = ActivityCropBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String uri = getIntent().getStringExtra(EXTRA_URI);
        // Without a uri the activity closes without setting a result, so the caller receives
        // RESULT_CANCELED.
        if (uri == null) {
            finish();
            return;
        }
        CropImageView cropper = binding.imageCropper;
        cropper.setAspectRatio(8, 5);
        cropper.setFixedAspectRatio(true);
        binding.progressBar.setVisibility(View.VISIBLE);
        // The photo is decoded here (at most MAX_SIDE pixels a side) and handed to the cropper as
        // a bitmap.
        disposable = Single.fromCallable(() -> decode(Uri.parse(uri)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onImageLoaded, this::onImageFailed);
        binding.btnApplyCrop.setOnClickListener(v -> applyCrop());
        binding.btnCloseCrop.setOnClickListener(v -> finish());
    }

    /**
     * The photo is read twice: first for its size only, then decoded with a sample size. The
     * stream is reopened because the first read consumes it.
     */
    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Each step halves the size until the longer side fits. For example, 5000×3000 gives
        // 5000/1 > 2048, then 2500/2... so 5000/2 = 2500 > 2048, then 5000/4 = 1250, which fits,
        // so inSampleSize is 4 and the bitmap is about 1250×750.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // An unreadable photo becomes an IOException, which the Single delivers to
            // onImageFailed.
            if (bitmap == null) {
                throw new IOException("Not an image: " + uri);
            }
            return bitmap;
        }
    }

    private void onImageLoaded(Bitmap bitmap) {
        binding.progressBar.setVisibility(View.GONE);
        binding.imageCropper.setImageBitmap(bitmap);
    }

    /**
     * Any load error shows a toast and closes without a result, so the caller sees
     * RESULT_CANCELED.
     */
    private void onImageFailed(Throwable error) {
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this, R.string.cannot_load_image, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void applyCrop() {
        // The height is 5/8 of the width. For example, a 1080-pixel-wide screen gives a 1080×675
        // crop.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The same 8:5 frame as the cropper, at the screen's width.
        Bitmap bitmap = binding.imageCropper.getCroppedImage(screenWidth, (int) (screenWidth / 8f * 5f));
        // If no crop is available, Apply does nothing and the activity stays open.
        if (bitmap == null) {
            return;
        }
        File file = new File(getFilesDir(), CROPPED_FILE);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, R.string.cannot_load_image, Toast.LENGTH_SHORT).show();
            return;
        }
        // The path is saved before RESULT_OK, so the caller can read the new path as soon as it
        // gets the result.
        AppPreferences.setCroppedImagePath(file.getPath());
        setResult(RESULT_OK);
        finish();
    }
}
