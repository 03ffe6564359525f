/*
 * Builds the theme lists shown by the theme screen and publishes each as LiveData: one for all
 * themes, one each for premium, new, favorite and trending themes, and one per style or seasonal
 * category. Each loader reads the saved theme id from AppPreferences, flags the matching item as
 * selected, usually reverses the order, stamps category, position and tier through assignCategory,
 * then calls setValue. The constructor and selectTheme both run loadAllCategories, which rebuilds
 * every list and finally the tag set; loadTags reads allThemes, so it has to run after
 * loadAllThemes. downloadVideo fetches background media on an IO thread and reports on the main
 * thread, keeping its subscription in a CompositeDisposable that onCleared empties.
 */
package com.elrelin.neonledkeyboard.ui.main.theme;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.inputmethod.keyboard.KeyboardTheme;
import com.android.inputmethod.keyboard.LegacyKey;
import com.android.inputmethod.keyboard.ThemeCatalog;
import com.lanbenix.tormezo.AdsHelper;
import com.elrelin.neonledkeyboard.base.ui.BaseViewModel;
import com.elrelin.neonledkeyboard.model.SubscriptionTier;
import com.elrelin.neonledkeyboard.model.ThemeItem;
import com.elrelin.neonledkeyboard.repository.ThemeListRepository;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.util.BackgroundMediaResolver;
import com.elrelin.neonledkeyboard.util.PremiumUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * Theme list
 */
public class ThemeViewModel extends BaseViewModel {

    // Number of themes between two ad placeholders
    public static final int AD_INTERVAL = 7;

    /**
     * Filled only by loadThemes, which sets the selected flags on repository items but leaves
     * category, position and tier as the repository built them.
     */
    private final MutableLiveData<List<ThemeItem>> themes = new MutableLiveData<>();
    /**
     * Holds the "ALL" category in repository order; loadTags builds the search tags from whatever
     * value this holds at the time it runs.
     */
    private final MutableLiveData<List<ThemeItem>> allThemes = new MutableLiveData<>();
    /**
     * Filled from ThemeListRepository.getFadedThemes and tagged "PREMIUM" with
     * SubscriptionTier.PREMIUM on every item.
     */
    private final MutableLiveData<List<ThemeItem>> premiumThemes = new MutableLiveData<>();
    private final MutableLiveData<List<ThemeItem>> favorites = new MutableLiveData<>();
    private final MutableLiveData<List<ThemeItem>> trending = new MutableLiveData<>();
    /**
     * Per-category lists from neon down to worldCup are served through getThemesByCategory; neon
     * is also what that method returns for any category without its own case.
     */
    private final MutableLiveData<List<ThemeItem>> neon = new MutableLiveData<>();
    private final MutableLiveData<List<ThemeItem>> midAutumn = new MutableLiveData<>();
    private final MutableLiveData<List<ThemeItem>> women = new MutableLiveData<>();
    private final MutableLiveData<List<ThemeItem>> christmas = new MutableLiveData<>();
    private final MutableLiveData<List<ThemeItem>> newYear = new MutableLiveData<>();
    private final MutableLiveData<List<ThemeItem>> lunarNewYear = new MutableLiveData<>();
    private final MutableLiveData<List<ThemeItem>> halloween = new MutableLiveData<>();
    private final MutableLiveData<List<ThemeItem>> gradient = new MutableLiveData<>();
    private final MutableLiveData<List<ThemeItem>> colorful = new MutableLiveData<>();
    private final MutableLiveData<List<ThemeItem>> photo = new MutableLiveData<>();
    private final MutableLiveData<List<ThemeItem>> anime = new MutableLiveData<>();
    private final MutableLiveData<List<ThemeItem>> cute = new MutableLiveData<>();
    private final MutableLiveData<List<ThemeItem>> animated = new MutableLiveData<>();
    private final MutableLiveData<List<ThemeItem>> thanksgiving = new MutableLiveData<>();
    private final MutableLiveData<List<ThemeItem>> valentine = new MutableLiveData<>();
    private final MutableLiveData<List<ThemeItem>> easter = new MutableLiveData<>();
    private final MutableLiveData<List<ThemeItem>> worldCup = new MutableLiveData<>();
    /**
     * Filled from ThemeListRepository.getPremiumThemes, reversed and labelled "NEW".
     */
    private final MutableLiveData<List<ThemeItem>> newThemes = new MutableLiveData<>();

