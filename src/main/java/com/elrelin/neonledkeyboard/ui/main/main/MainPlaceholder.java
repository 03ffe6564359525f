/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.elrelin.neonledkeyboard.ui.main.main;

public final class MainPlaceholder {}
