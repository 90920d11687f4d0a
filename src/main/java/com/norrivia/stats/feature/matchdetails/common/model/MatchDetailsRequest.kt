package com.norrivia.stats.feature.matchdetails.common.model

import android.os.Parcelable
import com.ixvavan.FeatureType
import com.ixvavan.GroundType
import com.ixvavan.MatchState
import com.launchdarkly.sdk.android.T_2
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * What a match details page knows of its match when it opens: the offer event and stats ids, the
 * state and date, the two teams (ids, names, features, tennis rankings) and the competition,
 * tournament and season it belongs to. Built by MatchDetailsTabs.createMatchDetailsRequest from the
 * offer event and the match's stats.
 */
@Parcelize
data class MatchDetailsRequest(
    val sourceId: String? = null,
    val eventKey: String? = null,
    val matchId: String? = null,
    val matchIdLong: Long? = null,
    val offerEventId: Long? = null,
    val matchState: MatchState? = null,
    val features: List<FeatureType>? = null,
    val matchDate: DateTime? = null,
    val seasonFeatures: List<FeatureType>? = null,
    val homeTeamId: Int? = null,
    val awayTeamId: Int? = null,
    val homeTeamName: String? = null,
    val awayTeamName: String? = null,
    val homeTeamFeatures: List<FeatureType>? = null,
    val awayTeamFeatures: List<FeatureType>? = null,
    val sportId: Int? = null,
    val categoryId: Int? = null,
    val competitionId: Int? = null,
    val tournamentId: Int? = null,
    val seasonId: Int? = null,
    val homePlayerRanking: Int? = null,
    val awayPlayerRanking: Int? = null,
    val groundType: GroundType? = null,
    val tableId: String? = null,
    val cupId: String? = null,
    /** The cup's stage and tournament template, which a cup is loaded by when its key is unknown. */
    val stageId: Int? = null,
    val tournamentTemplateId: Int? = null,
) : Parcelable {

    /** The home player's (team's) stats id, as the tennis pages name it. */
    val team1Id: Int?
        get() = homeTeamId

    /** The away player's (team's) stats id, as the tennis pages name it. */
    val team2Id: Int?
        get() = awayTeamId

    /** The competition's stats key ("br:competition:<id>"), as the competition loads take it. */
    val competitionKey: String?
        get() = competitionId?.let { T_2.p3("br", "competition", it) }
}
