/*
 * Switches this keyboard's language/layout subtypes through a process-wide singleton that init
 * must set up before other calls. init builds the InputMethodManager wrapper and a SubtypeCache
 * that finds this package's InputMethodInfo. It then pushes the user's selected additional
 * subtypes to the system on an IO thread and refreshes state on the main thread. Subtype lists
 * merge the IME's declared subtypes with additional ones read from preferences, held in the static
 * cachedSubtypes. They are filtered to languages the LanguageRepository reports in state 1, and
 * subtypes are matched by locale string plus extra value. Subtype changes refresh the
 * current-settings wrapper and the shortcut-IME fields.
 */
package com.android.inputmethod.latin;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.LocaleList;
import android.util.Log;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.preference.PreferenceManager;

import entity.LanguageEntity;

import com.android.inputmethod.compat.InputMethodManagerCompatWrapper;
import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils;
import com.android.inputmethod.latin.utils.LanguageOnSpacebarUtils;
import com.elrelin.neonledkeyboard.App;
import com.elrelin.neonledkeyboard.repository.LanguageRepository;
import com.elrelin.neonledkeyboard.util.AnalyticsLogger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Singleton; the private constructor and the eagerly created INSTANCE mean init only fills in
 * fields on that one object.
 */
public class InputMethodSwitcher {
    private static final boolean DEBUG = false;
    private static final String LOG_TAG = "InputMethodSwitcher";
    /**
     * Sentinel returned by the index lookups when nothing matches.
     */
    private static final int INVALID_INDEX = -1;
    private static final InputMethodSwitcher INSTANCE = new InputMethodSwitcher();

    /**
     * Set by initInstance; isInitialized treats a non-null value as the sign that init has already
     * run.
     */
    private InputMethodManagerCompatWrapper compatHelper;
    /**
     * Despite the name, this holds the first shortcut IME reported by the system, set in
     * refreshShortcutState and used by hasShortcutIme and switchToShortcutIme.
     */
    private InputMethodInfo currentImeInfo;
    /**
     * Subtype paired with the shortcut IME above: the first subtype the system lists for it, or
     * null when that list is empty.
     */
    private InputMethodSubtype currentSubtype;
    private Context context;
    private SubtypeCache subtypeCache;
    /**
     * Collects the Rx subscriptions started by the async update methods so dispose can cancel them
     * together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Static list shared by every caller; it is also used as the lock when it is refilled or
     * copied, and an empty list means it has not been loaded yet.
     */
    private static List<InputMethodSubtype> cachedSubtypes = new ArrayList<>();

    /**
     * Test hook set by setOverrideSubtype; when non-null it takes precedence over currentSettings
     * in getCurrentSettings and getCurrentLocale.
     */
    private static RichInputMethodSubtype overrideSettings = null;
    /**
     * Wrapper for the subtype last passed to updateCurrentSubtype, which may wrap null.
     */
    private RichInputMethodSubtype currentSettings;

    private InputMethodSwitcher() {
        // hide default constructor
    }

    /**
     * Returns the single instance; its fields stay null until init has been called, so calls that
     * use compatHelper or subtypeCache need init first.
     */
    public static InputMethodSwitcher getInstance() {
        INSTANCE.checkInitialized();
        return INSTANCE;
    }

    /**
     * Static shortcut to the merged, deduplicated subtype list from getEnabledSubtypes.
     */
    private static List<InputMethodSubtype> getAllSubtypesStatic() {
        return getInstance().getEnabledSubtypes();
    }

    /**
     * Keeps only the enabled subtypes whose locale and extra value equal those of a language
     * entity in state 1. Without an App instance it returns an empty list. A subtype matching two
     * entities is added twice, and the result follows the enabled-subtype order, not the
     * repository's.
     */
    private static List<InputMethodSubtype> getSelectedSubtypes() {
        if (App.getInstance() == null) {
            return new ArrayList<>();
        }

        List<LanguageEntity> selectedKeyboards = LanguageRepository.getLanguagesByState(App.getInstance(), 1);
        List<InputMethodSubtype> availableInputMethodSubtypes = new ArrayList<>();

        for(InputMethodSubtype subtype: getInstance().getEnabledSubtypes()) {
            if(subtype != null) {
                for (LanguageEntity keyboard: selectedKeyboards) {
                    // Matching by locale string and extra value, rather than subtype equality,
                    // lets additional subtypes built from preferences match the entity rows.
                    if (keyboard != null && subtype.getLocale().equals(keyboard.locale) && subtype.getExtraValue().equals(keyboard.extraValues)) {
                        availableInputMethodSubtypes.add(subtype);
                    }
                }
            }
        }

        return availableInputMethodSubtypes;
    }

