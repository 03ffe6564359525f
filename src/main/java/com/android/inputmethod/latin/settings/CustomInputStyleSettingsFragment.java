package com.android.inputmethod.latin.settings;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.android.inputmethod.latin.InputMethodSwitcher;
import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils;
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.repository.LanguageRepository;
import com.elrelin.neonledkeyboard.room.AppDatabase;
import com.elrelin.neonledkeyboard.ui.wiget.ConfirmDialog;
import com.elrelin.neonledkeyboard.util.LocaleNames;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import app.databinding.AdditionalSubtypeDialogBinding;
import app.databinding.ItemCustomInputBinding;
import entity.LanguageEntity;
import kotlin.Unit;

/**
 * Custom input styles: a language of the keyboard's subtypes paired with a keyboard layout. The
 * styles are kept in the preference {@link Settings#readPrefAdditionalSubtypes} reads, as
 * {@code locale:layout} entries joined by {@code ;}, and handed to the system as additional
 * subtypes, and each has an enabled row in the languages table. The host's save button calls
 * {@link #addCustomInputStyle()}; a tap on a style opens its dialog to change or remove it.
 */
public class CustomInputStyleSettingsFragment extends Fragment {
    /** The layouts a style can name. */
    static final String[] PREDEFINED_LAYOUTS = {"qwerty", "qwertz", "azerty", "dvorak", "colemak", "pcqwerty"};
    private static final String PREF_SUBTYPE_SEPARATOR = ";";

