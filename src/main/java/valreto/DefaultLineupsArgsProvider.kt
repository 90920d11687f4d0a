/*
 * Builds the presenter's analytics model from its navigation arguments alone, converting their
 * match state into a status, the same fallback LineupsLoadLambda case 1 uses.
 */
package valreto

import analyticsmapper.CompetitionTableMapper
import seltato.SeltaToAnalyticsModel

internal class DefaultLineupsArgsProvider(
    val k: BasketballLineupsPresenter,
) : () -> SeltaToAnalyticsModel {
    override operator fun invoke(): SeltaToAnalyticsModel =
        CompetitionTableMapper.createAnalyticsModel(
            this.k.argsData,
            CompetitionTableMapper.toMatchStatus(
                this.k.argsData.matchState
            )
        )
}
