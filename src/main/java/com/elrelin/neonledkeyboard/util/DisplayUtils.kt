/*
 * Small numeric and color helpers for layout and drawing.
 */
package com.elrelin.neonledkeyboard.util

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import kotlin.math.max
import kotlin.math.min

/**
 * The result is truncated: 3dp at density 1.5 gives 4.5, returned as 4.
 */
fun dpToPx(dp: Int, context: Context): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
).toInt()

inline fun repeat(repeat: Int, action: (Int) -> Unit)
{
    for (i in 0 until repeat)
    {
        action(i)
    }
}

fun Int.withAlpha(alpha: Int) = Color.argb(
    alpha, Color.red(this), Color.green(this), Color.blue(this)
)

/**
 * 1.5f.clamp(0f, 1f) returns 1f.
 */
fun Float.clamp(min: Float, max: Float): Float = min(max, max(min, this))
