/*
 * Declares an empty final class that holds no constants or members.
 */
package com.elrelin.neonledkeyboard.ui.main.theme;

public final class ThemeConstants {
}
