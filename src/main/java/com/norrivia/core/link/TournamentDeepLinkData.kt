package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

/** A link to a tournament's offer, opened on [targetTab]. */
@Parcelize
data class TournamentDeepLinkData(
    val tournamentId: String?,
    val targetTab: TargetTab? = null,
) : DeepLinkData() {

    enum class TargetTab {
        OFFER,
        OUTRIGHTS,
    }
}
