package com.norrivia.sport.stats.legacy.uicommons.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The list of the legacy stats screens (team stats, team competitions): a RecyclerView whose first
 * rows are the screen's filters, so it keeps them when scrolled back to the top and never shows
 * an overscroll glow under them.
 */
open class NorriviaFilterRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        overScrollMode = OVER_SCROLL_NEVER
    }
}
