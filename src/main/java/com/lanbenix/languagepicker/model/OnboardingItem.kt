package com.lanbenix.languagepicker.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/** One onboarding page: its title, description and picture. */
@Parcelize
data class OnboardingItem(
    val title: String,
    val description: String,
    @DrawableRes val imageRes: Int
) : Parcelable
