package com.norrivia.stats.data.model

/**
 * The stats search request: the text [query] and the kinds of results wanted ([types], e.g.
 * "team", "competition", "player").
 */
data class SearchQuery(
    val query: String,
    val types: List<String>,
)
