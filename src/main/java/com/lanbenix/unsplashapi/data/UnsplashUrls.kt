package com.lanbenix.unsplashapi.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The sizes of a photo: small for the grid, regular for the download.
 */
@Parcelize
data class UnsplashUrls(
    val small: String,
    val regular: String?
) : Parcelable
