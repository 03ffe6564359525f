/*
 * A Parcelable set of link strings for an Unsplash item; self and html are required, and every
 * other link may be null.
 */
package com.lanbenix.unsplashapi.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnsplashLinks(
    val self: String,
    val html: String,
    val photos: String?,
    val likes: String?,
    val portfolio: String?,
    val download: String?,
    val download_location: String?
) : Parcelable