    /**
     * Stored and returned without any logic reading it, so the screen can restore its tab after a
     * configuration change rebuilds the view but keeps this view model.
     */
    private int tabPosition = 0;
    /**
     * Final list that loadTags refills in place, so a reference obtained from getTags sees later
     * reloads rather than going stale.
     */
    private final List<String> tags = new ArrayList<>();

    /**
     * Starts at -1, matching no theme until a loader runs; every loader overwrites it from
     * AppPreferences before comparing ids.
     */
    private int selectedThemeId = -1;
    /**
     * Collects the subscriptions made by downloadVideo, plus any that callers add through
     * getDisposables, so onCleared can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Only stored and returned here; nothing in this class filters by it.
     */
    private String searchQuery = "";

    public ThemeViewModel(@NonNull Application application) {
        super(application);
        // Loading in the constructor calls LiveData.setValue, which must run on the main thread,
        // so the view model has to be created there.
        loadAllCategories();
    }

    /**
     * Catalog loaders like this one share one pattern: wrap each KeyboardTheme in a new ThemeItem,
     * flag the one whose themeId equals the saved id, reverse, stamp the category, then publish.
     * Example: catalog [A, B, C] with B saved gives [C, B, A], with B selected and at position 1.
     */
    private void loadThanksgivingThemes() {
        List<KeyboardTheme> themes = ThemeCatalog.getThanksgivingThemes();
        selectedThemeId = AppPreferences.getThemeIdKey();
        List<ThemeItem> themeModels = new ArrayList<>();
        for (KeyboardTheme theme : themes) {
            ThemeItem themeModel = new ThemeItem();
            themeModel.theme = theme;
            themeModel.selected = theme.themeId == selectedThemeId;
            themeModels.add(themeModel);
        }
        // Reversing before assignCategory makes position and tier follow the displayed order;
        // doing it afterwards would leave the last shown item at position 0.
        Collections.reverse(themeModels);
        assignCategory(themeModels, "THANKS_GIVING");
        thanksgiving.setValue(themeModels);
    }

    /**
     * Gathers every tagNames entry and every themeName from allThemes, then keeps one copy of
     * each. If allThemes has no value yet, the tag list ends up empty.
     */
    private void loadTags() {
        List<String> tags = new ArrayList<>();
        if (allThemes.getValue() != null) {
            for (ThemeItem theme : allThemes.getValue()) {
                if (theme.theme.tagNames != null) {
                    tags.addAll(Arrays.asList(theme.theme.tagNames));
                }
                if (theme.theme.themeName != null) {
                    tags.add(theme.theme.themeName);
                }
            }
        }
        // Passing through a HashSet drops duplicates but also drops order, so the tags come out in
        // hash order, not catalog order.
        Set<String> set = new HashSet<>(tags);
        // This local list shadows the field; it is cleared and refilled with the unique values
        // before they are copied over.
        tags.clear();
        tags.addAll(set);

        // The field is final, so it is emptied and refilled rather than replaced.
        this.tags.clear();
        this.tags.addAll(tags);
    }

    private void loadThemes() {
        // Unlike the category loaders, this leaves the repository order as it is and assigns no
        // category.
        List<ThemeItem> allThemes = ThemeListRepository.getAllThemes();

        selectedThemeId = AppPreferences.getThemeIdKey();
        Timber.tag("_getThemes").d("select Id = %d", selectedThemeId);

        // Sets the flag on the repository's own ThemeItem objects in place; no new wrappers are
        // made.
        for (ThemeItem theme : allThemes) {
            theme.selected = theme.theme.themeId == selectedThemeId;
        }
        themes.setValue(allThemes);
    }

