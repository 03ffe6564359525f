/*
 * Carries one optional navigation argument, transitionName, for the theme screen, kept in a raw
 * HashMap keyed by the argument name. fromBundle and fromSavedStateHandle copy the value in and
 * store null when the source lacks the key, so an instance parsed this way always holds the key.
 * toBundle and toSavedStateHandle copy it back out, writing null when the key is absent. Builder
 * collects the value in its own map, and build copies that map, so later builder edits do not
 * reach built instances.
 */
package com.elrelin.neonledkeyboard.ui.main.theme;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ThemeFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();
    private ThemeFragmentArgs() {
    }

    private ThemeFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ThemeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ThemeFragmentArgs __result = new ThemeFragmentArgs();
        // Sets the class loader on the bundle before any value is read from it.
        bundle.setClassLoader(ThemeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("transitionName")) {
            String transitionName;
            transitionName = bundle.getString("transitionName");
            __result.arguments.put("transitionName", transitionName);
        } else {
            // A missing key is stored as an explicit null rather than left out, which affects key
            // presence in equals.
            __result.arguments.put("transitionName", null);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ThemeFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ThemeFragmentArgs __result = new ThemeFragmentArgs();
        if (savedStateHandle.contains("transitionName")) {
            String transitionName;
            transitionName = savedStateHandle.get("transitionName");
            __result.arguments.put("transitionName", transitionName);
        } else {
            __result.arguments.put("transitionName", null);
        }
        return __result;
    }

    @Nullable
    public String getTransitionName() {
        // Returns null both when the key is absent and when it maps to null.
        return (String) arguments.get("transitionName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("transitionName")) {
            String transitionName = (String) arguments.get("transitionName");
            __result.putString("transitionName", transitionName);
        } else {
            // Reached only for an instance built without setTransitionName; the output still gets
            // the key, holding null.
            __result.putString("transitionName", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("transitionName")) {
            String transitionName = (String) arguments.get("transitionName");
            __result.set("transitionName", transitionName);
        } else {
            __result.set("transitionName", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ThemeFragmentArgs that = (ThemeFragmentArgs) object;
        // Key presence is compared as well as the value: Builder().build() has no key, while
        // fromBundle of an empty bundle holds the key mapped to null, so the two are unequal.
        if (arguments.containsKey("transitionName") != that.arguments.containsKey("transitionName")) {
            return false;
        }
        if (getTransitionName() != null ? !getTransitionName().equals(that.getTransitionName()) : that.getTransitionName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the value is hashed, so both instances above hash to 31*1+0 = 31; a value of "a"
        // (hash 97) gives 31+97 = 128.
        result = 31 * result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ThemeFragmentArgs{"
                + "transitionName=" + getTransitionName()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull ThemeFragmentArgs original) {
            // Copies the entries, so later setters on this builder leave the original instance
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public ThemeFragmentArgs build() {
            // The constructor copies this map, so reusing the builder afterwards does not alter
            // the returned instance.
            ThemeFragmentArgs result = new ThemeFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setTransitionName(@Nullable String transitionName) {
            this.arguments.put("transitionName", transitionName);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        @Nullable
        public String getTransitionName() {
            return (String) arguments.get("transitionName");
        }
    }
}
