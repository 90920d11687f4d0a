package com.norrivia.stats.feature.visualization.animation.helper

/** Shapes of the event arrows of a match visualization. */
object ArrowHelper {
    /** An arrow's box in pixels: its length ([width]) and its thickness at the head ([height]). */
    data class ArrowSize(val width: Float, val height: Float)
}