    /**
     * Trending themes
     */
    private void loadTrendingThemes() {
        // Trending themes keep the repository order; only this list and the ALL list skip the
        // reversal.
        List<ThemeItem> data = ThemeListRepository.getTrendingThemes();

        selectedThemeId = AppPreferences.getThemeIdKey();
        for (ThemeItem theme : data) {
            theme.selected = theme.theme.themeId == selectedThemeId;
        }
        assignCategory(data, "TRENDING");
        trending.setValue(data);
    }

    /**
     * Valentine themes
     */
    private void loadValentineThemes() {
        List<KeyboardTheme> themes = ThemeCatalog.createValentineThemes();
        selectedThemeId = AppPreferences.getThemeIdKey();
        List<ThemeItem> themeModels = new ArrayList<>();
        for (KeyboardTheme theme : themes) {
            ThemeItem themeModel = new ThemeItem();
            themeModel.theme = theme;
            themeModel.selected = theme.themeId == selectedThemeId;
            themeModels.add(themeModel);
        }
        Collections.reverse(themeModels);
        assignCategory(themeModels, "VALENTINE");
        valentine.setValue(themeModels);
    }

    /**
     * Woman themes
     */
    private void loadWomenThemes() {
        List<KeyboardTheme> themes = ThemeCatalog.createWomanThemes();
        selectedThemeId = AppPreferences.getThemeIdKey();
        List<ThemeItem> themeModels = new ArrayList<>();
        for (KeyboardTheme theme : themes) {
            ThemeItem themeModel = new ThemeItem();
            themeModel.theme = theme;
            themeModel.selected = theme.themeId == selectedThemeId;
            themeModels.add(themeModel);
        }
        Collections.reverse(themeModels);
        assignCategory(themeModels, "WOMEN");
        women.setValue(themeModels);
    }

    /**
     * World Cup themes
     */
    private void loadWorldCupThemes() {
        List<KeyboardTheme> themes = ThemeCatalog.getWorldCupThemes();
        selectedThemeId = AppPreferences.getThemeIdKey();
        List<ThemeItem> themeModels = new ArrayList<>();
        for (KeyboardTheme theme : themes) {
            ThemeItem themeModel = new ThemeItem();
            themeModel.theme = theme;
            themeModel.selected = theme.themeId == selectedThemeId;
            themeModels.add(themeModel);
        }
        Collections.reverse(themeModels);
        assignCategory(themeModels, "WORLD_CUP");
        worldCup.setValue(themeModels);
    }

    @Deprecated
    private List<ThemeItem> insertAds(List<ThemeItem> themeModels) {
        // Returns the input list itself, unchanged, for pro users or when AdsHelper reports that
        // ads cannot be shown.
        if (PremiumUtils.isProUser() || !AdsHelper.canShowAds(getApplication())) {
            return themeModels;
        }
        List<ThemeItem> themeModelsAds = new ArrayList<>();
        for (int i = 0; i < themeModels.size(); i++) {
            // Puts an item wrapping a new LegacyKey before every index that is a nonzero multiple
            // of AD_INTERVAL. With 15 themes, placeholders go before indices 7 and 14, giving 17
            // items; a list of 7 or fewer gets none, and i != 0 keeps the list from starting with
            // one.
            if (i != 0 && i % AD_INTERVAL == 0) {
                themeModelsAds.add(new ThemeItem(new LegacyKey()));
            }
            themeModelsAds.add(themeModels.get(i));
        }
        return themeModelsAds;
    }

    /**
     * Overwrites categoryName, position and access type on every item, so it must run after any
     * reordering. Example: after reversing three catalog themes A, B, C, theme C gets position 0
     * and SubscriptionTier.forCount(0), and A gets position 2.
     */
    private void assignCategory(List<ThemeItem> data, String category) {
        for (int i = 0; i < data.size(); i++) {
            ThemeItem theme = data.get(i);
            theme.categoryName = category;
            theme.position = i;
            theme.tier = SubscriptionTier.Companion.forCount(i);
        }
    }