    private Spinner languageSpinner;
    private Spinner layoutSpinner;
    private LinearLayout styleList;
    /** The locales offered, in the order of the language spinner. */
    private final List<String> locales = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_input_style_settings, container, false);
        languageSpinner = view.findViewById(R.id.spinner_language);
        layoutSpinner = view.findViewById(R.id.spinner_layout);
        styleList = view.findViewById(R.id.layout_custom_input_styles);
        Context context = inflater.getContext();
        InputMethodSwitcher.init(context.getApplicationContext());

        // One entry a locale, named in the user's language and sorted by that name.
        TreeMap<String, String> localesByName = new TreeMap<>();
        for (InputMethodSubtype subtype : InputMethodSwitcher.getInstance().getAllSubtypes()) {
            localesByName.put(SubtypeLocaleUtils.getSubtypeLocale(subtype).getDisplayName(), subtype.getLocale());
        }
        locales.clear();
        locales.addAll(localesByName.values());
        languageSpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item,
                new ArrayList<>(localesByName.keySet())));
        List<String> layoutNames = new ArrayList<>();
        for (String layout : PREDEFINED_LAYOUTS) {
            layoutNames.add(layout.toUpperCase(Locale.ROOT));
        }
        layoutSpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, layoutNames));
        showStyles(inflater);
        return view;
    }

    public void addCustomInputStyle() {
        addCustomInputStyle(languageSpinner, layoutSpinner);
    }

    /**
     * Adds the language and layout chosen in the spinners as a style, unless it is there already,
     * gives the system the new set of additional subtypes, inserts its languages row, and offers to
     * open the system screen where the new style is enabled.
     */
    private void addCustomInputStyle(Spinner languageSpinner, Spinner layoutSpinner) {
        int languagePosition = languageSpinner.getSelectedItemPosition();
        int layoutPosition = layoutSpinner.getSelectedItemPosition();
        if (languagePosition < 0 || languagePosition >= locales.size() || layoutPosition < 0) {
            return;
        }
        String style = locales.get(languagePosition) + ":" + PREDEFINED_LAYOUTS[layoutPosition];
        Context context = getActivity();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String styles = Settings.readPrefAdditionalSubtypes(prefs, context.getResources());
        for (String existing : styles.split(PREF_SUBTYPE_SEPARATOR)) {
            if (existing.equals(style)) {
                return;
            }
        }
        saveStyles(context, styles.isEmpty() ? style : styles + PREF_SUBTYPE_SEPARATOR + style);
        InputMethodSwitcher switcher = InputMethodSwitcher.getInstance();
        insertLanguage(context, AdditionalSubtypeUtils.createAdditionalSubtypesArray(style)[0]);
        new ConfirmDialog(context, () -> {
            openSubtypeSettings(context, switcher.getCurrentImeId());
            return Unit.INSTANCE;
        }).showDialog();
    }

    private void showStyles(LayoutInflater inflater) {
        styleList.removeAllViews();
        for (InputMethodSubtype subtype : InputMethodSwitcher.getInstance().getAdditionalSubtypesFromSettings()) {
            ItemCustomInputBinding item = ItemCustomInputBinding.inflate(inflater, styleList, true);
            item.title.setText(styleName(subtype));
            item.getRoot().setOnClickListener(v -> showStyleDialog(subtype));
        }
    }

    private static String styleName(InputMethodSubtype subtype) {
        return SubtypeLocaleUtils.getSubtypeLocale(subtype).getDisplayName() + " ("
                + SubtypeLocaleUtils.getKeyboardLayoutSetDisplayName(subtype) + ")";
    }

    /**
     * The style's row in the languages table, enabled and named as the list names it. A table not
     * filled yet gets the row when it is filled from the subtypes.
     */
    private static void insertLanguage(Context context, InputMethodSubtype subtype) {
        if (LanguageRepository.getLanguageCount(context) == 0) {
            return;
        }
        LanguageEntity language = LocaleNames.toSubtypeInfo(context, subtype);
        language.displayName = language.name = styleName(subtype);
        language.isEnabled = true;
        AppDatabase.getInstance(context).languageDao().insert(language);
    }

    /** Save puts the dialog's language and layout in the style's place, Remove drops the style. */
    private void showStyleDialog(InputMethodSubtype subtype) {
        Context context = getActivity();
        AdditionalSubtypeDialogBinding dialogBinding = AdditionalSubtypeDialogBinding.inflate(LayoutInflater.from(context));
        dialogBinding.title.setText(styleName(subtype));
        dialogBinding.subtypeLocaleSpinner.setAdapter(languageSpinner.getAdapter());
        dialogBinding.subtypeLocaleSpinner.setSelection(locales.indexOf(subtype.getLocale()));
        dialogBinding.keyboardLayoutSetSpinner.setAdapter(layoutSpinner.getAdapter());
        dialogBinding.keyboardLayoutSetSpinner.setSelection(Arrays.asList(PREDEFINED_LAYOUTS)
                .indexOf(SubtypeLocaleUtils.getKeyboardLayoutSetName(subtype)));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogBinding.getRoot()).show();
        dialogBinding.btnSave.setOnClickListener(v -> {
            dialog.dismiss();
            removeCustomInputStyle(context, subtype);
            addCustomInputStyle(dialogBinding.subtypeLocaleSpinner, dialogBinding.keyboardLayoutSetSpinner);
        });
        dialogBinding.btnRemove.setOnClickListener(v -> {
            dialog.dismiss();
            removeCustomInputStyle(context, subtype);
        });
        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /** Drops the style from the preference, the system's additional subtypes and the languages table. */
    private void removeCustomInputStyle(Context context, InputMethodSubtype subtype) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        List<String> styles = new ArrayList<>(Arrays.asList(
                Settings.readPrefAdditionalSubtypes(prefs, context.getResources()).split(PREF_SUBTYPE_SEPARATOR)));
        styles.remove(subtype.getLocale() + ":" + SubtypeLocaleUtils.getKeyboardLayoutSetName(subtype));
        saveStyles(context, String.join(PREF_SUBTYPE_SEPARATOR, styles));
        AppDatabase.getInstance(context).languageDao().deleteByLocaleAndExtraValues(subtype.getLocale(), subtype.getExtraValue());
    }

    /** Keeps the styles in the preference, hands them to the system and lists them again. */
    private void saveStyles(Context context, String styles) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(Settings.PREF_CUSTOM_INPUT_STYLES, styles).apply();
        InputMethodSwitcher switcher = InputMethodSwitcher.getInstance();
        switcher.setAdditionalSubtypes(switcher.getAdditionalSubtypesFromSettings());
        showStyles(LayoutInflater.from(context));
    }

    private static void openSubtypeSettings(Context context, String imeId) {
        Intent intent = new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS);
        intent.putExtra(android.provider.Settings.EXTRA_INPUT_METHOD_ID, imeId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
