package com.norrivia.stats.feature.matchdetails.common.model.argsdata

import android.os.Parcelable
import com.ixvavan.MatchState
import kotlinx.parcelize.Parcelize

/**
 * Args of the pre-match stats screen, one subclass a sport: the match (its platform id), its sport
 * and competition, both teams' stats keys and the match state when the tab was built.
 */
sealed class ZalraZoArgsData : Parcelable {
    abstract val platformId: String
    abstract val sportId: Int
    abstract val competitionKey: String?
    abstract val team1Key: String?
    abstract val team2Key: String?
    abstract val matchState: MatchState

    /** Basketball pre-match stats. */
    @Parcelize
    data class Basketball(
        override val platformId: String,
        override val sportId: Int,
        override val competitionKey: String? = null,
        override val team1Key: String? = null,
        override val team2Key: String? = null,
        override val matchState: MatchState = MatchState.MATCHSTATE_NOT_STARTED,
    ) : ZalraZoArgsData()
}