    /**
     * Same filter as getSelectedSubtypes but over getAllSubtypes, so on an empty cache it works
     * from a freshly built list without filling cachedSubtypes.
     */
    private static List<InputMethodSubtype> getSelectedAllSubtypes() {
        if (App.getInstance() == null) {
            return new ArrayList<>();
        }

        List<LanguageEntity> selectedKeyboards = LanguageRepository.getLanguagesByState(App.getInstance(), 1);
        List<InputMethodSubtype> availableInputMethodSubtypes = new ArrayList<>();

        List<InputMethodSubtype> allSubtypes = getInstance().getAllSubtypes();
        // The copy is made while holding the same monitor that getEnabledSubtypes and
        // reloadSubtypeCache hold while changing the list, so the loop below iterates a snapshot.
        synchronized (cachedSubtypes) {
            allSubtypes = new ArrayList<>(allSubtypes);
        }
        for(InputMethodSubtype subtype: allSubtypes) {
            if(subtype != null) {
                for (LanguageEntity keyboard: selectedKeyboards) {
                    if (keyboard != null && subtype.getLocale().equals(keyboard.locale) && subtype.getExtraValue().equals(keyboard.extraValues)) {
                        availableInputMethodSubtypes.add(subtype);
                    }
                }
            }
        }

        return availableInputMethodSubtypes;
    }


    /**
     * Scans cyclically from the IME after currentIndex and returns the first one that is not
     * auxiliary-only. For example, with 3 IMEs and currentIndex 2 it checks indexes 0 then 1. If
     * every other IME is auxiliary-only, it returns the current one.
     */
    private static InputMethodInfo getNextInputMethod(final int currentIndex, final List<InputMethodInfo> imiList) {
        final int N = imiList.size();
        // The loop starts at 1 and stops before N, so the current IME itself is never one of the
        // candidates.
        for (int i = 1; i < N; ++i) {
            final InputMethodInfo imi = imiList.get((currentIndex + i) % N);
            if (!isAuxiliaryOnly(imi)) {
                return imi;
            }
        }
        return imiList.get(currentIndex);
    }

    /**
     * Finds the first entry whose locale and extra value equal the given subtype's. A null subtype
     * or null entries never match, and a miss yields INVALID_INDEX.
     */
    private static int indexOfSubtype(final InputMethodSubtype subtype, final List<InputMethodSubtype> subtypes) {
        final int N = subtypes.size();
        for (int i = 0; i < N; ++i) {
            final InputMethodSubtype entry = subtypes.get(i);
            if (entry != null && subtype != null
                    && entry.getLocale().equals(subtype.getLocale())
                    && entry.getExtraValue().equals(subtype.getExtraValue())) {
                return i;
            }
        }
        return INVALID_INDEX;
    }

    /**
     * Counts the IMEs in imiList that offer a real keyboard. An IME counts if it has no subtypes,
     * has a non-auxiliary subtype, or has more than one auxiliary subtype when those are included.
     * If fewer than two IMEs count, the method falls back to asking whether the current IME has
     * more than one subtype in "keyboard" mode.
     */
    private boolean hasMultipleEnabledKeyboards(
            final boolean shouldIncludeAuxiliarySubtypes, final List<InputMethodInfo> imiList) {
        int keyboardCount = 0;
        for (final InputMethodInfo imi : imiList) {
            // The check sits at the top of the loop, so a second counted IME is only acted on at
            // the next iteration or after the loop.
            if (keyboardCount > 1) {
                return true; // Minor optimization. Avoid unnecessary loops.
            }
            final List<InputMethodSubtype> subtypeList = getSubtypesOfIme(
                    imi, true /* allowsImplicitlySelectedSubtypes */);
            if (subtypeList.isEmpty()) {
                ++keyboardCount; // ime without subtypes
                continue;
            }
            int auxiliaryKeyboards = 0;
            for (final InputMethodSubtype subtype : subtypeList) {
                if (subtype.isAuxiliary()) {
                    ++auxiliaryKeyboards;
                }
            }
            // Example: 3 subtypes with 2 auxiliary leave 1 non-auxiliary, so the IME counts
            // whether or not auxiliary subtypes are included.
            final int nonAuxiliaryKeyboards = subtypeList.size() - auxiliaryKeyboards;
            if (nonAuxiliaryKeyboards > 0
                    || (shouldIncludeAuxiliarySubtypes && auxiliaryKeyboards > 1)) {
                ++keyboardCount;
            }
        }
        if (keyboardCount > 1) {
            return true;
        }

        // Reached when at most one IME counted; with a single-IME list, as from
        // hasMultipleSubtypesInCurrentIme, this second check alone decides the result.
        int subtypes = 0;
        for (final InputMethodSubtype subtype : getSubtypesForCurrentIme(true)) {
            if ("keyboard".equals(subtype.getMode())) {
                ++subtypes;
            }
        }
        return subtypes > 1;
    }

    /**
     * Must be called before getInstance is used; repeated calls are ignored once compatHelper is
     * set.
     */
    public static void init(final Context context) {
        INSTANCE.initInstance(context);
    }

    private void initInstance(final Context context) {
        // Keeps one set of managers and one SubtypeCache for the whole process, even if init is
        // called again with another context.
        if (isInitialized()) {
            return;
        }

        compatHelper = new InputMethodManagerCompatWrapper(context);
        this.context = context;

        // The package name lets SubtypeCache pick this app's entry out of the system IME list.
        subtypeCache = new SubtypeCache(compatHelper.inputMethodManager, context.getPackageName());
        com.android.inputmethod.latin.utils.SubtypeLocaleUtils.init(context);

        // Fires off an async push of the selected additional subtypes to the system, so the
        // system's subtype list can still be stale right after init returns.
        updateAdditionalSubtypesAsync();
    }

