package com.norrivia.stats.feature.dravania.common.model.argsdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of a competition's player stats page. Ids are stats ids; the category and sport are null
 * when unknown.
 */
abstract class RalnoNiaArgsData : Parcelable {

    abstract val competitionId: String
    abstract val categoryId: String?
    abstract val sportId: Int?

    /**
     * Soccer player stats of the season [seasonId]; [teamId] is the team the competition was
     * opened from.
     */
    @Parcelize
    data class Soccer(
        override val competitionId: String,
        override val categoryId: String?,
        override val sportId: Int?,
        val seasonId: String,
        val teamId: Long,
    ) : RalnoNiaArgsData()

    /**
     * Player stats of any other sport, for the season [seasonCode].
     */
    @Parcelize
    data class General(
        override val competitionId: String,
        override val categoryId: String?,
        override val sportId: Int?,
        val seasonCode: String,
        val offerSlug: Int,
    ) : RalnoNiaArgsData()
}
