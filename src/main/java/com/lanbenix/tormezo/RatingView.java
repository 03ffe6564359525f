/*
 * Adapts AppCompatRatingBar to the Yandex native-ad Rating interface without adding members, so
 * inherited rating-bar methods must satisfy whatever the interface declares.
 */
package com.lanbenix.tormezo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.yandex.mobile.ads.nativeads.Rating;

/**
 * Silences these two inspections for the whole class.
 */
@SuppressWarnings({"NullableProblems", "QuestionableName"})
public class RatingView extends AppCompatRatingBar implements Rating {
    public RatingView(@NonNull Context context) {
        super(context);
    }

    public RatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
