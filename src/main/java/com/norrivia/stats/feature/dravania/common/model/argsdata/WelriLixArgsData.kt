package com.norrivia.stats.feature.dravania.common.model.argsdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Args of a competition's results page. Ids are stats ids ("br:competition:17"); the category and
 * sport are null when unknown.
 */
abstract class WelriLixArgsData : Parcelable {

    abstract val competitionId: String
    abstract val categoryId: String?
    abstract val sportId: String?

    /**
     * Soccer results of a season; [teamId] is the team the competition was opened from.
     */
    @Parcelize
    data class SoccerResults(
        val id: String,
        override val categoryId: String?,
        override val sportId: String?,
        val seasonId: String,
        val teamId: Long,
    ) : WelriLixArgsData() {
        override val competitionId: String
            get() = id
    }

    /**
     * Results of any other sport, for the season [seasonCode].
     */
    @Parcelize
    data class GeneralResults(
        override val competitionId: String,
        override val categoryId: String?,
        override val sportId: String?,
        val seasonCode: String,
        val offerSlug: Int,
    ) : WelriLixArgsData() {
        /** The key of the page (its loading delay is stored under it): the competition id. */
        val id: String
            get() = competitionId

        val seasonId: String
            get() = seasonCode
    }
}
