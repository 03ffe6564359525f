/*
 * Single-method callback that receives the clicked profile's UnsplashUser; as a fun interface, a
 * lambda can implement it.
 */
package com.lanbenix.unsplashapi.presentation

import com.lanbenix.unsplashapi.data.UnsplashUser

fun interface OnProfileClickListener {
    fun onProfileClick(user: UnsplashUser)
}
