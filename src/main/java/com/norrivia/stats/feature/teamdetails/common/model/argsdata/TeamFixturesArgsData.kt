/*
 * Holds the arguments for a team-fixtures screen: team id, sport id and a loading delay passed to
 * LoadingDelayArgs. The soccer and general subclasses are parcelable and have identical fields, so
 * only the subclass type tells them apart.
 */
package com.norrivia.stats.feature.teamdetails.common.model.argsdata

import android.os.Parcelable
import args.LoadingDelayArgs
import kotlinx.parcelize.Parcelize

abstract class TeamFixturesArgsData(
    loadingDelayMillis: Long,
) : LoadingDelayArgs(loadingDelayMillis), Parcelable {

    abstract val teamId: String
    abstract val sportId: Int

    @Parcelize
    data class Soccer(
        override val teamId: String,
        override val sportId: Int,
        val loadingDelayMillis: Long,
    ) : TeamFixturesArgsData(loadingDelayMillis)

    @Parcelize
    data class General(
        override val teamId: String,
        override val sportId: Int,
        val loadingDelayMillis: Long,
    ) : TeamFixturesArgsData(loadingDelayMillis)
}
