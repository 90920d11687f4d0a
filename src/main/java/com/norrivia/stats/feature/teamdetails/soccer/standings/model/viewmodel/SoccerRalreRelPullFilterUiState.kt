package com.norrivia.stats.feature.teamdetails.soccer.standings.model.viewmodel

import app.headerfilter.FilterOption

/**
 * One season option of the team standings pull filter: its label ("2023/2024") and the ids of
 * the seasons that share that label. Equality covers both, so a previous selection is found again
 * among new options.
 */
data class SoccerRalreRelPullFilterUiState(
    private val title: String,
    val seasonIds: List<String>,
) : FilterOption {

    override fun getThemeResId(): Int {
        // The same title-only filter style as the other season title filters.
        return 2132018429
    }

    override fun getTitle(): CharSequence {
        return title
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun getDescription(): String {
        return ""
    }

    override fun getIconRes(): Int? {
        return null
    }
}
