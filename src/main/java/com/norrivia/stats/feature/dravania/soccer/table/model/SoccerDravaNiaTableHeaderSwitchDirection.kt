/*
 * Two directions, NEXT and PREVIOUS, for switching a soccer table's header page.
 */
package com.norrivia.stats.feature.dravania.soccer.table.model

enum class SoccerDravaNiaTableHeaderSwitchDirection {
    NEXT,
    PREVIOUS,
}
