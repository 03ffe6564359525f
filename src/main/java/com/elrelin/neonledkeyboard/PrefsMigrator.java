package com.elrelin.neonledkeyboard;

import android.content.Context;
import android.graphics.Color;

import com.elrelin.neonledkeyboard.util.AnalyticsLogger;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Brings stored preferences up to version 2. Each call runs at most one migration step.
 */
public class PrefsMigrator {

    private Context context;
    private MigrationRegistry migrationRegistry = new MigrationRegistry();
    private List<Migration> migrations;

    private Migration migrateV0ToV1 = new Migration(0, 1) {
        @Override
        public void migrate() {
            // Fills only keys that are missing and never overwrites existing values.
            if (!AppPreferences.hasBackgroundType()) {
                AppPreferences.setBackgroundType(0);
            }
            if (!AppPreferences.hasBackgroundColor()) {
                AppPreferences.setBackgroundColor(Color.BLACK);
            }
        }
    };

    private Migration migrateV1ToV2 = new Migration(1, 2) {
        @Override
        public void migrate() {
            // Nothing to migrate
        }
    };

    public PrefsMigrator(final Context context) {
        this.context = context;

        migrationRegistry
            .register(migrateV0ToV1)
            .register(migrateV1ToV2);
    }

    /**
     * Run necessary migrations based on prefs version
     */
    public void runMigrations() {
        migrations = migrationRegistry.getMigrations();

        // Target prefs version. A stored version equal to it skips migration entirely.
        final Integer backToVersion = 2;
        // Get previous version
        int version;
        if (AppPreferences.hasPrefsVersion()) {
            version = AppPreferences.getPrefsVersion();
        } else {
            // Prefs that have no stored version are treated as version 0.
            version = 0;
        }

        // Run necessary tasks to migrate to current version
        if (version != backToVersion) {
            boolean ranMigration = false;

            for (final Migration match : migrations) {
                // A step matches only when its from and to equal the stored version and the next version.
                // The first match in registration order runs, and the loop stops.
                if (match.matchesVersions(version, version + 1)) {
                    match.migrate();
                    ranMigration = true;

                    // Log to Analytics
                    AnalyticsLogger.getInstance().logEvent(context, "event_run_migration",
                        String.format(Locale.US, "%d - %d", version, version + 1));

                    // Store current prefs version
                    AppPreferences.setPrefsVersion(version + 1);
                    break;
                }
            }

            // When nothing matches, the stored version is not updated, so the same lookup repeats
            // on the next call.
            if (!ranMigration) {
                // Log to Analytics
                AnalyticsLogger.getInstance().logEvent(context, "event_no_migration_provide",
                    String.format(Locale.US, "%d - %d", version, backToVersion));
            }
        }

        // Check if we've encountered a future prefs version before we knew about it
        if (version > backToVersion) {
            // Log to Analytics
            AnalyticsLogger.getInstance().logEvent(context, "event_illegal_prefs_version",
                String.format(Locale.US, "%d - %d", version, backToVersion));
        }
    }

    private class MigrationRegistry {
        private ArrayList<Migration> migrations = new ArrayList<>();

        public MigrationRegistry() {}

        /**
         * Registration order is the order in which steps are searched.
         */
        public MigrationRegistry register(final Migration migration) {
            migrations.add(migration);
            return this;
        }

        public List<Migration> getMigrations() {
            return migrations;
        }
    }
}