    private void loadAllThemes() {
        // Must run before loadTags, which reads this list's value to build the tag set.
        List<ThemeItem> data = ThemeListRepository.getAllThemes();

        selectedThemeId = AppPreferences.getThemeIdKey();
        for (ThemeItem theme : data) {
            theme.selected = theme.theme.themeId == selectedThemeId;
        }
        assignCategory(data, "ALL");
        allThemes.setValue(data);
    }

    /**
     * Animated themes
     */
    private void loadAnimatedThemes() {
        // Built from ThemeCatalog.getVideoThemes; the items are labelled "ANIMATED" but are served
        // for ThemeCategory.ANIMATED_BACKGROUND.
        List<KeyboardTheme> themes = ThemeCatalog.getVideoThemes();
        selectedThemeId = AppPreferences.getThemeIdKey();
        List<ThemeItem> themeModels = new ArrayList<>();
        for (KeyboardTheme theme : themes) {
            ThemeItem themeModel = new ThemeItem();
            themeModel.theme = theme;
            themeModel.selected = theme.themeId == selectedThemeId;
            themeModels.add(themeModel);
        }
        Collections.reverse(themeModels);
        assignCategory(themeModels, "ANIMATED");
        animated.setValue(themeModels);
    }

    /**
     * Anime themes
     */
    private void loadAnimeThemes() {
        // Built from ThemeCatalog.getImageThemes and labelled "ANIME".
        List<KeyboardTheme> themes = ThemeCatalog.getImageThemes();
        selectedThemeId = AppPreferences.getThemeIdKey();
        List<ThemeItem> themeModels = new ArrayList<>();
        for (KeyboardTheme theme : themes) {
            ThemeItem themeModel = new ThemeItem();
            themeModel.theme = theme;
            themeModel.selected = theme.themeId == selectedThemeId;
            themeModels.add(themeModel);
        }
        Collections.reverse(themeModels);
        assignCategory(themeModels, "ANIME");
        anime.setValue(themeModels);
    }

    /**
     * Christmas themes
     */
    private void loadChristmasThemes() {
        List<KeyboardTheme> themes = ThemeCatalog.getChristmasThemes();
        selectedThemeId = AppPreferences.getThemeIdKey();
        List<ThemeItem> themeModels = new ArrayList<>();
        for (KeyboardTheme theme : themes) {
            ThemeItem themeModel = new ThemeItem();
            themeModel.theme = theme;
            themeModel.selected = theme.themeId == selectedThemeId;
            themeModels.add(themeModel);
        }
        Collections.reverse(themeModels);
        assignCategory(themeModels, "CHRISTMAS");
        christmas.setValue(themeModels);
    }

    /**
     * Colorful themes
     */
    private void loadColorfulThemes() {
        // Uses buildColorThemes, the only catalog call here named build rather than get or create.
        List<KeyboardTheme> themes = ThemeCatalog.buildColorThemes();
        selectedThemeId = AppPreferences.getThemeIdKey();
        List<ThemeItem> themeModels = new ArrayList<>();
        for (KeyboardTheme theme : themes) {
            ThemeItem themeModel = new ThemeItem();
            themeModel.theme = theme;
            themeModel.selected = theme.themeId == selectedThemeId;
            themeModels.add(themeModel);
        }
        Collections.reverse(themeModels);
        assignCategory(themeModels, "COLORFUL");
        colorful.setValue(themeModels);
    }

    /**
     * Cute themes
     */
    private void loadCuteThemes() {
        List<KeyboardTheme> themes = ThemeCatalog.getCuteThemes();
        selectedThemeId = AppPreferences.getThemeIdKey();
        List<ThemeItem> themeModels = new ArrayList<>();
        for (KeyboardTheme theme : themes) {
            ThemeItem themeModel = new ThemeItem();
            themeModel.theme = theme;
            themeModel.selected = theme.themeId == selectedThemeId;
            themeModels.add(themeModel);
        }
        Collections.reverse(themeModels);
        assignCategory(themeModels, "CUTE");
        cute.setValue(themeModels);
    }

