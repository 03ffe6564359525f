/*
 * Annotation type grouping five int state constants, numbered zero through four.
 */
package com.elrelin.neonledkeyboard.model;

public @interface EnableState {
    int STATE_0 = 0;
    int STATE_1 = 1;
    int STATE_2 = 2;
    int STATE_3 = 3;
    int STATE_4 = 4;
}
