/*
 * Turns the screen's argument data into the analytics model for opening the screen.
 */
package seldeza

import analytics.MatchStatusMapper
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.SeldeZaArgsData
import seltato.SeltaToAnalyticsModel

/**
 * The section takes the screen name, so both fields carry the same value, and only matchId passes
 * through T_2.k3.
 */
fun toOpenScreenEvent(input: SeldeZaArgsData): SeltaToAnalyticsModel =
    SeltaToAnalyticsModel(
        matchId = T_2.k3(input.matchId),
        competitionId = input.competitionId,
        platformId = input.platformId,
        matchStatus = MatchStatusMapper.toMatchStatus(input.matchState),
        screenName = input.screenName,
        section = input.screenName
    )
