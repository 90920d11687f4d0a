package com.norrivia.stats.feature.teamdetails.common.model.argsdata

import android.os.Parcelable
import args.LoadingDelayArgs
import kotlinx.parcelize.Parcelize

/**
 * Args of the squad page of team details: the team and its sport. Soccer and General hold the same fields, so only the
 * subclass type tells which screen variant opens; each passes its loadingDelayMillis to
 * LoadingDelayArgs.
 */
abstract class TeamDetailsSquadArgsData(
    loadingDelayMillis: Long,
) : LoadingDelayArgs(loadingDelayMillis), Parcelable {

    abstract val teamId: String
    abstract val sportId: Int

    /**
     * The soccer squad also names the team and its colour (the jersey colour id), which the squad's
     * top players link and analytics use.
     */
    @Parcelize
    data class Soccer(
        override val teamId: String,
        override val sportId: Int,
        val teamName: String?,
        val teamColorId: Int,
        val loadingDelayMillis: Long,
    ) : TeamDetailsSquadArgsData(loadingDelayMillis)

    @Parcelize
    data class General(
        override val teamId: String,
        override val sportId: Int,
        val loadingDelayMillis: Long,
    ) : TeamDetailsSquadArgsData(loadingDelayMillis)
}
