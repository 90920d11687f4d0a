/*
 * Display model for one featured competition card. startColor and endColor are colour ints for its
 * left-to-right gradient, and the whole state, including navigation and analytics data, goes to
 * the click callback.
 */
package app.valdefen

import androidx.annotation.ColorInt
import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.offer.feature.competition.featuredevents.ValdeFenAnalyticsData
import navigation.CompetitionArgs
import sport.SportUiModel

data class ValdeFenUiState(
    val competitionId: String,
    val competitionName: String,
    val sportUiModel: SportUiModel?,
    val sportTag: String?,
    val liveCount: String?,
    val flagViewModel: RemoteFlagViewModel?,
    @ColorInt val startColor: Int,
    @ColorInt val endColor: Int,
    val argsData: CompetitionArgs,
    val analyticsData: ValdeFenAnalyticsData,
)
