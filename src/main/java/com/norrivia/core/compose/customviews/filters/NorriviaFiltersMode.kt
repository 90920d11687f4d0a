package com.norrivia.core.compose.customviews.filters

/** How a row of filter chips is laid out: each chip as wide as its text, or the chips filling the row. */
enum class NorriviaFiltersMode {
    WRAP_CONTENT,
    FILL_WIDTH,
}
