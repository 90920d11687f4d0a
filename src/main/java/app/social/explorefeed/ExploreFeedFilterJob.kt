/*
 * Runs the ticket copy for one feed item while its id sits in contentsState, turns the numeric
 * result into optional screen states, then logs an analytics event for the item.
 */
package app.social.explorefeed

import analytics.social.SocialAnalyticsEvent
import com.launchdarkly.sdk.android.T_2
import com.norrivia.analytics.model.FeedExploreSection
import kotlinx.coroutines.flow.update

internal suspend fun ExploreFeedViewModel.filterExploreFeed(item: ExploreFeedItem) {
    contentsState.update { it + item.id }

    val result = copyTicketUseCase.execute(item)
    // A null mapping means no snackbar is shown for this result.
    val snackbar = copyTicketAlertMapper.map(item.ticketId, result)

    // Only a positive result emits GetEventStartTimeUseCase, which the fragment handles by opening
    // the jalvedor.
    if (result > 0) {
        updateState(GetEventStartTimeUseCase)
    }
    snackbar?.let { updateState(ShowSnackbarState(it)) }

    contentsState.update { it - item.id }
    // The section falls back to unspecified when the item has no filter.
    analyticsLogger.log(
        SocialAnalyticsEvent(
            pageId = item.source.id.orEmpty(),
            contentId = item.id,
            position = item.position,
            section = item.filter?.let { T_2.o3(it) } ?: FeedExploreSection.FEED_EXPLORE_SECTION_UNSPECIFIED,
        )
    )
}
