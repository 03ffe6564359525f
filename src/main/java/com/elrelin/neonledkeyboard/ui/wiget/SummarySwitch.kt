/*
 * Extends a switch so that, when a summary attribute is set in XML, its label becomes two lines:
 * the original text, and the summary below it, both wrapped in SummarySpan. The attributes are
 * read once in init. That runs after the SwitchCompat constructor has already applied the normal
 * text and text size, so the fields here matter only during construction.
 */
package com.elrelin.neonledkeyboard.ui.wiget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.elrelin.neonledkeyboard.R

class SummarySwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {
    private var summary = ""
    private var summaryColor = Color.GRAY
    private var summaryTextSize = 0f

    init {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.SummarySwitch, 0, 0)
            try {
                summary = ta.getString(R.styleable.SummarySwitch_summary) ?: ""
                summaryColor = ta.getColor(R.styleable.SummarySwitch_summaryTextColor, Color.GRAY)
                summaryTextSize =
                    ta.getDimension(R.styleable.SummarySwitch_summaryTextSize, 0f)
                // An empty or missing summary leaves the text untouched. The first SummarySpan
                // argument is the summary size divided by the label size: a 12px summary under a
                // 24px label gives 0.5, and with no size attribute it is 0.
                if (summary.isNotEmpty()) {
                    val spannedSummary = SpannableString(summary)
                    spannedSummary.setSpan(
                        SummarySpan(summaryTextSize / textSize, summaryColor),
                        0,
                        summary.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val spannedText = SpannableString(text)
                    spannedText.setSpan(
                        SummarySpan(1f, summaryColor),
                        0,
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text = TextUtils.concat(spannedText, "\n", spannedSummary)
                }
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                ta.recycle()
            }
        }
    }
}
