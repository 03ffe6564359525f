/*
 * Builds PhotoViewModel instances around a given repository for ViewModelProvider. Any other
 * requested class throws IllegalArgumentException.
 */
package com.lanbenix.unsplashapi.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanbenix.unsplashapi.domain.PhotoRepository

class PhotoViewModelFactory(private val repository: PhotoRepository) : ViewModelProvider.Factory {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(PhotoViewModel::class.java)) {
            // The cast is unchecked at runtime; the isAssignableFrom test above is what makes
            // PhotoViewModel fit T.
            PhotoViewModel(repository) as T
        } else {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
    }
}
