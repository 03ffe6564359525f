package com.lanbenix.unsplashapi.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The photographer; links.html is the profile page.
 */
@Parcelize
data class UnsplashUser(
    val name: String,
    val links: UnsplashLinks
) : Parcelable
