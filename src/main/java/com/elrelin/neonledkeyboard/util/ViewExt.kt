/*
 * View, CardView and ImageView helpers: two click throttles, margin and padding setters, and Glide
 * loaders. debounce gates calls through a coroutine job kept in its closure, while
 * setOnDebouncedClickListener gates them through a timestamp. setDebouncedClickListener adapts the
 * coroutine version to a plain View.OnClickListener. The four image loaders share placeholder and
 * error drawables and differ only in the source type.
 */
package com.elrelin.neonledkeyboard.util

import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.elrelin.neonledkeyboard.R
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Runs the action at most once per waiting period; calls arriving meanwhile are dropped.
fun <T> debounce(
    waitingTime: Long = 300L,
    scope: CoroutineScope,
    action: (t: T) -> Unit
): (t: T) -> Unit {
    // Each debounce call gets its own gate. With 300 ms, calls at 0, 100 and 250 ms run the action
    // once, and a call at 400 ms runs it again.
    var debounceJob: Job? = null
    return { t ->
        if (debounceJob == null) {
            debounceJob = scope.launch {
                action.invoke(t)
                delay(waitingTime)
                debounceJob = null
            }
        }
    }
}

fun View.setOnDebouncedClickListener(timeDebounce: Long = 1000L, eventClick: () -> Unit) {
    // The gap is measured from the last click that fired. With 1000 ms, clicks at 5000, 5600 and
    // 6100 fire at 5000 and 6100.
    var lastClickTime: Long = 0
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < timeDebounce) return@setOnClickListener
        eventClick.invoke()
        lastClickTime = now
    }
}

fun CardView.setCardElevationSafe(cardElevation: Float) {
    // Applies the given elevation to the card.
    this.cardElevation = cardElevation
}

fun setDebouncedClickListener(view: View, coroutineScope: CoroutineScope, onClickListener: View.OnClickListener) {
    // Built once per call, so all clicks on this view share one gate and the default 300 ms wait.
    val debouncedOnClickListener = debounce<View>(scope = coroutineScope) { view ->
        onClickListener.onClick(view)
    }

    view.setOnClickListener {
        debouncedOnClickListener(it)
    }
}

fun View.setBottomMargin(bottomMargin: Int) {
    // Throws when the params are null or not MarginLayoutParams; reassigning them makes the view
    // request a new layout.
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.bottomMargin = bottomMargin
    setLayoutParams(layoutParams)
}

fun View.setTopMargin(topMargin: Int) {
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = topMargin
    setLayoutParams(layoutParams)
}

fun View.setPaddingBottom(paddingBottom: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}

fun View.setPaddingTop(paddingTop: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}

fun ImageView.loadImageResource(imageResource: Int, requestManager: RequestManager) {
    // The placeholder shows while loading, and the error drawable replaces it if the load fails.
    val requestOptions = RequestOptions()
        .placeholder(R.drawable.img_loading_square)
        .dontAnimate()
        .dontTransform()
        .error(R.drawable.img_error_square)

    requestManager
        .load(imageResource)
        .apply(requestOptions)
        .into(this)
}

fun ImageView.loadImageUri(imageUri: Uri, requestManager: RequestManager) {
    val requestOptions = RequestOptions()
        .placeholder(R.drawable.img_loading_square)
        .dontAnimate()
        .dontTransform()
        .error(R.drawable.img_error_square)

    requestManager
        .load(imageUri)
        .apply(requestOptions)
        .into(this)
}

fun ImageView.loadImageStorageRef(imageStorageReference: StorageReference, requestManager: RequestManager) {
    val requestOptions = RequestOptions()
        .placeholder(R.drawable.img_loading_square)
        .dontAnimate()
        .dontTransform()
        .error(R.drawable.img_error_square)

    requestManager
        .load(imageStorageReference)
        .apply(requestOptions)
        .into(this)
}

fun ImageView.loadImageUrl(imageUrl: String, requestManager: RequestManager) {
    val requestOptions = RequestOptions()
        .placeholder(R.drawable.img_loading_square)
        .dontAnimate()
        .dontTransform()
        .error(R.drawable.img_error_square)

    requestManager
        .load(imageUrl)
        .apply(requestOptions)
        .into(this)
}
