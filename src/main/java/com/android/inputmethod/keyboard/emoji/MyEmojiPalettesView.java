package com.android.inputmethod.keyboard.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.inputmethod.keyboard.KeyboardSwitcherController;
import com.android.inputmethod.keyboard.ThemeCatalog;
import com.android.inputmethod.keyboard.ThemeManager;
import com.android.inputmethod.keyboard.emoji.advance.EmojiPanelController;
import com.android.inputmethod.keyboard.emoji.sticker.StickerPresenter;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.common.Constants;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.ActivityRouter;

import java.io.File;
import java.util.Locale;

import app.databinding.EmojiPalettesViewBinding;

/**
 * The emoji panel's view and the {@link EmojiPanelCallback} host of its panels. The first tab shows
 * the emoji picker (its own category tabs, the recent emojis kept by {@link EmojiKeyboardView});
 * the kaomoji and sticker tabs fill the pager and the bottom category strip through
 * {@link EmojiPanelController} and {@link StickerPresenter}.
 * The bar below goes back to the letters, types a space and deletes. What is picked is typed into
 * the editor.
 */
public class MyEmojiPalettesView extends LinearLayout implements EmojiPanelCallback {
    private static final String TAG = MyEmojiPalettesView.class.getSimpleName();
    private static final int TAB_EMOJI = 0;

    private final EmojiPanel[] panels;
    private EmojiPalettesViewBinding binding;
    private EmojiPanel shownPanel;

    public MyEmojiPalettesView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // One panel for each tab after the emoji picker's.
        panels = new EmojiPanel[]{new EmojiPanelController(this), new StickerPresenter(this)};
        for (final EmojiPanel panel : panels) {
            panel.init(context, attrs, 0);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = EmojiPalettesViewBinding.bind(this);
        binding.emojiPickerView.setRecentEmojiProvider(new EmojiKeyboardView(getContext()));
        binding.emojiPickerView.setOnEmojiPickedListener(item -> commitText(item.getEmoji()));
        binding.rvCategoryBottom.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.emojiKeyboardPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int position) {
                if (shownPanel != null) {
                    shownPanel.onPageSelected(position);
                    shownPanel.selectBottomPosition(position);
                }
            }
        });
        binding.categoryTab.setAccentColor(
                ThemeCatalog.getThemeAccentColor(ThemeManager.getInstance().getCurrentTheme()));
        binding.categoryTab.setOnTabSelectedListener(this::showTab);
        binding.emojiSearch.setOnClickListener(v -> openEmojiSearch());
        binding.emojiKeyboardAlphabetLeft.setOnClickListener(v -> KeyboardSwitcherController.getInstance().showAlphabet());
        binding.emojiKeyboardAlphabetRight.setOnClickListener(v -> KeyboardSwitcherController.getInstance().showAlphabet());
        binding.emojiKeyboardSpace.setOnClickListener(v -> pressKey(Constants.CODE_SPACE));
        binding.emojiKeyboardDelete.setOnClickListener(v -> pressKey(Constants.CODE_DELETE));
        binding.categoryTab.selectTab(TAB_EMOJI);
        showTab(TAB_EMOJI);
    }

    /** The panel takes the keyboard's height, so it covers the keys. */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                ActivityRouter.getInstance().getKeyboardHeight(getContext()), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDetachedFromWindow() {
        showPanel(null);
        super.onDetachedFromWindow();
    }

    /** Tab 0 is the emoji picker; the others show their panel in the pager. */
    private void showTab(final int position) {
        final boolean picker = position == TAB_EMOJI;
        binding.emojiPickerView.setVisibility(picker ? VISIBLE : GONE);
        binding.emojiKeyboardPager.setVisibility(picker ? GONE : VISIBLE);
        binding.lnCategory.setVisibility(picker ? GONE : VISIBLE);
        showPanel(picker ? null : panels[position - 1]);
    }

    private void showPanel(final EmojiPanel panel) {
        if (shownPanel == panel) {
            return;
        }
        if (shownPanel != null) {
            shownPanel.onHide();
            shownPanel.onStop();
        }
        shownPanel = panel;
        if (panel != null) {
            panel.onStart();
            panel.onShow();
        }
    }

    /** The emoji search bar takes the panel's place above the letters. */
    private void openEmojiSearch() {
        KeyboardSwitcherController.getInstance().showAlphabet();
        KeyboardSwitcherController.getInstance().showEmojiSearch(true);
    }

    private void pressKey(final int code) {
        final LatinIME latinIme = LatinIME.getInstance();
        if (latinIme != null) {
            latinIme.onKeyPressed(code, 0, 0, false);
        }
    }

    @Override
    public int getCurrentViewPagerItem() {
        return binding.emojiKeyboardPager.getCurrentItem();
    }

    @Override
    public void setViewPagerItem(final int position, final boolean smoothScroll) {
        binding.emojiKeyboardPager.setCurrentItem(position, smoothScroll);
    }

    @Override
    public void setViewPagerAdapter(final RecyclerView.Adapter<?> adapter) {
        binding.emojiKeyboardPager.setAdapter(adapter);
    }

    @Override
    public void setBottomCategoryAdapter(final RecyclerView.Adapter<?> adapter) {
        binding.rvCategoryBottom.setAdapter(adapter);
    }

    /** The pages stay hidden while their categories load. */
    @Override
    public void setLoading(final boolean loading) {
        binding.emojiKeyboardPager.setVisibility(loading ? INVISIBLE : VISIBLE);
    }

    @Override
    public void showLoading() {
        setLoading(true);
    }

    @Override
    public void hideLoading() {
        setLoading(false);
    }

    @Override
    public void showError(@NonNull final Throwable error) {
        Log.w(TAG, "the panel could not load", error);
        setLoading(false);
    }

    @Override
    public void commitText(final String text) {
        final LatinIME latinIme = LatinIME.getInstance();
        if (latinIme != null) {
            latinIme.commitText(text);
        }
    }

    /** The sticker goes to the editor as an image, when the editor takes its type. */
    @Override
    public void onStickerSelected(final String path) {
        final LatinIME latinIme = LatinIME.getInstance();
        if (latinIme != null) {
            final File sticker = new File(getContext().getFilesDir(), path);
            final String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            latinIme.commitImage(sticker, "image/" + (extension.equals("jpg") ? "jpeg" : extension), sticker.getName());
        }
    }
}