    /**
     * Easter themes
     */
    private void loadEasterThemes() {
        List<KeyboardTheme> themes = ThemeCatalog.getEasterThemes();
        selectedThemeId = AppPreferences.getThemeIdKey();
        List<ThemeItem> themeModels = new ArrayList<>();
        for (KeyboardTheme theme : themes) {
            ThemeItem themeModel = new ThemeItem();
            themeModel.theme = theme;
            themeModel.selected = theme.themeId == selectedThemeId;
            themeModels.add(themeModel);
        }
        Collections.reverse(themeModels);
        assignCategory(themeModels, "EASTER");
        easter.setValue(themeModels);
    }

    /**
     * Favorite themes
     */
    private void loadFavoriteThemes() {
        // Reversed like the catalog lists, so position 0 goes to the last item the repository
        // returns.
        List<ThemeItem> data = ThemeListRepository.getFavoriteThemes();

        selectedThemeId = AppPreferences.getThemeIdKey();

        for (ThemeItem theme : data) {
            theme.selected = theme.theme.themeId == selectedThemeId;
        }
        Collections.reverse(data);
        assignCategory(data, "FAVORITE");
        favorites.setValue(data);
    }

    /**
     * Gradient themes
     */
    private void loadGradientThemes() {
        List<KeyboardTheme> themes = ThemeCatalog.getGradientThemes();
        selectedThemeId = AppPreferences.getThemeIdKey();
        List<ThemeItem> themeModels = new ArrayList<>();
        for (KeyboardTheme theme : themes) {
            ThemeItem themeModel = new ThemeItem();
            themeModel.theme = theme;
            themeModel.selected = theme.themeId == selectedThemeId;
            themeModels.add(themeModel);
        }
        Collections.reverse(themeModels);
        assignCategory(themeModels, "GRADIENT");
        gradient.setValue(themeModels);
    }

    /**
     * Halloween themes
     */
    private void loadHalloweenThemes() {
        List<KeyboardTheme> themes = ThemeCatalog.getHalloweenThemes();
        selectedThemeId = AppPreferences.getThemeIdKey();
        List<ThemeItem> themeModels = new ArrayList<>();
        for (KeyboardTheme theme : themes) {
            ThemeItem themeModel = new ThemeItem();
            themeModel.theme = theme;
            themeModel.selected = theme.themeId == selectedThemeId;
            themeModels.add(themeModel);
        }
        Collections.reverse(themeModels);
        assignCategory(themeModels, "HALLOWEEN");
        halloween.setValue(themeModels);
    }

    /**
     * Lunar Year themes
     */
    private void loadLunarNewYearThemes() {
        List<KeyboardTheme> themes = ThemeCatalog.getLunarNewYearThemes();
        selectedThemeId = AppPreferences.getThemeIdKey();
        List<ThemeItem> themeModels = new ArrayList<>();
        for (KeyboardTheme theme : themes) {
            ThemeItem themeModel = new ThemeItem();
            themeModel.theme = theme;
            themeModel.selected = theme.themeId == selectedThemeId;
            themeModels.add(themeModel);
        }
        Collections.reverse(themeModels);
        assignCategory(themeModels, "LUNAR_NEW_YEAR");
        lunarNewYear.setValue(themeModels);
    }

    /**
     * Mid Autumn themes
     */
    private void loadMidAutumnThemes() {
        List<KeyboardTheme> themes = ThemeCatalog.getMidAutumnThemes();
        selectedThemeId = AppPreferences.getThemeIdKey();
        List<ThemeItem> themeModels = new ArrayList<>();
        for (KeyboardTheme theme : themes) {
            ThemeItem themeModel = new ThemeItem();
            themeModel.theme = theme;
            themeModel.selected = theme.themeId == selectedThemeId;
            themeModels.add(themeModel);
        }
        Collections.reverse(themeModels);
        assignCategory(themeModels, "MID_AUTUMN");
        midAutumn.setValue(themeModels);
    }

