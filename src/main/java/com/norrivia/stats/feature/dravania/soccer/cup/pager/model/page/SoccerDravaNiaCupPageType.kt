package com.norrivia.stats.feature.dravania.soccer.cup.pager.model.page

/** The kinds of page of a cup competition's pager: one page a round. */
enum class SoccerDravaNiaCupPageType {
    ROUND,
}
