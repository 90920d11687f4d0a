/*
 * Builds the analytics model for a match from its navigation args, filling only the sport,
 * competition, match, status and season slots and leaving every other one null.
 */
package app.elvitia

import analyticsmapper.CompetitionTableMapper
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.matchdetails.general.elvitia.model.argsdata.ElviTiaArgsData
import seltato.SeltaToAnalyticsModel

object ElviTiaArgsMapper {

    /**
     * The sport id goes through T_2.k3 and the status through CompetitionTableMapper. The season
     * id fills two consecutive slots.
     */
    fun toMatchArgs(args: ElviTiaArgsData): SeltaToAnalyticsModel {
        return SeltaToAnalyticsModel(
            T_2.k3(args.sportId),
            null,
            null,
            args.competitionId,
            args.matchId,
            null,
            CompetitionTableMapper.toSeltaToMatchStatus(args.matchStatus),
            null,
            args.seasonId,
            args.seasonId,
            null,
            null,
            null,
            null,
        )
    }
}
