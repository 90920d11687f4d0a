package com.norrivia.core.spannable

/**
 * Where an image span sits against the line of text that holds it.
 */
enum class DrawableSpanAlignment {
    /** The image bottom meets the bottom of the line. */
    BOTTOM,

    /** The image bottom sits on the text baseline. */
    BASELINE,

    /** The image is centred between the line's top and bottom. */
    CENTER,
}
