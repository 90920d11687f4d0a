package com.norrivia.sport.ui.search.pager.model

/**
 * One tab of the search pager, with its localized title. Match pages open the offer results,
 * competition, team and player pages the stats results.
 */
sealed class SearchPage {
    abstract val title: String
}

data class SearchUpcomingMatchesPage(override val title: String) : SearchPage()

data class SearchResultedMatchesPage(override val title: String) : SearchPage()

data class SearchCompetitionsPage(override val title: String) : SearchPage()

data class SearchTeamsPage(override val title: String) : SearchPage()

data class SearchPlayersPage(override val title: String) : SearchPage()
