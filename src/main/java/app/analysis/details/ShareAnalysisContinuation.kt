/*
 * Builds a share item for the current analysis, hands it to the view model's share tracker, then
 * records a share click.
 */
package app.analysis.details

import app.util.AppUtils
import analytics.social.AnalysisShareClick
import com.norrivia.link.share.AnalysisShareItem
import kotlinx.coroutines.rx3.asFlow

internal class ShareAnalysisContinuation(private val viewModel: AnalysisDetailsViewModel) {
    suspend operator fun invoke() {
        val details = AppUtils.firstOrThrow(viewModel.analysisState)
        // Waits for the first feature config emission.
        AppUtils.firstOrThrow(viewModel.profileFeatureStore.observeFlag().asFlow())

        // The link is a fixed share address with the analysis id appended as the user_analysis_id
        // query value.
        val shareUrl = "https://share.example/image/public/user-analysis/share?user_analysis_id=" + details.analysis.analysisId
        // This is null when the collected user result is null, and the item then carries no owned
        // user id.
        val ownedUserId = AppUtils.collectToList(viewModel.userFlow.observeUser().asFlow())?.user?.userId

        val item = AnalysisShareItem(
            analysisId = details.analysis.analysisId,
            userId = details.analysis.user.userId,
            username = details.analysis.user.username,
            selectionName = details.selectionName,
            url = shareUrl,
            ownedUserId = ownedUserId
        )
        viewModel.appsFlyerTracker.shareAnalysis(item)

        viewModel.analyticsTracker.track(AnalysisShareClick(details.analysis.analysisId))
    }
}
