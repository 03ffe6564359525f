package com.lanbenix.languagepicker.extensions

import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge as enableSystemEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import style.EdgeToEdgeStyle

/** Lets the activity draw behind the status and navigation bars in the given style. */
fun ComponentActivity.enableEdgeToEdge(style: EdgeToEdgeStyle) {
    when (style) {
        EdgeToEdgeStyle.Standard -> enableSystemEdgeToEdge()
    }
}

/** Pads the view by the system bars, so its content stays clear of them when drawn edge to edge. */
fun View.applyInsets() {
    val left = paddingLeft
    val top = paddingTop
    val right = paddingRight
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom)
        insets
    }
}

fun TextView.setTextValue(value: String) {
    text = value
}
