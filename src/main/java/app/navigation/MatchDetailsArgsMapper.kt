/*
 * Builds match-details arguments from an offer details model. The string id becomes a numeric
 * match id, or null when it is not a valid long. The icon URL and category name fill the sport and
 * pager fields only when they are non-null, and balance becomes the initial market group id.
 */
package app.navigation

import app.async.CommonUtils
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import offermodel.AdditionalDetailsUiModel

fun AdditionalDetailsUiModel.toMatchDetailsArgs(): MatchDetailsArgsData {
    return MatchDetailsArgsData(
        matchInfo = MatchDetailsArgsData.MatchInfo(
            axilisMatchId = stringId.toLongOrNull()
        ),
        sportInfo = MatchDetailsArgsData.SportInfo(
            sportPlatformId = categoryIconUrl?.let { T_2.p3("ax", "sport", it) }
        ),
        pagerInfo = MatchDetailsArgsData.PagerInfo(
            statsPageSelection = categoryName?.let { CommonUtils.createNullableProperty(it) }
        ),
        oddsInfo = MatchDetailsArgsData.OddsInfo(
            initialMarketGroupId = balance
        )
    )
}