    /**
     * Neon themes
     */
    private void loadNeonThemes() {
        List<KeyboardTheme> themes = ThemeCatalog.getNeonThemes();
        selectedThemeId = AppPreferences.getThemeIdKey();
        List<ThemeItem> themeModels = new ArrayList<>();
        for (KeyboardTheme theme : themes) {
            ThemeItem themeModel = new ThemeItem();
            themeModel.theme = theme;
            themeModel.selected = theme.themeId == selectedThemeId;
            themeModels.add(themeModel);
        }
        Collections.reverse(themeModels);
        assignCategory(themeModels, "NEON");
        neon.setValue(themeModels);
    }

    /**
     * New themes
     */
    private void loadNewThemes() {
        // Reads ThemeListRepository.getPremiumThemes, yet publishes into newThemes under the "NEW"
        // label; premiumThemes is fed from getFadedThemes instead.
        List<ThemeItem> data = ThemeListRepository.getPremiumThemes();

        selectedThemeId = AppPreferences.getThemeIdKey();

        for (ThemeItem theme : data) {
            theme.selected = theme.theme.themeId == selectedThemeId;
        }
        Collections.reverse(data);
        assignCategory(data, "NEW");
        newThemes.setValue(data);
    }

    /**
     * New Year themes
     */
    private void loadNewYearThemes() {
        List<KeyboardTheme> themes = ThemeCatalog.getNewYearThemes();
        selectedThemeId = AppPreferences.getThemeIdKey();
        List<ThemeItem> themeModels = new ArrayList<>();
        for (KeyboardTheme theme : themes) {
            ThemeItem themeModel = new ThemeItem();
            themeModel.theme = theme;
            themeModel.selected = theme.themeId == selectedThemeId;
            themeModels.add(themeModel);
        }
        Collections.reverse(themeModels);
        assignCategory(themeModels, "NEW_YEAR");
        newYear.setValue(themeModels);
    }

    /**
     * Photo themes
     */
    private void loadPhotoThemes() {
        List<KeyboardTheme> themes = ThemeCatalog.getPhotoThemes();
        selectedThemeId = AppPreferences.getThemeIdKey();
        List<ThemeItem> themeModels = new ArrayList<>();
        for (KeyboardTheme theme : themes) {
            ThemeItem themeModel = new ThemeItem();
            themeModel.theme = theme;
            themeModel.selected = theme.themeId == selectedThemeId;
            themeModels.add(themeModel);
        }
        Collections.reverse(themeModels);
        assignCategory(themeModels, "PHOTO");
        photo.setValue(themeModels);
    }

    /**
     * Premium themes
     */
    private void loadPremiumThemes() {
        // Premium items all get SubscriptionTier.PREMIUM regardless of index. assignCategory is not used
        // here, so position is left as the repository set it.
        List<ThemeItem> data = ThemeListRepository.getFadedThemes();

        selectedThemeId = AppPreferences.getThemeIdKey();
        for (ThemeItem theme : data) {
            theme.selected = theme.theme.themeId == selectedThemeId;
            theme.categoryName = "PREMIUM";
            theme.tier = SubscriptionTier.PREMIUM;
        }
        // Reversing after the tier is set changes nothing about tiers, since every item holds the
        // same PREMIUM value; only the order and the selected flags carry over.
        Collections.reverse(data);
        premiumThemes.setValue(data);
    }

    /**
     * The callback is also handed to BackgroundMediaResolver; this method itself only calls
     * onSuccess or onFailure, on the main thread, and the downloaded File is not passed on.
     */
    public void downloadVideo(String themeName, final DownloadCallback callback) {
        BackgroundMediaResolver.getInstance().download(getApplication(), themeName, callback).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<File>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription lets onCleared dispose a pending download, so
                // neither callback method runs after the view model is gone.
                disposables.add(d);
            }

