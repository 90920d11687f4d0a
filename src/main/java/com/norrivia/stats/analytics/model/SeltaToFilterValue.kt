package com.norrivia.stats.analytics.model

/**
 * The filter selected on a stats screen (for example a ranking or table filter id), as reported in
 * its screen-open analytics.
 */
data class SeltaToFilterValue(val value: String)
