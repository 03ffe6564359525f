package com.lanbenix.unsplashapi.data

/**
 * A download's status, with the error message when it failed.
 */
data class DownloadResponse<T>(val status: T, val message: String? = null)
