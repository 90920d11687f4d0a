package app.cup.viewmodel

import app.core.viewmodel.SectionHeaderViewModel
import app.cup.showmore.CupShowMoreWrapper

/**
 * A cup tie's details, in the order shown: its facts; the statistics' title, the teams' header and
 * one row a statistic; the matches' title, then each team's header, matches and "show more" row.
 */
data class CupDetailsViewModel(
    val facts: CupFactsViewModel,
    val statsHeader: SectionHeaderViewModel,
    val teamsHeader: Any?,
    val statRows: List<CupStatViewModel>,
    val matchesHeader: SectionHeaderViewModel,
    val team1MatchesHeader: Any?,
    val team1Matches: List<Any>,
    val team1ShowMore: CupShowMoreWrapper,
    val team2MatchesHeader: Any?,
    val team2Matches: List<Any>,
    val team2ShowMore: CupShowMoreWrapper,
)
