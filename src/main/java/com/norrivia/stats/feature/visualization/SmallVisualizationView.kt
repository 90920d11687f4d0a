package com.norrivia.stats.feature.visualization

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The small live visualization of a match (the pitch with the ball's last action) on a live match's
 * card: the card's owner draws the match's frames into it while the card is shown; it stays
 * collapsed (height 0) until a frame comes.
 */
class SmallVisualizationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
