package com.norrivia.core.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

/**
 * A block of a screen's loading skeleton: a plain light-grey rounded shape that stands where content will show
 * (the game details' placeholders, app.gamedetails.GameDetailsBindingInflater).
 */
open class NorriviaPlaceholderLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    init {
        background = GradientDrawable().apply {
            setColor(PLACEHOLDER_COLOR)
            cornerRadius = 4 * resources.displayMetrics.density
        }
    }

    private companion object {
        /** The placeholder's colour: a light grey. */
        const val PLACEHOLDER_COLOR = 0x1F000000
    }
}
