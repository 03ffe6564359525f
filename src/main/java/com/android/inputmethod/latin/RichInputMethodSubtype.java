/*
 * Pairs an optional input method subtype with its locale, worked out once when the object is made.
 * A missing subtype gets the root locale, so getLocale never answers null, while getRawSubtype
 * hands back the subtype as given, null included. Instances are made only through fromSubtype.
 */
package com.android.inputmethod.latin;

import android.view.inputmethod.InputMethodSubtype;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.inputmethod.latin.utils.SubtypeLocaleUtils;

import java.util.Locale;

/**
 * A subtype with its locale worked out; stands for "no language" when there is no subtype.
 */
public final class RichInputMethodSubtype {
    @Nullable
    private final InputMethodSubtype subtype;
    @NonNull
    private final Locale locale;

    private RichInputMethodSubtype(@Nullable final InputMethodSubtype subtype) {
        this.subtype = subtype;
        // Only a real subtype is passed to the locale lookup; null maps straight to Locale.ROOT.
        this.locale = subtype == null ? Locale.ROOT : SubtypeLocaleUtils.getSubtypeLocale(subtype);
    }

    @NonNull
    public static RichInputMethodSubtype fromSubtype(@Nullable final InputMethodSubtype subtype) {
        return new RichInputMethodSubtype(subtype);
    }

    @Nullable
    public InputMethodSubtype getRawSubtype() {
        return subtype;
    }

    @NonNull
    public Locale getLocale() {
        return locale;
    }
}
