package com.lanbenix.billing.view

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.elrelin.neonledkeyboard.R

/**
 * The premium offer shown in the main screen's promotion box; a tap runs the host's offer.
 */
class PromotionView(context: Context, parent: ViewGroup, onClick: () -> Unit) : AppCompatTextView(context) {
    init {
        setText(R.string.premium)
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_premium, 0, 0, 0)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setOnClickListener { onClick() }
    }
}
