/*
 * Static helpers over the language table in AppDatabase and over the keyboard's input method
 * subtypes. initialize seeds or tops up the table depending on its row count. An empty table is
 * filled from the subtypes, with those matching system locales enabled, and a small table gets the
 * ko_KR subtype added. A one-time Russian locale update guarded by the AppPreferences initialized
 * flag follows both non-empty cases. getInputMethodLanguages separately builds a sorted list of
 * display names and flag emoji straight from the subtypes, without touching the database.
 */
package com.elrelin.neonledkeyboard.repository;

import android.content.Context;
import android.os.LocaleList;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodSubtype;

import androidx.lifecycle.LiveData;

import com.android.inputmethod.latin.InputMethodSwitcher;
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils;
import com.elrelin.neonledkeyboard.base.utils.AppInitializer;
import com.elrelin.neonledkeyboard.model.InputLanguage;
import com.elrelin.neonledkeyboard.room.AppDatabase;
import com.elrelin.neonledkeyboard.util.AnalyticsLogger;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.util.LocaleNames;

import entity.LanguageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class LanguageRepository {
    /**
     * Orders by the name field using String.compareTo, which is case-sensitive, so uppercase
     * initials sort before lowercase ones.
     */
    private static Comparator<InputLanguage> NAME_COMPARATOR = (object1, object2) -> object1.name.compareTo(object2.name);

    public static void updateLocale(Context context, String locale) {
        AppDatabase.getInstance(context).languageDao().enableLanguage(locale);
    }

    public static LiveData<List<LanguageEntity>> getLanguagesLiveData(Context context) {
        return AppDatabase.getInstance(context).languageDao().observeAll();
    }

    public static List<LanguageEntity> getLanguages(Context context) {
        return AppDatabase.getInstance(context).languageDao().getAll();
    }

    public static List<InputLanguage> getInputMethodLanguages(Context context) {
        InputMethodSwitcher.init(context);
        InputMethodInfo inputMethodInfo = InputMethodSwitcher.getInstance().getCurrentInputMethodInfo();
        if (inputMethodInfo != null) {
            int size = inputMethodInfo.getSubtypeCount();

            List<InputLanguage> languages = new ArrayList<>();

            for (int i = 0; i < size; i++) {
                InputMethodSubtype subtype = inputMethodInfo.getSubtypeAt(i);
                String language = SubtypeLocaleUtils.getKeyboardLayoutSetName(subtype);
                String language_ = subtype.getDisplayName(context, context.getPackageName(), context.getApplicationInfo()).toString();
                String locale = SubtypeLocaleUtils.getSubtypeLocale(subtype).toString();
                // Two-character locales such as "hi" go through getCountryCode and give "IN";
                // longer ones take their last two characters, so "en_US" gives "US". A
                // one-character locale would make substring throw.
                String countryCode = locale.length() == 2 ? getCountryCode(locale) : locale.substring(locale.length() - 2);
                String flag = toFlagEmoji(countryCode);
                // Telugu, Hindi and Kannada subtypes all share the language key "hindi", while
                // each keeps its own display name in language_.
                if (language.equals("telugu") || language.equals("hindi") || language.equals("kannada")) {
                    language = "hindi";
                }
                System.out.println("debug-respository:" + language + " --- " + language_ + " --- " + locale);
                languages.add(new InputLanguage(language_, language, flag));
            }
            // Sorts in place before returning, so callers get the list already ordered by name.
            Collections.sort(languages, NAME_COMPARATOR);
            return languages;
        }

        // A null InputMethodInfo yields an empty, modifiable list rather than null.
        return new ArrayList<>();
    }

    /**
     * Maps a bare two-letter language code to a country code for the flag, for example "da" to
     * "DK". Any unlisted code is simply uppercased, so "ja" becomes "JA", which toFlagEmoji still
     * turns into a regional-indicator pair.
     */
    private static String getCountryCode(String code) {
        switch (code) {
            case "zu":
            case "af":
                return "ZA";
            case "cs":
                return "CZ";
            case "da":
                return "DK";
            case "de":
                return "AT";
            case "fi":
                return "FI";
            case "sw":
                return "KE";
            case "fa":
                return "IR";
            case "fr":
                return "FR";
            case "el":
                return "GR";
            case "hr":
                return "HR";
            case "hu":
                return "HU";
            case "it":
                return "IT";
            case "is":
                return "IS";
            case "nb":
                return "NO";
            case "pl":
                return "PL";
            case "ro": {
                return "RO";
            }
            case "sr":
                return "RS";
            case "bg":
                return "BG";
            case "ru":
                return "RU";
            case "sk":
                return "SK";
            case "sl":
                return "SI";
            case "es":
                return "CU";
            case "sv":
                return "AX";
            case "tl":
                return "PH";
            case "vi":
                return "VN";
            case "tr":
                return "TR";
            case "uk":
                return "UA";
            case "ar":
                return "AE";
            case "ca":
                return "AD";
            case "ky":
                return "KG";
            case "hi":
                return "IN";
            case "th":
                return "TH";
            case "lt":
                return "LT";
            case "lv":
                return "LV";
            case "mk":
                return "MK";
            case "nl":
                return "NL";
            default:
                return code.toUpperCase();

        }
    }

    /**
     * Turns two uppercase ASCII letters into a flag by shifting each from 'A' (0x41) onto the
     * Unicode regional indicator block starting at U+1F1E6, so "VN" gives U+1F1FB followed by
     * U+1F1F3. Fewer than two characters makes codePointAt throw, and lowercase letters land
     * outside the indicator range.
     */
    private static String toFlagEmoji(String code) {
        int firstUnicode = Character.codePointAt(code, 0) - 0x41 + 0x1F1E6;
        int secondUnicode = Character.codePointAt(code, 1) - 0x41 + 0x1F1E6;

        // Each code point is above U+FFFF, so toChars returns a surrogate pair and the result is
        // four chars long.
        char[] firstChar = Character.toChars(firstUnicode);
        char[] secondChar = Character.toChars(secondUnicode);

        return new String(firstChar) + new String(secondChar);
    }

    public static LiveData<List<LanguageEntity>> getLanguagesLiveByState(Context context, int state) {
        return AppDatabase.getInstance(context).languageDao().observeEnabled(state);
    }

    public static List<LanguageEntity> getLanguagesByState(Context context, int state) {
        return AppDatabase.getInstance(context).languageDao().getEnabled(state);
    }

    public static int getLanguageCount(Context context) {
        return AppDatabase.getInstance(context).languageDao().count();
    }

    /**
     * Copies the default LocaleList in preference order, so index 0 is the user's first language.
     * The first-run path handles an empty result separately.
     */
    public static List<Locale> getSystemLocales() {
        List<Locale> locales = new ArrayList<>();
        LocaleList localeList = LocaleList.getDefault();
        for (int i = 0; i < localeList.size(); i++) {
            locales.add(localeList.get(i));
        }
        return locales;
    }

    public static void initialize(Context context) {
        // A null context returns before any initializer or database work.
        if (context == null) {
            return;
        }
        AppInitializer.getInstance().init(context);
        // The subtypes are read from the input method switcher, which the app's screens may reach
        // before the keyboard has started it.
        InputMethodSwitcher.init(context);
        int count = getLanguageCount(context);
        Timber.tag("LanguageRepository").d("init: count = %s", count);
        // An empty table is seeded from system locales. That path sets the initialized flag
        // itself, and the return also skips the Russian step.
        if (count == 0) {
            initializeFromSystemLocales(context);
            return;
        } else if (count <= 74) {
            initializeKoreanSubtypes(context);
        }
        initializeRussianDefault(context);
    }

    /**
     * Initially the database is empty, so the languages are initialized from the phone's system
     * locales. If none of them is supported, en_US is enabled.
     *
     * @param context The context of the application that manage the languages.
     */
    private static void initializeFromSystemLocales(Context context) {
        List<Locale> systemLocales = getSystemLocales();
        List<LanguageEntity> languageEntities = new ArrayList<>();
        // Every subtype is mapped, and subtypes the mapper turns into null are neither enabled nor
        // stored.
        List<InputMethodSubtype> subtypes = InputMethodSwitcher.getInstance().getAllSubtypes();

        LanguageEntity enUS = null; // default language
        boolean hasEnabledLanguage = false;
        for (InputMethodSubtype subtype : subtypes) {
            LanguageEntity languageEntity = LocaleNames.toSubtypeInfo(context, subtype);
            if (languageEntity != null) {
                for (Locale locale : systemLocales) {
                    // Prefix match, so a system locale "en_GB" enables an entity with locale "en"
                    // but not one with "en_US"; several entities can be enabled this way.
                    if (locale.toString().startsWith(languageEntity.locale)) {
                        languageEntity.isEnabled = true;
                        hasEnabledLanguage = true;
                    }

                }
                languageEntities.add(languageEntity);
                // Remembers the en_US entity for the fallback below; if several map to en_US, the
                // last one wins.
                enUS = languageEntity.locale.equals("en_US") ? languageEntity : enUS;
            }
        }

        // With no match, the reason is logged first: either no system locales at all, or the first
        // system locale's language code reported as unsupported. en_US is then enabled as the
        // fallback; without an en_US entity that absence is logged too and nothing is enabled.
        if (!hasEnabledLanguage) {
            if (systemLocales.isEmpty()) {
                AnalyticsLogger.getInstance().logEventOn(context, LanguageRepository.class.getName(), "event_sys_locale_empty", "");
            } else {
                // no language of the user is supported, log it
                String firstLanguageCode = systemLocales.get(0).getLanguage();
                AnalyticsLogger.getInstance().logEventOn(context, LanguageRepository.class.getName(), "event_no_support_language", firstLanguageCode);
            }
            if (enUS != null) {
                enUS.isEnabled = true;
            } else {
                AnalyticsLogger.getInstance().logEventOn(context, LanguageRepository.class.getName(), "event_en_us_not_found", "");
            }

        }

        // add all languages that are supported by the input subtypes
        AppDatabase.getInstance(context).languageDao().insertAll(languageEntities);
        // The flag is set after the insert, so initializeRussianDefault does nothing while it
        // stays set.
        AppPreferences.setMigratedRussianEnableLanguage(true);
    }

    /**
     * Adds the Korean subtype to the stored languages, enabled if it matches a system locale.
     *
     * @param context The context of the application that manage the languages.
     */
    private static void initializeKoreanSubtypes(Context context) {
        List<String> locales = new ArrayList<>();
        List<Locale> systemLocales = getSystemLocales();
        // Subtype locales are compared by exact list membership, so only a subtype whose getLocale
        // is "ko_KR" is picked.
        locales.add("ko_KR");
        // A locale already stored is not added again, so repeated starts add no rows.
        for (LanguageEntity stored : getLanguages(context)) {
            locales.remove(stored.locale);
        }
        List<LanguageEntity> languageEntities = new ArrayList<>();
        for (InputMethodSubtype subtype : InputMethodSwitcher.getInstance().getAllSubtypes()) {
            if (locales.contains(subtype.getLocale())) {
                LanguageEntity languageEntity = LocaleNames.toSubtypeInfo(context, subtype);
                if (languageEntity != null) {
                    for (Locale locale : systemLocales) {
                        // Unlike the first-run path this needs an exact match: system "ko_KR"
                        // enables the entity, system "ko" does not.
                        if (languageEntity.locale.equals(locale.toString())) {
                            languageEntity.isEnabled = true;
                        }
                    }
                    languageEntities.add(languageEntity);
                }
            }
        }
        // Called even when no subtype matched, in which case an empty list is passed.
        AppDatabase.getInstance(context).languageDao().insertAll(languageEntities);
    }

    /**
     * Once, updates the "ru" locale if a system locale is Russian.
     *
     * @param context The context of the application that manage the languages.
     */
    private static void initializeRussianDefault(Context context) {
        // Runs only while the initialized flag is false, and sets the flag afterwards even if no
        // Russian locale was found.
        if (!AppPreferences.isMigratedRussianEnableLanguage()) {
            List<Locale> systemLocales = getSystemLocales();
            for (Locale locale : systemLocales) {
                // Any system locale starting with "ru", such as "ru_RU", triggers the update;
                // several such locales repeat the same updateLocale call.
                if (locale.toString().startsWith("ru")) {
                    updateLocale(context, "ru");
                }
            }
            AppPreferences.setMigratedRussianEnableLanguage(true);
        }
    }

    /**
     * The list form goes to the DAO's updateAll, while the varargs form below goes to update.
     */
    public static void insertLanguages(Context context, List<LanguageEntity> languageEntities) {
        AppDatabase.getInstance(context).languageDao().updateAll(languageEntities);
    }

    public static void insertLanguages(Context context, LanguageEntity... languageEntities) {
        AppDatabase.getInstance(context).languageDao().update(languageEntities);
    }

}
