/*
 * Base for one preference migration step between two exact version numbers; matchesVersions
 * requires both numbers to match, and migrate holds the step's work.
 */
package com.elrelin.neonledkeyboard;

abstract class Migration {
    private int fromVersion;
    private int toVersion;

    public Migration(final int fromVersion, final int toVersion) {
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
    }

    public boolean matchesVersions(final int fromVersion, final int toVersion) {
        return this.fromVersion == fromVersion && this.toVersion == toVersion;
    }

    public abstract void migrate();
}