    /**
     * True only when the IME declares at least one subtype and every declared subtype is
     * auxiliary; an IME with no subtypes counts as a main keyboard.
     */
    private static boolean isAuxiliaryOnly(final InputMethodInfo imi) {
        final int count = imi.getSubtypeCount();
        if (count == 0) {
            return false; // ime without any subtype's meaning it has a single main keyboard.
        }
        for (int index = 0; index < count; ++index) {
            final InputMethodSubtype subtype = imi.getSubtypeAt(index);
            if (!subtype.isAuxiliary()) {
                return false;
            }
        }
        return true;
    }

    /**
     * compatHelper is assigned only in initInstance, so a non-null value marks a completed init.
     */
    private boolean isInitialized() {
        return compatHelper != null;
    }

    private void checkInitialized() {
        isInitialized();
    }

    /**
     * Blocking call to the system; it runs on the IO scheduler from setAdditionalSubtypesAsync.
     */
    private void setAdditionalSubtypesSync(InputMethodSubtype[] subtypes) throws Throwable { compatHelper.inputMethodManager.setAdditionalInputMethodSubtypes(getCurrentImeId(), subtypes); }
    /**
     * Runs on the main thread after the async set: it clears the per-IME cache, re-reads the
     * current subtype, then refills cachedSubtypes from the IME's declared subtypes.
     */
    private void refreshAfterSet() throws Throwable { refreshSubtypes(); reloadSubtypeCache(); }


