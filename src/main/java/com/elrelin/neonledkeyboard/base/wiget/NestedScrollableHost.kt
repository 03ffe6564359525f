/*
 * Lets one scrollable child inside a ViewPager2 keep its own drags. Each touch passing through
 * onInterceptTouchEvent goes to handleTouch, which finds the nearest ancestor ViewPager2. On a
 * down event it calls requestDisallowInterceptTouchEvent on the parent to block the pager. Once a
 * move passes the slop, it either keeps blocking the pager for the child or releases the drag to
 * the ancestors. The host never intercepts by itself, because it always returns the superclass
 * result.
 */
package com.elrelin.neonledkeyboard.base.wiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    /**
     * Read from ViewConfiguration in both constructors; after scaling, a move shorter than this
     * makes no decision and the pager stays blocked.
     */
    private var touchSlop = 0
    private var startX = 0f
    private var startY = 0f

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * A drag delta has the opposite sign of the scroll it asks for, so a positive delta (finger
     * moving right or down) checks whether the child can scroll by -1, toward its start.
     */
    private fun canScrollInDirection(orientation: Int, direction: Float): Boolean {
        val positiveDirection = -sign(direction).toInt()
        when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> {
                return getChild()?.canScrollHorizontally(positiveDirection) == true
            }
            ViewPager2.ORIENTATION_VERTICAL -> {
                return getChild()?.canScrollVertically(positiveDirection) == true
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouch(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleTouch(ev: MotionEvent) {
        val pager = getParentViewPager() ?: return
        val orientation = pager.orientation

        // If the child cannot scroll either way, the pager's normal paging is left alone.
        if (!canScrollInDirection(orientation, -1f) &&
            !canScrollInDirection(orientation, 1f)) {
            return
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                val isPagerHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // The pager's own axis is halved, so on a horizontal pager a drag stays with the
                // child only when |dx| is at least twice |dy|. For example, dx 40 and dy 15 give
                // 20 against 15, which is not released, and, if the slop is below 20 and the child
                // can scroll that way, the pager stays blocked.
                val scaledDx = abs(dx) * if (isPagerHorizontal) 0.5f else 1f
                val scaledDy = abs(dy) * if (isPagerHorizontal) 1f else 0.5f
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isPagerHorizontal == (scaledDy > scaledDx)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        if (canScrollInDirection(orientation, if (isPagerHorizontal) dx else dy)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }
}
