package com.norrivia.stats.feature.matchdetails.soccer.lineups.model

/**
 * The user's choice for one table of the soccer lineups (a team's squad or its missing players):
 * whether its substitutes are expanded. Every table starts collapsed.
 */
data class SoccerLineupsTableState(val isSubstitutesExpanded: Boolean)
