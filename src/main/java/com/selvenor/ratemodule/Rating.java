/*
 * Three ratings, each carrying the int that FeedbackFragment receives as its argument.
 */
package com.selvenor.ratemodule;

public enum Rating {
    BAD(0), GOOD(1), EXCELLENT(2);

    private int value;

    Rating(int i) {
        this.value = i;
    }

    public int getValue() {
        return value;
    }
}
