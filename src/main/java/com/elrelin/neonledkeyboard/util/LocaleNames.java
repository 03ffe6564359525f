/*
 * Maps locale strings to display language names through a fixed lookup table, and copies the
 * fields of an InputMethodSubtype into a LanguageEntity.
 */
package com.elrelin.neonledkeyboard.util;

import android.content.Context;
import android.view.inputmethod.InputMethodSubtype;

import entity.LanguageEntity;

import java.util.HashMap;

public class LocaleNames {

    /**
     * Keys are matched exactly, so the caller must pass the same case and region suffix. Several
     * keys share one name, e.g. en_IN, en_GB and en_US all give English. The table is filled once
     * in a static initializer and is not changed in this class.
     */
    private static HashMap<String, String> LOCALE_NAMES = new HashMap<String, String>() {{
        put("af", "Afrikaans");
        put("ar", "Arabic");
        put("hy_AM", "Armenia");
        put("az_AZ", "Azerbaijani");
        put("bn_BD", "Hindi");
        put("bn_IN", "Hindi");
        put("eu_ES", "Spanish");
        put("be_BY", "belarusian");
        put("bg", "Bulgaria");
        put("ca", "Catalan");
        put("hr", "Croatia");
        put("cs", "Czech");
        put("da", "Danish");
        put("nl", "netherlands");
        put("ln_BE", "netherlands");
        put("nl_BE", "netherlands");
        put("en_IN", "English");
        put("en_GB", "English");
        put("en_US", "English");
        put("eo", "Esperanto");
        put("et_EE", "Estonian");
        put("tl", "Tagalog");
        put("fi", "Finnish");
        put("fr", "French");
        put("fr_CA", "French");
        put("fr_CH", "French");
        put("gl_ES", "Spanish");
        put("ka_GE", "Georgia");
        put("de", "German");
        put("de_CH", "German");
        put("el", "Greek");
        put("iw", "Hebrew");
        put("hi", "Hindi");
        put("hu", "Hungary");
        put("is", "Icelandic");
        put("in", "Indonesia");
        put("it", "Italy");
        put("it_CH", "Italy");
        put("kn_IN", "Kannada");
        put("kk", "Kazakh");
        put("km_KH", "Khmer");
        put("ko_KR", "Korean");
        put("ky", "Kyrgyz");
        put("lo_LA", "Lao");
        put("lv", "Latvia");
        put("lt", "Lithuania");
        put("mk", "Macedonia");
        put("ms_MY", "Malaysia");
        put("ml_IN", "hindi");
        put("mr_IN", "Hindi");
        put("mn_MN", "Mongolia");
        put("ne_NP", "Nepal");
        put("nb", "norway");
        put("fa", "Persian");
        put("pl", "poland");
        put("pt_BR", "Portuguese");
        put("pt_PT", "Portuguese");
        put("ro", "Romanian");
        put("ru", "Russian");
        put("sr", "Serbian");
        put("sr_ZZ", "Serbian");
        put("sk", "Slovak");
        put("sl", "Slovenian");
        put("es", "Spanish");
        put("es_419", "Spanish");
        put("es_US", "Spanish");
        put("sw", "hindi");
        put("sv", "sv_sweden");
        put("ta_IN", "Hindi");
        put("ta_SG", "Hindi");
        put("te_IN", "Hindi");
        put("th", "Thailand");
        put("tr", "Turkey");
        put("uk", "Ukrainian");
        put("uz_UZ", "Uzbekistan");
        put("vi_VN", "Vietnamese");
        put("zu", "Zulu");
    }};

    /**
     * Returns null for a null subtype. The display name is resolved against this app's package and
     * is also the name the language screen shows and searches.
     */
    public static LanguageEntity toSubtypeInfo(Context context, InputMethodSubtype ims) {
        if (ims != null) {
            LanguageEntity info = new LanguageEntity();
            // A subtype's hash code is its subtype id when it was given one.
            info.subtypeId = ims.hashCode();
            // toString is called on the CharSequence result, so any text styling is dropped;
            // displayName and name hold the same string.
            String displayName = ims.getDisplayName(context, context.getPackageName(), context.getApplicationInfo()).toString();
            info.displayName = displayName;
            info.name = displayName;
            // getLocale gives the underscore form, e.g. en_US, which the LOCALE_NAMES keys use,
            // while subtypeTag below holds the BCP 47 form, e.g. en-US, or an empty string when
            // the subtype declares no tag.
            info.locale = ims.getLocale();
            info.extraValues = ims.getExtraValue();
            info.iconRes = ims.getIconResId();
            info.nameRes = ims.getNameResId();
            info.isAscii = ims.isAsciiCapable();
            info.isAuxiliary = ims.isAuxiliary();
            info.overrideEnable = ims.overridesImplicitlyEnabledSubtype();
            info.subtypeTag = ims.getLanguageTag();
            info.subtypeMode = ims.getMode();
            return info;
        }
        return null;
    }

    /**
     * Returns null for any locale missing from the table, including a bare language where only
     * regional keys exist, e.g. en, and also for null, since HashMap.get accepts a null key.
     */
    public static String getLanguageName(String locale) {
        return LOCALE_NAMES.get(locale);
    }
}
