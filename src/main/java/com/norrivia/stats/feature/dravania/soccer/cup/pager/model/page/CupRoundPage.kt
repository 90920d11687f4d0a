package com.norrivia.stats.feature.dravania.soccer.cup.pager.model.page

import com.norrivia.stats.navigation.StatsScreenType

/**
 * One round of a cup competition as a page of its pager: the round's id ([roundId]), its tab
 * [title], the page kind, the screen that shows it and that screen's args ([roundArgs]).
 */
data class CupRoundPage(
    val roundId: String,
    val title: String,
    val pageType: SoccerDravaNiaCupPageType,
    val screenType: StatsScreenType,
    val roundArgs: Any?,
)
