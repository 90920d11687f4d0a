package com.norrivia.stats.feature.teamdetails.common.model.argsdata

import android.os.Parcelable
import args.LoadingDelayArgs
import kotlinx.parcelize.Parcelize

/**
 * Args of the overview page of team details: the team and its sport. Soccer and General hold the same fields, so only the
 * subclass type tells which screen variant opens; each passes its loadingDelayMillis to
 * LoadingDelayArgs.
 */
abstract class TeamDetailsOverviewArgsData(
    loadingDelayMillis: Long,
) : LoadingDelayArgs(loadingDelayMillis), Parcelable {

    abstract val teamId: String
    abstract val sportId: Int

    @Parcelize
    data class Soccer(
        override val teamId: String,
        override val sportId: Int,
        val loadingDelayMillis: Long,
        /** The team's name, when the screen that opens the overview knows it (its top players' rankings show it). */
        val teamName: String? = null,
    ) : TeamDetailsOverviewArgsData(loadingDelayMillis)

    @Parcelize
    data class General(
        override val teamId: String,
        override val sportId: Int,
        val loadingDelayMillis: Long,
    ) : TeamDetailsOverviewArgsData(loadingDelayMillis)
}
