/*
 * Files and categories of the keyboard background. A picked or cropped image is first saved as two
 * temp files (keyboard_background_temp_origin.png, the image as picked, and
 * keyboard_background_temp.png, the one shown); applying copies them to keyboard_background.png,
 * which the keyboard draws, and keyboard_background_origin.png. The store's categories are the
 * colour and gradient presets, which need no network, and, once online, the image categories of
 * the cloud tree (cloud_background/background_tree.json, a JSON array of categories).
 */
package com.elrelin.neonledkeyboard.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.android.inputmethod.keyboard.KeyboardTheme;
import com.android.inputmethod.keyboard.ThemeCatalog;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.model.BackgroundCategory;
import com.elrelin.neonledkeyboard.model.ColorBackgroundCategory;
import com.elrelin.neonledkeyboard.model.GradientBackgroundCategory;
import com.elrelin.neonledkeyboard.model.GradientColor;
import com.elrelin.neonledkeyboard.util.BackgroundManager;
import com.elrelin.neonledkeyboard.util.DrawableUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BackgroundRepository {
    private static final int[] PRESET_COLORS = {
            Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, 0xFFFF9800, 0xFF9C27B0, 0xFF795548, 0xFF607D8B
    };
    private static final int[][] PRESET_GRADIENTS = {
            {0xFFFF5F6D, 0xFFFFC371}, {0xFF2193B0, 0xFF6DD5ED}, {0xFFCC2B5E, 0xFF753A88},
            {0xFF42275A, 0xFF734B6D}, {0xFF00B09B, 0xFF96C93D}, {0xFF141E30, 0xFF243B55}
    };

    private final Context context;

    public BackgroundRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    public File getBackgroundFile() {
        return new File(context.getFilesDir(), "keyboard_background.png");
    }

    public File getBitmapOriginFile() {
        return new File(context.getFilesDir(), "keyboard_background_origin.png");
    }

    public File getBitmapTempFile() {
        return new File(context.getFilesDir(), "keyboard_background_temp.png");
    }

    public File getCropTempFile() {
        return new File(context.getFilesDir(), "keyboard_background_temp_origin.png");
    }

    /**
     * Saves the image at a file path, or a content or file uri, as the temp files; the pair is
     * (origin temp path, shown temp path).
     */
    public Single<Pair<String, String>> saveImageFromPath(String path) {
        return Single.fromCallable(() -> {
            Bitmap bitmap;
            try (InputStream in = open(path)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("Not an image: " + path);
            }
            return writeTempFiles(bitmap);
        });
    }

    public Single<Pair<String, String>> saveBitmap(Bitmap bitmap) {
        return Single.fromCallable(() -> writeTempFiles(bitmap));
    }

    /**
     * A stock background: the background picture of the built-in theme with this id, saved as the
     * temp files; gives the shown temp path.
     */
    public Single<String> loadBackgroundById(int id) {
        return Single.fromCallable(() -> {
            KeyboardTheme theme = ThemeCatalog.findThemeById(id);
            if (theme == null || theme.themeId != id || theme.backgroundDrawable == 0) {
                throw new FileNotFoundException("No stock background " + id);
            }
            Bitmap bitmap = DrawableUtils.drawableToBitmap(ContextCompat.getDrawable(context, theme.backgroundDrawable));
            return writeTempFiles(bitmap).second;
        });
    }

    /**
     * Writes the image blurred into target: level 1 (medium) or 2 (high) sets the box blur's
     * radius, as a share of the image width.
     */
    public void blur(File source, File target, int level) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
        if (bitmap == null) {
            throw new IOException("Not an image: " + source);
        }
        int radius = Math.max(1, bitmap.getWidth() * (level >= 2 ? 2 : 1) / 100);
        write(boxBlur(bitmap, radius), target);
    }

    /** The colour and gradient categories, which work offline. */
    public Single<List<BackgroundCategory>> loadLocalCategories(Context context) {
        return Single.fromCallable(() -> localCategories(context));
    }

    /**
     * The local categories, then the image categories of the cloud tree; the tree is fetched
     * through the storage when it is not on disk yet.
     */
    public Single<List<BackgroundCategory>> loadRemoteCategories(Context context) {
        Single<File> tree = getCategoriesFile().isFile()
                ? Single.just(getCategoriesFile())
                : BackgroundManager.getInstance().fetchBackgroundTree(context);
        return tree.map(file -> {
            List<BackgroundCategory> categories = localCategories(context);
            categories.addAll(loadCategoriesFrom(file));
            return categories;
        });
    }

    public File getCategoriesFile() {
        return new File(context.getFilesDir(),
                BackgroundManager.CLOUD_BACKGROUND_FOLDER + "/" + BackgroundManager.BACKGROUND_TREE_FILE);
    }

    public List<BackgroundCategory> loadCategoriesFrom(File file) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(file))) {
            List<BackgroundCategory> categories = new Gson().fromJson(reader,
                    new TypeToken<List<BackgroundCategory>>() {}.getType());
            return categories == null ? new ArrayList<>() : categories;
        }
    }

    private List<BackgroundCategory> localCategories(Context context) {
        List<GradientColor> gradients = new ArrayList<>();
        for (int[] colors : PRESET_GRADIENTS) {
            GradientColor gradient = new GradientColor(colors[0], colors[1]);
            gradient.setOrientation(GradientDrawable.Orientation.TL_BR);
            gradients.add(gradient);
        }
        return new ArrayList<>(Arrays.asList(
                new ColorBackgroundCategory(context.getString(R.string.category_color), PRESET_COLORS),
                new GradientBackgroundCategory(context.getString(R.string.category_gradient), gradients)));
    }

    private InputStream open(String path) throws IOException {
        if (path.startsWith("content:") || path.startsWith("file:")) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(path));
            if (in == null) {
                throw new FileNotFoundException(path);
            }
            return in;
        }
        return new FileInputStream(path);
    }

    private Pair<String, String> writeTempFiles(Bitmap bitmap) throws IOException {
        write(bitmap, getCropTempFile());
        write(bitmap, getBitmapTempFile());
        return new Pair<>(getCropTempFile().getPath(), getBitmapTempFile().getPath());
    }

    /** A horizontal, then a vertical running-average pass over the pixels. */
    private static Bitmap boxBlur(Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] pass = new int[pixels.length];
        blurLines(pixels, pass, width, height, 1, width, radius);
        blurLines(pass, pixels, height, width, width, 1, radius);
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /** Averages each line of length along step, for lines lines starting lineStep apart. */
    private static void blurLines(int[] in, int[] out, int length, int lines, int step, int lineStep, int radius) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int color = in[start + k * step];
                    a += Color.alpha(color);
                    r += Color.red(color);
                    g += Color.green(color);
                    b += Color.blue(color);
                    count++;
                }
                out[start + i * step] = Color.argb(a / count, r / count, g / count, b / count);
            }
        }
    }

    private static void write(Bitmap bitmap, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
    }
}
