package com.lanbenix.unsplashapi.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One photo as the Unsplash API lists it; color is a "#RRGGBB" string of the photo's main colour.
 */
@Parcelize
data class UnsplashPhoto(
    val id: String,
    val width: Int,
    val height: Int,
    val color: String,
    val urls: UnsplashUrls,
    val user: UnsplashUser,
    val links: UnsplashLinks
) : Parcelable
