/*
 * Single-method callback that receives the selected UnsplashPhoto; as a fun interface, a Kotlin
 * lambda can implement it.
 */
package com.lanbenix.unsplashapi.presentation

import com.lanbenix.unsplashapi.data.UnsplashPhoto

fun interface OnPhotoSelectedListener {
    fun onPhotoSelected(photo: UnsplashPhoto)
}
