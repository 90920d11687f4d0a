package com.norrivia.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlin.math.ceil

/**
 * A text view whose width hugs its text when the text wraps: a wrapped TextView keeps the full
 * width it was offered, leaving empty space after its longest line, so views placed after it (an
 * expand arrow next to a title) end up far from the text. This one measures again at the width of
 * its widest line.
 */
open class NorriviaWrappedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : NorriviaTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val textLayout = layout ?: return
        if (textLayout.lineCount <= 1) return
        // The widest line decides the width; padding and compound drawables come on top.
        var widestLine = 0f
        for (line in 0 until textLayout.lineCount) {
            widestLine = maxOf(widestLine, textLayout.getLineWidth(line))
        }
        val wrappedWidth = ceil(widestLine).toInt() + compoundPaddingLeft + compoundPaddingRight
        if (wrappedWidth < measuredWidth) {
            super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(wrappedWidth, View.MeasureSpec.AT_MOST),
                heightMeasureSpec,
            )
        }
    }
}
