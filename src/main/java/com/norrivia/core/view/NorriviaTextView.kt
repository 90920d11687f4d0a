package com.norrivia.core.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The app's text view. Besides the text view's own styling it switches between the active (bold)
 * and inactive (regular) look of toggle labels.
 */
open class NorriviaTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** The four-argument view constructor; a text view takes no style resource, so it is unused. */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        this(context, attrs, defStyleAttr)

    /** Keeps the current typeface family and re-applies its own style (after a text change in code). */
    fun applyTextStyle() {
        setTypeface(typeface, typeface?.style ?: Typeface.NORMAL)
    }

    /** Shows the label as selected: bold. */
    fun applyActiveStyle() {
        setTypeface(Typeface.create(typeface, Typeface.BOLD))
    }

    /** Shows the label as not selected: regular weight. */
    fun applyInactiveStyle() {
        setTypeface(Typeface.create(typeface, Typeface.NORMAL))
    }

    /**
     * Lays the text out as the heading of a same-game accumulator (the legs are listed under it):
     * one line, bold, ellipsized at the end.
     */
    fun showAccumulatorLayout() {
        maxLines = 1
        ellipsize = android.text.TextUtils.TruncateAt.END
        applyActiveStyle()
    }

    /** Back to the plain layout of a single pick: as many lines as the text needs, regular weight. */
    fun hideAccumulatorLayout() {
        maxLines = Int.MAX_VALUE
        ellipsize = null
        applyInactiveStyle()
    }
}