    /**
     * Switches to another IME and subtype from a background thread through an AsyncTask, using the
     * token of the service's input window.
     */
    private void switchInputMethodAsync(final String imeId, final InputMethodSubtype subtype, final InputMethodService service) {
        final IBinder token = service.getWindow().getWindow().getAttributes().token;
        // Without a window token the system cannot attribute the switch to this service, so the
        // request is dropped silently.
        if (token == null) {
            return;
        }

        final InputMethodManager inputMethodManager = getInputMethodManager();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(final Void... params) {
                inputMethodManager.setInputMethodAndSubtype(token, imeId, subtype);
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Blocking: computes the selected subtypes that match the preference-defined additional
     * subtypes and registers them for this IME; it runs on the IO scheduler.
     */
    private void updateAdditionalSubtypes() throws Throwable {
        final InputMethodSubtype[] subtypes = getSelectedSubtypesMatchingAdditional();
        compatHelper.inputMethodManager.setAdditionalInputMethodSubtypes(getCurrentImeId(), subtypes);
    }

    private void logSubtypes(List<InputMethodSubtype> enabledSubtypes) {
        for (InputMethodSubtype subtype : enabledSubtypes) {
            subtype.getDisplayName(context, context.getPackageName(), context.getApplicationInfo()).toString();
        }
    }

    /**
     * Always replaces currentSettings, even with a wrapper of null. The chosen locale is saved to
     * preferences only when both context and subtype are present.
     */
    private void updateCurrentSubtype(@Nullable final InputMethodSubtype subtype) {
        currentSettings = RichInputMethodSubtype.fromSubtype(subtype);
        if (context == null || subtype == null) return;
        Settings.writePrefCurrentLocale(PreferenceManager.getDefaultSharedPreferences(context), subtype.getLocale());
    }

    /**
     * Pushes the current settings and enabled subtypes to LanguageOnSpacebarUtils, then re-reads
     * the system's shortcut IMEs. It keeps only the first map entry in currentImeInfo and
     * currentSubtype, or null in both when the map is empty.
     */
    private void refreshShortcutState() {
        final RichInputMethodSubtype settings = getCurrentSettings();
        // Needs init to have set context; the system configuration locale is passed so the space
        // bar label can be compared against it.
        LanguageOnSpacebarUtils.onSubtypeChanged(settings, isSubtypeOnlyInCurrentIme(settings.getRawSubtype()), context.getResources().getConfiguration().locale);

        final List<InputMethodSubtype> subtypes = getSubtypesForCurrentIme(true);
        LanguageOnSpacebarUtils.setEnabledSubtypes(subtypes);

        InputMethodManager inputMethodManager = getInputMethodManager();
        final Map<InputMethodInfo, List<InputMethodSubtype>> shortcuts = inputMethodManager.getShortcutInputMethodsAndSubtypes();

        // Cleared first so that an empty shortcut map leaves hasShortcutIme false.
        currentImeInfo = null;
        currentSubtype = null;
        for (final InputMethodInfo info : shortcuts.keySet()) {
            final List<InputMethodSubtype> subtypesForInfo = shortcuts.get(info);
            currentImeInfo = info;
            currentSubtype = subtypesForInfo.size() > 0 ? subtypesForInfo.get(0) : null;
            break;
        }
    }

    /**
     * Static and test-only: it affects every later getCurrentSettings call and is never cleared by
     * the code here.
     */
    @VisibleForTesting
    static void setOverrideSubtype(@NonNull final InputMethodSubtype subtype) {
        overrideSettings = RichInputMethodSubtype.fromSubtype(subtype);
    }

    /**
     * Delegates to SubtypeCache, which returns the selected-subtype list for any non-null IME and
     * stores it per IME and per implicit flag until refreshSubtypes clears it.
     */
    private List<InputMethodSubtype> getSubtypesOfIme(final InputMethodInfo imi, final boolean allowsImplicitlySelectedSubtypes) {
        return subtypeCache.getSubtypes(imi, allowsImplicitlySelectedSubtypes);
    }

    /**
     * Finds the IME by equals in the list; null input or no match gives INVALID_INDEX.
     */
    private static int indexOfInputMethod(final InputMethodInfo inputMethodInfo, final List<InputMethodInfo> imiList) {
        if (inputMethodInfo == null) {
            return INVALID_INDEX;
        }

        for (int i = 0, N = imiList.size(); i < N; ++i) {
            if (imiList.get(i).equals(inputMethodInfo)) {
                return i;
            }
        }
        return INVALID_INDEX;
    }

    /**
     * Returns the static cache when it is filled. Otherwise it builds, without storing, the IME's
     * declared subtypes plus those from preferences, deduplicated through a HashSet, so the order
     * is not the declaration order.
     */
    public List<InputMethodSubtype> getAllSubtypes() {
        if (cachedSubtypes.size() == 0) {
            List<InputMethodSubtype> array = new ArrayList<>();

            InputMethodInfo info = getCurrentInputMethodInfo();
            if (info != null) {
                int count = info.getSubtypeCount();
                for (int i = 0; i < count; i++) {
                    InputMethodSubtype subtype = info.getSubtypeAt(i);
                    array.add(subtype);
                }
            }

            InputMethodSubtype[] additionalSubtypes = getAdditionalSubtypesFromSettings();
            Collections.addAll(array, additionalSubtypes);

            // Duplicates are removed by subtype equality; the HashSet then sets the order of the
            // returned list.
            Set<InputMethodSubtype> uniqueSet = new HashSet<>(array);
            array.clear();
            array.addAll(uniqueSet);
            return array;
        }
        return cachedSubtypes;
    }

    /**
     * Copies the enabled-subtype list into an array of the same size.
     */
    public InputMethodSubtype[] getEnabledSubtypesArray() {
        List<InputMethodSubtype> subtypes = getAllSubtypesStatic();
        InputMethodSubtype[] arr = new InputMethodSubtype[subtypes.size()];
        subtypes.toArray(arr);
        return arr;
    }

    /**
     * Subtypes for this package's IME; if that IME is not found, SubtypeCache returns the selected
     * subtypes directly.
     */
    public List<InputMethodSubtype> getSubtypesForCurrentIme(boolean allowsImplicitlySelectedSubtypes) {
        return getSubtypesOfIme(getCurrentInputMethodInfo(), allowsImplicitlySelectedSubtypes);
    }

    /**
     * Applies the keyboard count to every IME the system reports as enabled.
     */
    public boolean hasMultipleEnabledImes(final boolean shouldIncludeAuxiliarySubtypes) {
        final InputMethodManager imm = compatHelper.inputMethodManager;
        return hasMultipleEnabledKeyboards(shouldIncludeAuxiliarySubtypes, imm.getEnabledInputMethodList());
    }

    /**
     * Returns false when this package's IME cannot be found. Otherwise the single-element list can
     * count at most one keyboard, so the answer comes from the "keyboard"-mode subtype count of
     * the current IME.
     */
    public boolean hasMultipleSubtypesInCurrentIme(final boolean shouldIncludeAuxiliarySubtypes) {
        final InputMethodInfo imi = getCurrentInputMethodInfo();
        if (imi == null) {
            return false;
        }
        return hasMultipleEnabledKeyboards(shouldIncludeAuxiliarySubtypes, Collections.singletonList(imi));
    }

    /**
     * True after refreshShortcutState found at least one shortcut IME.
     */
    public boolean hasShortcutIme() {
        return currentImeInfo != null;
    }

    /**
     * Returns false if any enabled IME has no enabled subtypes, or if any non-auxiliary subtype
     * with a non-empty locale differs from the display locale. Subtypes with an empty locale are
     * skipped.
     */
    public boolean isSystemLocaleSameAsAllEnabledSubtypes() {
        final Locale displayLocale = context.getResources().getConfiguration().locale;
        final Set<InputMethodSubtype> subtypes = new HashSet<>();

        InputMethodManager inputMethodManager = getInputMethodManager();
        for (final InputMethodInfo imi : inputMethodManager.getEnabledInputMethodList()) {
            final List<InputMethodSubtype> enabledSubtypes = inputMethodManager
                    .getEnabledInputMethodSubtypeList(imi, true);
            // A single enabled IME without subtypes ends the check at once with false.
            if (enabledSubtypes.isEmpty()) {
                return false;
            }
            subtypes.addAll(enabledSubtypes); // All additional IMEs must have non-empty subtypes
        }
        for (final InputMethodSubtype subtype : subtypes) {
            if (subtype.isAuxiliary()) {
                continue; // Ignore auxiliary subtypes
            }
            if (!subtype.getLocale().isEmpty() &&
                    !displayLocale.equals(com.android.inputmethod.latin.utils.SubtypeLocaleUtils.getSubtypeLocale(subtype))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Re-applies the system's current subtype if it is among the selected ones, matched by locale
     * and extra value; otherwise it switches to the first selected subtype. With no selected
     * subtypes it only logs analytics events and does nothing.
     */
    public void switchToCurrentOrFirstSubtype(final InputMethodService service) {
        final InputMethodSubtype currentSubtype = compatHelper.inputMethodManager.getCurrentInputMethodSubtype();
        final List<InputMethodSubtype> enabledSubtypes = getSelectedSubtypes();
        AnalyticsLogger.getInstance().logEventOn(service, InputMethodSwitcher.class.getName(), "enable_sub_type_size", enabledSubtypes.size() + "");
        if(enabledSubtypes.size() == 0) {
            AnalyticsLogger.getInstance().logEventOn(service, InputMethodSwitcher.class.getName(), "enable_subtype_empty", "");
            return;
        }

        int nextSubtypeIndex = indexOfSubtype(currentSubtype, enabledSubtypes);
        // The index is used only as a found/not-found test here; the object applied is the one the
        // system reported.
        InputMethodSubtype nextSubtype = nextSubtypeIndex != -1 ? currentSubtype : enabledSubtypes.get(0);
        IBinder token = service.getWindow().getWindow().getAttributes().token;
        setInputMethodSubtype(token, nextSubtype);
    }

    /**
     * Called with the newly active subtype: it updates the settings wrapper before
     * refreshShortcutState reads it through getCurrentSettings.
     */
    public void onSubtypeChanged(@NonNull final InputMethodSubtype subtype) {
        updateCurrentSubtype(subtype);
        refreshShortcutState();
    }

    /**
     * Refills the static list with only the IME's declared subtypes, in declaration order; unlike
     * getEnabledSubtypes it leaves out the subtypes from preferences.
     */
    public void reloadSubtypeCache() {
        InputMethodInfo info = getCurrentInputMethodInfo();
        // Clearing and refilling under the list's own monitor keeps snapshot copies taken
        // elsewhere from seeing a half-filled list.
        synchronized (cachedSubtypes) {
            cachedSubtypes.clear();
            if (info != null) {
                int count = info.getSubtypeCount();
                for (int i = 0; i < count; i++) {
                    InputMethodSubtype subtype = info.getSubtypeAt(i);
                    cachedSubtypes.add(subtype);
                }
            }
        }
    }

    /**
     * Drops the cached per-IME lists and the resolved IME info, then rebuilds the current settings
     * and shortcut state from the system's current subtype.
     */
    public void refreshSubtypes() {
        subtypeCache.clear();
        updateCurrentSubtype(compatHelper.inputMethodManager.getCurrentInputMethodSubtype());
        refreshShortcutState();
    }

    /**
     * Blocking variant: registers the subtypes with the system on the calling thread, then
     * refreshes both caches in the same order as refreshAfterSet.
     */
    public void setAdditionalSubtypes(final InputMethodSubtype[] subtypes) {
        compatHelper.inputMethodManager.setAdditionalInputMethodSubtypes(getCurrentImeId(),
                subtypes);
        refreshSubtypes();
        reloadSubtypeCache();
    }

    /**
     * Runs the system call on the IO scheduler and refreshAfterSet on the main thread.
     */
    public void setAdditionalSubtypesAsync(final InputMethodSubtype[] subtypes) {
        disposables.add(Completable.fromAction(() -> setAdditionalSubtypesSync(subtypes))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::refreshAfterSet));
    }

    /**
     * Recomputes and registers the selected additional subtypes off the main thread, then
     * refreshes on the main thread; init calls this.
     */
    public void updateAdditionalSubtypesAsync() {
        disposables.add(Completable.fromAction(() -> updateAdditionalSubtypes())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::refreshSubtypes));
    }

    /**
     * Sets the subtype on this package's IME, using the id from getCurrentImeId.
     */
    public void setInputMethodSubtype(final IBinder token, final InputMethodSubtype subtype) {
        compatHelper.inputMethodManager.setInputMethodAndSubtype(token, getCurrentImeId(), subtype);
    }

    /**
     * Delegates to the compat wrapper; the returned value comes from isTokenValid alone.
     */
    public boolean isTokenValid(final IBinder binder, boolean defaultValue) {
        return compatHelper.isTokenValid(binder);
    }

    /**
     * Returns whatever switchToNextSubtype reports, which is true on each of its paths.
     */
    public boolean switchToNextSubtypeIfPossible(final IBinder token, final boolean forwards) {
        if (switchToNextSubtype(token, forwards)) return true;

        return false;
    }

    /**
     * Package-level, raw-typed access to getSelectedSubtypes for the nested SubtypeCache.
     */
    static List getSelectedSubtypesList() {
        return getSelectedSubtypes();
    }

    /**
     * Membership by locale and extra value, through indexOfSubtype.
     */
    private static boolean containsSubtype(final InputMethodSubtype subtype,
            final List<InputMethodSubtype> subtypes) {
        return indexOfSubtype(subtype, subtypes) != INVALID_INDEX;
    }

    /**
     * Checks the list SubtypeCache returns for the implicit flag.
     */
    public boolean isSubtypeInCurrentIme(final InputMethodSubtype subtype) {
        return containsSubtype(subtype, getSubtypesOfIme(getCurrentInputMethodInfo(),
                true /* allowsImplicitlySelectedSubtypes */));
    }

    /**
     * True when the subtype is found in the implicit list but not in the explicit one.
     */
    public boolean isSubtypeOnlyInCurrentIme(final InputMethodSubtype subtype) {
        final boolean containsInImplicit = isSubtypeInCurrentIme(subtype);
        final boolean containsInExplicit = containsSubtype(subtype, getSubtypesForCurrentIme(
                false /* allowsImplicitlySelectedSubtypes */));
        return containsInImplicit && !containsInExplicit;
    }

    /**
     * Moves to the next enabled IME that is not auxiliary-only, starting at that IME's first
     * subtype when it has any. Returns false only when this package's IME is not in the enabled
     * list.
     */
    private boolean switchToNextInputMethod(final IBinder token) {
        final InputMethodManager imm = compatHelper.inputMethodManager;
        final List<InputMethodInfo> imiList = imm.getEnabledInputMethodList();
        final int currentIndex = indexOfInputMethod(getCurrentInputMethodInfo(), imiList);
        if (currentIndex == INVALID_INDEX) {
            Log.w(LOG_TAG, "Can't find current IME in enabled IMEs");
            return false;
        }
        final InputMethodInfo nextImi = getNextInputMethod(currentIndex, imiList);
        final List<InputMethodSubtype> subtypes = getSubtypesOfIme(nextImi,
                true /* allowsImplicitlySelectedSubtypes */);
        // An IME with no subtypes is switched to by id alone.
        if (subtypes.isEmpty()) {
            imm.setInputMethod(token, nextImi.getId());
            return true;
        }
        final InputMethodSubtype firstSubtype = subtypes.get(0);
        imm.setInputMethodAndSubtype(token, nextImi.getId(), firstSubtype);
        return true;
    }

    /**
     * Cycles forward through the selected subtypes, wrapping at the end. Example: 3 selected with
     * the current one at index 2 gives index 0.
     */
    private boolean switchToNextSubtype(final IBinder token, final boolean onlyCurrentIme) {
        final InputMethodManager inputMethodManager = compatHelper.inputMethodManager;
        final InputMethodSubtype currentSubtype = this.getCurrentSubtype();
        final List<InputMethodSubtype> subtypes = getSelectedSubtypes();

        // With nothing selected there is nothing to switch to, yet true is still returned.
        if(subtypes.size() == 0) return true;

        // Position is found by locale and extra value, so a subtype object that is equal in those
        // terms but a different instance still matches.
        int nextSubtypeIndex = indexOfSubtype(currentSubtype, subtypes);
        if (nextSubtypeIndex == INVALID_INDEX) {
            Log.w(LOG_TAG, "Can't find current subtype in enabled subtypes: " + "subtype=" + com.android.inputmethod.latin.utils.SubtypeLocaleUtils.getSubtypeNameForLogging(currentSubtype));
            nextSubtypeIndex = 0;
        }
        // When the current subtype was not found, the index was set to 0, so this picks index 1
        // modulo the size, which is element 0 for a single-entry list.
        InputMethodSubtype nextSubtype = subtypes.get((nextSubtypeIndex + 1) % subtypes.size());
        setInputMethodSubtype(token, nextSubtype);
        return true;
    }

    /**
     * Switches to the shortcut IME found by refreshShortcutState; returns false when there is
     * none.
     */
    public boolean switchToShortcutIme(final InputMethodService context) {
        if (currentImeInfo == null) {
            return false;
        }
        switchInputMethodAsync(currentImeInfo.getId(), this.currentSubtype, context);
        return true;
    }

    /**
     * Cancels pending async subtype updates; CompositeDisposable disposes anything added after
     * this right away, so later async calls do not run.
     */
    public void dispose() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Searches the current IME's subtypes in four passes of decreasing strictness: an equal
     * Locale, then same language, country and variant, then same language and country, then
     * language only. Example: for en_US a subtype for en_GB matches only in the last pass. Returns
     * null when no pass matches.
     */
    public InputMethodSubtype findSubtypeForLocale(final Locale locale) {
        final List<InputMethodSubtype> subtypes = getSubtypesForCurrentIme(true);
        final int count = subtypes.size();

        for (int i = 0; i < count; ++i) {
            final InputMethodSubtype subtype = subtypes.get(i);
            if (SubtypeLocaleUtils.getSubtypeLocale(subtype).equals(locale))
                return subtype;
        }
        // Comparing parts rather than Locale.equals lets subtypes match even when other Locale
        // fields, such as script, differ.
        for (int i = 0; i < count; ++i) {
            final InputMethodSubtype subtype = subtypes.get(i);
            final Locale subtypeLocale = SubtypeLocaleUtils.getSubtypeLocale(subtype);
            if (subtypeLocale.getLanguage().equals(locale.getLanguage())
                    && subtypeLocale.getCountry().equals(locale.getCountry())
                    && subtypeLocale.getVariant().equals(locale.getVariant()))
                return subtype;
        }
        for (int i = 0; i < count; ++i) {
            final InputMethodSubtype subtype = subtypes.get(i);
            final Locale subtypeLocale = SubtypeLocaleUtils.getSubtypeLocale(subtype);

            if (subtypeLocale.getLanguage().equals(locale.getLanguage())
                    && subtypeLocale.getCountry().equals(locale.getCountry()))
                return subtype;
        }
        for (int i = 0; i < count; ++i) {
            final InputMethodSubtype subtype = subtypes.get(i);
            if (SubtypeLocaleUtils.getSubtypeLocale(subtype).getLanguage()
                    .equals(locale.getLanguage()))
                return subtype;
        }
        return null;
    }

    /**
     * Scans every declared subtype of the IME, not only the selected ones, for an exact locale
     * string and layout-set name. It returns null when nothing matches, when the IME is not found,
     * or when a NullPointerException is raised during the scan.
     */
    public InputMethodSubtype findSubtypeByLocaleAndLayout(final String languageTag, final String layout) {
        try {
            final InputMethodInfo imi = getCurrentInputMethodInfo();
            if (imi != null) {
                final int count = imi.getSubtypeCount();
                for (int i = 0; i < count; i++) {
                    final InputMethodSubtype subtype = imi.getSubtypeAt(i);
                    final String keyboardLayoutSetName = com.android.inputmethod.latin.utils.SubtypeLocaleUtils.getKeyboardLayoutSetName(subtype);
                    if (languageTag.equals(subtype.getLocale())
                            && layout.equals(keyboardLayoutSetName))
                        return subtype;
                }
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Parses the additional subtypes stored as a preference string; it needs context, so it only
     * works after init.
     */
    public InputMethodSubtype[] getAdditionalSubtypesFromSettings() {
        final String prefSubtypes = Settings.readPrefAdditionalSubtypes(
                PreferenceManager.getDefaultSharedPreferences(context),
                context.getResources());
        return com.android.inputmethod.latin.utils.AdditionalSubtypeUtils.createAdditionalSubtypesArray(prefSubtypes);
    }

    /**
     * Picks a fallback from the enabled subtypes: the first with locale "vi" if present, otherwise
     * the first in the list. The order of the list comes from the HashSet used to deduplicate it.
     * With no enabled subtypes it returns the system's current subtype, which may be null.
     */
    public InputMethodSubtype getFallbackSubtype() {
        List<InputMethodSubtype> subtypes = getEnabledSubtypes();
        if (subtypes != null && !subtypes.isEmpty()) {
            for (InputMethodSubtype subtype : subtypes) {
                if (subtype.getLocale().equals("vi")) {
                    return subtype;
                }
            }

            // Whether or not the default locale list is empty, the first subtype of the list ends
            // up being returned.
            LocaleList defaultLocales = LocaleList.getDefault();
            if (defaultLocales.isEmpty()) {
                for (InputMethodSubtype subtype : subtypes) {
                    if (!subtype.getLocale().equals("zz")) {
                        subtype.getLocale().contains("en");
                    }
                    return subtype;
                }
                return subtypes.get(0);
            }

            defaultLocales.get(0).toString();
            defaultLocales.get(0).getLanguage();

            // No subtype is picked by the default locale; the first one is used.
            for (InputMethodSubtype subtype : subtypes) {
            }

            return subtypes.get(0);
        }

        InputMethodSubtype imeSubtype = compatHelper.inputMethodManager.getCurrentInputMethodSubtype();

        if (imeSubtype != null) return imeSubtype;

        return null;
    }

    public String getKeyboardLayoutName() {
        RichInputMethodSubtype settings = getCurrentSettings();
        return com.android.inputmethod.latin.utils.SubtypeLocaleUtils.getKeyboardLayoutSetDisplayName(settings.getRawSubtype());
    }

    /**
     * Never returns null: the order is override, then the last recorded subtype, then a wrapper
     * built from null.
     */
    @NonNull
    public RichInputMethodSubtype getCurrentSettings() {
        if (overrideSettings != null) return overrideSettings;
        if (currentSettings != null) return currentSettings;
        return RichInputMethodSubtype.fromSubtype(null);
    }

    /**
     * The override check duplicates the first step of getCurrentSettings, so both paths give the
     * override's locale when one is set.
     */
    @NonNull
    public Locale getCurrentLocale() {
        if (overrideSettings != null) return overrideSettings.getLocale();
        return getCurrentSettings().getLocale();
    }

    /**
     * Keeps the selected subtypes that share locale and extra value with some subtype stored in
     * preferences; a selected subtype matching several stored ones appears once for each match.
     */
    public InputMethodSubtype[] getSelectedSubtypesMatchingAdditional() {
        final InputMethodSubtype[] subtypesFromSettings = getAdditionalSubtypesFromSettings();
        List<InputMethodSubtype> selectedAndAdditionalSubtypes = new ArrayList<>();
        for(InputMethodSubtype selected: getSelectedAllSubtypes()) {
            for (InputMethodSubtype additional: subtypesFromSettings) {
                if(selected.getLocale().equals(additional.getLocale()) && selected.getExtraValue().equals(additional.getExtraValue())){
                    selectedAndAdditionalSubtypes.add(selected);
                }
            }
        }

        InputMethodSubtype[] subtypes = new InputMethodSubtype[selectedAndAdditionalSubtypes.size()];
        selectedAndAdditionalSubtypes.toArray(subtypes);
        return subtypes;
    }

    /**
     * Maps the system's current subtype onto the merged list by locale and extra value, so the
     * object returned belongs to this list. It returns the first list entry when the system
     * reports none or no entry matches, and getFallbackSubtype when the list is empty.
     */
    public InputMethodSubtype getCurrentSubtype() {
        List<InputMethodSubtype> selectedSubtypes = getAllSubtypesStatic();

        if (selectedSubtypes == null || selectedSubtypes.size() <= 0) {
            return getFallbackSubtype();
        }

        InputMethodSubtype currentSubtype = compatHelper.inputMethodManager.getCurrentInputMethodSubtype();
        if(currentSubtype == null) return selectedSubtypes.get(0);

        // Exceptions from the comparison, such as a null extra value, are printed and that entry
        // is skipped.
        for (InputMethodSubtype subtype : selectedSubtypes) {
            try {
                if (subtype.getLocale().equals(currentSubtype.getLocale()) && subtype.getExtraValue().equals(currentSubtype.getExtraValue()))
                    return subtype;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return selectedSubtypes.get(0);
    }

    /**
     * Falls back to an empty string when this package's IME is not in the system list; the value
     * is passed as-is to the InputMethodManager calls here.
     */
    public String getCurrentImeId() {
        final InputMethodInfo info = getCurrentInputMethodInfo();
        if (info != null) {
            return info.getId();
        }
        return "";
    }

    /**
     * Resolved through SubtypeCache and remembered there until refreshSubtypes clears it.
     */
    public InputMethodInfo getCurrentInputMethodInfo() {
        return this.subtypeCache.getImeInfo();
    }

    /**
     * Exposes the system manager held by the compat wrapper; compatHelper is null until init.
     */
    public InputMethodManager getInputMethodManager() {
        checkInitialized();
        return compatHelper.inputMethodManager;
    }

    /**
     * Lazily fills the static list once with the IME's declared subtypes plus those from
     * preferences, deduplicated; later calls return the same list without re-reading preferences
     * until it is cleared.
     */
    public List<InputMethodSubtype> getEnabledSubtypes() {
        // The emptiness test happens before the lock, so two threads can both pass it; the work
        // done inside the lock is then repeated.
        if (cachedSubtypes.size() == 0) {

            InputMethodInfo info = getCurrentInputMethodInfo();
            synchronized (cachedSubtypes) {
                if (info != null) {
                    int count = info.getSubtypeCount();

                    for (int i = 0; i < count; i++) {
                        InputMethodSubtype subtype = info.getSubtypeAt(i);
                        cachedSubtypes.add(subtype);
                    }
                }

                InputMethodSubtype[] additionalSubtypes = getAdditionalSubtypesFromSettings();
                Collections.addAll(cachedSubtypes, additionalSubtypes);

                // get all unique subtypes, not even consider order
                Set<InputMethodSubtype> uniqueSet = new HashSet<>(cachedSubtypes);
                // The list is refilled from the set, so after this point its order is HashSet
                // order.
                cachedSubtypes.clear();
                cachedSubtypes.addAll(uniqueSet);
            }
        }
        return cachedSubtypes;
    }

    /**
     * Per-IME memo of subtype lists, kept separately for the implicit and explicit flags, plus the
     * resolved InputMethodInfo for this package; all access is synchronized on the cache.
     */
    private static class SubtypeCache {
        /**
         * Null until getImeInfo resolves it, and reset by clear.
         */
        private InputMethodInfo currentInfo;
        private final HashMap<InputMethodInfo, List<InputMethodSubtype>> subtypesByImeExplicit;
        private final HashMap<InputMethodInfo, List<InputMethodSubtype>> subtypesByImeImplicit;
        private final InputMethodManager inputMethodManager;
        private final String imePackageName;

        public SubtypeCache(final InputMethodManager imm,
                final String packageName) {
            inputMethodManager = imm;
            imePackageName = packageName;

            subtypesByImeImplicit = new HashMap<>();
            subtypesByImeExplicit = new HashMap<>();
        }

        public synchronized void clear() {
            currentInfo = null;
            subtypesByImeImplicit.clear();
            subtypesByImeExplicit.clear();
        }

        /**
         * A null IME bypasses the maps. For a non-null IME the first lookup stores the
         * selected-subtype list, and that same list object is returned until clear.
         */
        public synchronized List<InputMethodSubtype> getSubtypes(
                final InputMethodInfo imi, final boolean allowsImplicitlySelectedSubtypes) {
            if (imi == null) {
                return getSelectedSubtypesList();
            }
            final HashMap<InputMethodInfo, List<InputMethodSubtype>> cache =
                    allowsImplicitlySelectedSubtypes ? subtypesByImeImplicit : subtypesByImeExplicit;
            final List<InputMethodSubtype> subtypesOrNull = cache.get(imi);
            if (subtypesOrNull != null) {
                return subtypesOrNull;
            }
            // The stored value does not depend on which IME or flag was asked for; both maps store
            // the selected subtypes.
            final List<InputMethodSubtype> subtypes = getSelectedSubtypesList();
            cache.put(imi, subtypes);
            return subtypes;
        }

        /**
         * Returns the first IME in the system list whose package equals this app's, caching it; a
         * miss returns null and is retried on the next call.
         */
        public synchronized InputMethodInfo getImeInfo() {
            if (currentInfo != null) {
                return currentInfo;
            }
            for (final InputMethodInfo imi : inputMethodManager.getInputMethodList()) {
                if (imi.getPackageName().equals(imePackageName)) {
                    currentInfo = imi;
                    return imi;
                }
            }
            return null;
        }
    }
}
