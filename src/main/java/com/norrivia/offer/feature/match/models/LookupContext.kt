package com.norrivia.offer.feature.match.models

import org.joda.time.DateTime

/**
 * The filter of a match list: the offer sport id to keep (as text; null keeps every sport) and the
 * day to keep (null keeps every day).
 */
data class LookupContext(
    val sportId: String? = null,
    val date: DateTime? = null,
)