            @Override
            public void onSuccess(File file) {
                callback.onSuccess();
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure();
            }
        });
    }

    public LiveData<List<ThemeItem>> getAllThemes() {
        return allThemes;
    }

    /**
     * Returns the same composite, so anything a caller adds here is disposed with this view
     * model's own subscriptions.
     */
    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public LiveData<List<ThemeItem>> getFavorites() {
        return favorites;
    }

    public LiveData<List<ThemeItem>> getThemes() {
        return themes;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    LiveData<List<ThemeItem>> getNewThemes() {
        return newThemes;
    }

    LiveData<List<ThemeItem>> getPremiumThemes() {
        return premiumThemes;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    /**
     * Returns the mutable field itself; changes a caller makes show up here, and loadTags
     * overwrites them on the next full reload.
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * Maps each enum constant to its list; the enum names don't always match the labels stored in
     * categoryName, for example ANIMATED_BACKGROUND returns the list labelled "ANIMATED".
     */
    LiveData<List<ThemeItem>> getThemesByCategory(KeyboardTheme.ThemeCategory category) {
        switch (category) {
            case MID_AUTUMN:
                return midAutumn;
            case WOMEN:
                return women;
            case CHRISTMAS:
                return christmas;
            case NEW_YEAR:
                return newYear;
            case LUNAR_NEW_YEAR:
                return lunarNewYear;
            case HALLOWEEN:
                return halloween;
            case GRADIENT:
                return gradient;
            case COLORFUL:
                return colorful;
            case PHOTO:
                return photo;
            case ANIME:
                return anime;
            case CUTE:
                return cute;
            case ANIMATED_BACKGROUND:
                return animated;
            case THANKSGIVING:
                return thanksgiving;
            case VALENTINE:
                return valentine;
            case EASTER:
                return easter;
            case WORLD_CUP:
                return worldCup;
            // Any category without its own case, neon included, ends up here.
            default:
                return neon;
        }
    }

    public LiveData<List<ThemeItem>> getTrendingThemes() {
        return trending;
    }

    /**
     * Re-reads the repository and the saved id, then republishes only the trending list.
     */
    public void refreshTrendingThemes() {
        loadTrendingThemes();
    }

    /**
     * Stores the id first, then broadcasts and reloads. Writing the preference before the
     * broadcast means anything that reads it in response sees the new id, and the reload moves the
     * selected flag in every list.
     */
    public void selectTheme(int themeId) {
        selectedThemeId = themeId;
        Timber.tag("select").d("select Id = %d", selectedThemeId);
        AppPreferences.setThemeIdKey(themeId);
        // Sent with only an action string and no extras, so receivers learn that the theme changed
        // but not which one.
        Intent intent = new Intent("action_change_theme");
        getApplication().sendBroadcast(intent);
        loadAllCategories();
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public void setTabPosition(int themeTabPosition) {
        this.tabPosition = themeTabPosition;
    }

    /**
     * Rebuilds only the favorites list, for example after a theme is added to or removed from
     * favorites.
     */
    public void refreshFavorites() {
        loadFavoriteThemes();
    }

    /**
     * allThemes is loaded first because loadTags, the final step, reads it. Each loader reads the
     * saved id again, so all lists agree on the selection once this returns.
     */
    public void loadAllCategories() {
        loadAllThemes();
        loadPremiumThemes();
        loadNewThemes();
        loadFavoriteThemes();
        loadTrendingThemes();

        loadNeonThemes();
        loadMidAutumnThemes();
        loadWomenThemes();
        loadChristmasThemes();
        loadNewYearThemes();
        loadLunarNewYearThemes();
        loadHalloweenThemes();
        loadEasterThemes();
        loadWorldCupThemes();
        loadGradientThemes();
        loadColorfulThemes();
        loadPhotoThemes();
        loadAnimeThemes();
        loadCuteThemes();
        loadThanksgivingThemes();
        loadValentineThemes();
        loadAnimatedThemes();
        loadTags();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every held subscription but leaves the composite usable, so callers that
        // kept it through getDisposables can still add to it.
        disposables.clear();
    }

    /**
     * The callback type downloadVideo accepts: onSuccess and onFailure are called there on the
     * main thread, while onProgress is left to the resolver that receives the callback.
     */
    public interface DownloadCallback extends com.elrelin.neonledkeyboard.model.DownloadCallback {
        /**
         * Nothing in this class calls this; downloadVideo passes the callback to
         * BackgroundMediaResolver.download along with the theme name.
         */
        void onProgress(int percent);

        void onFailure();

        void onSuccess();
    }
}
