package com.norrivia.stats.feature.tv.matchdetails.model.args

import android.os.Parcelable
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.tv.matchdetails.customview.motion.MatchDetailsTvMotionTransitionState
import kotlinx.parcelize.Parcelize

/**
 * Args of the match TV screen (MATCH_DETAILS_TV): the match ([argsData], with the page of the
 * match details that was open), whether it opens the stream or the visualization
 * ([selectedType]), where it was opened from ([source]) and, when set, the state the player
 * starts in ([initialMotionState]).
 */
@Parcelize
data class MatchDetailsTvArgsData(
    val argsData: MatchDetailsArgsData,
    val selectedType: MatchDetailsTvType,
    val source: MatchDetailsTvSource,
    val initialMotionState: MatchDetailsTvMotionTransitionState? = null,
) : Parcelable {

    /** The match (the name the TV presenter uses). */
    val matchArgsData: MatchDetailsArgsData
        get() = argsData

    /** The match (the name the visualization mappers use). */
    val matchDetailsArgsData: MatchDetailsArgsData
        get() = argsData

    /** Stream or visualization. */
    val type: MatchDetailsTvType
        get() = selectedType

    /** Stream or visualization (the name the visualization mappers use). */
    val matchDetailsType: MatchDetailsTvType
        get() = selectedType
}
