package com.norrivia.stats.feature.dravania.general.cup.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of the cup tree screen (≈EvleRio) of a competition page: [General] for the stats back-end
 * keys of any sport, [Soccer] for the soccer feed's ids.
 */
sealed class EvleRioArgsData : Parcelable {

    /** The competition whose cup tree is shown. */
    abstract val competitionId: String?

    /** The teams whose matches are highlighted in the tree. */
    abstract val highlightedTeamIds: List<String>

    /**
     * A cup of the stats back-end: the competition and season keys, the last round to show, the
     * category key, the highlighted teams and the offer slug of the competition.
     */
    @Parcelize
    data class General(
        override val competitionId: String,
        val seasonCode: String,
        val lastRound: Int,
        val categoryId: String?,
        val highlightIds: List<String>,
        val offerSlug: Int,
    ) : EvleRioArgsData() {
        override val highlightedTeamIds: List<String>
            get() = highlightIds
    }

    /**
     * A cup of the soccer feed: competition, season and category ids, the page position, the
     * highlighted teams and the team the screen was opened for.
     */
    @Parcelize
    data class Soccer(
        override val competitionId: String?,
        val seasonId: String?,
        val position: Int,
        val categoryId: String?,
        val highlightedTeams: List<String>,
        val teamId: Long?,
    ) : EvleRioArgsData() {
        override val highlightedTeamIds: List<String>
            get() = highlightedTeams
    }
}
