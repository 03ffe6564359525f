/*
 * Builds the navigation actions that lead away from the home destination, each tied to one action
 * id in R.id. Actions without arguments come back as plain ActionOnlyNavDirections. The background
 * and theme actions are their own NavDirections types. They keep their arguments in a HashMap,
 * copy them into a fresh Bundle on getArguments, and compare and hash by argument presence, value
 * and action id. The background action needs its image string when it is created. The theme action
 * starts empty and takes an optional transition name through a chainable setter.
 */
package com.elrelin.neonledkeyboard.ui.main.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elrelin.neonledkeyboard.R;

import java.util.HashMap;

public class HomeDirections {
    /**
     * Only the static factories are meant to be called, so no instance can be made.
     */
    private HomeDirections() {}

    @NonNull
    public static NavDirections toBackgroundStore() {
        return new ActionOnlyNavDirections(R.id.action_nav_home_to_backgroundStoreFragment);
    }

    @NonNull
    public static ActionNavHomeToNavBackground toBackground(@NonNull String image) {
        return new ActionNavHomeToNavBackground(image);
    }

    @NonNull
    public static NavDirections toLanguage() {
        return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_language);
    }

    @NonNull
    public static NavDirections toSetting() {
        return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_setting);
    }

    @NonNull
    public static ActionNavHomeToNavTheme toTheme() {
        return new ActionNavHomeToNavTheme();
    }

    public static class ActionNavHomeToNavBackground implements NavDirections {
        /**
         * Maps argument name to value. The constructor always fills "image", so every instance
         * carries that key.
         */
        private final HashMap arguments = new HashMap();

        private ActionNavHomeToNavBackground(@NonNull String image) {
            if (image == null) {
                throw new IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("image", image);
        }

        @NonNull
        public ActionNavHomeToNavBackground setImage(@NonNull String image) {
            if (image == null) {
                throw new IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("image", image);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changing the action afterwards does not
            // alter a Bundle already handed out.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("image")) {
                __result.putString("image", (String) this.arguments.get("image"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_nav_home_to_nav_background;
        }

        @NonNull
        public String getImage() {
            return (String) this.arguments.get("image");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavHomeToNavBackground that = (ActionNavHomeToNavBackground) object;
            // Key presence is compared before the value, so an unset argument and one holding null
            // are told apart.
            if (this.arguments.containsKey("image") != that.arguments.containsKey("image")) {
                return false;
            }
            if (getImage() == null ? that.getImage() != null : !getImage().equals(that.getImage())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The image hash and action id are folded with multiplier 31. With a null image this
            // gives (31 + 0) * 31 + actionId, which is 961 + actionId, so equal actions always
            // share a hash.
            int result = 1 * 31;
            int imageHash;
            if (getImage() != null) {
                imageHash = getImage().hashCode();
            } else {
                imageHash = 0;
            }
            return ((result + imageHash) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionNavHomeToNavBackground(actionId=" + getActionId() + "){image=" + getImage() + "}";
        }
    }

    public static class ActionNavHomeToNavTheme implements NavDirections {
        /**
         * Empty until setTransitionName runs. After that the key is present, even when its value
         * is null.
         */
        private final HashMap arguments;

        private ActionNavHomeToNavTheme() {
            this.arguments = new HashMap();
        }

        @NonNull
        public ActionNavHomeToNavTheme setTransitionName(@Nullable String transitionName) {
            this.arguments.put("transitionName", transitionName);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is written in both branches, so the Bundle always carries transitionName,
            // and it is null when never set.
            if (this.arguments.containsKey("transitionName")) {
                __result.putString("transitionName", (String) this.arguments.get("transitionName"));
            } else {
                __result.putString("transitionName", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_nav_home_to_nav_theme;
        }

        @Nullable
        public String getTransitionName() {
            return (String) this.arguments.get("transitionName");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavHomeToNavTheme that = (ActionNavHomeToNavTheme) object;
            // An action whose name was set to null has the key while a fresh one does not, so the
            // two are unequal even though both getters return null.
            if (this.arguments.containsKey("transitionName") != that.arguments.containsKey("transitionName")) {
                return false;
            }
            if (getTransitionName() == null ? that.getTransitionName() != null : !getTransitionName().equals(that.getTransitionName())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1 * 31;
            int nameHash = 0;
            if (getTransitionName() != null) {
                nameHash = getTransitionName().hashCode();
            }
            return ((result + nameHash) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionNavHomeToNavTheme(actionId=" + getActionId() + "){transitionName=" + getTransitionName() + "}";
        }
    }
}
