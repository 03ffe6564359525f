/*
 * Holds one page of a photo search reply: the total counts and that page's photos.
 */
package com.lanbenix.unsplashapi.data

data class SearchResponse(
    val total: Int,
    val total_pages: Int,
    val results: List<UnsplashPhoto>
)
