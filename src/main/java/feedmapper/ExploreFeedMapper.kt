/*
 * Builds the deep dive's list in one pass: mapToUiState walks the pages in order, turns each
 * usable ticket content into an ExploreFeedTicket (what the betslip copy uses) and then into a row
 * of display texts. Its empty text and copy label reuse ExploreFeedListMapper's keys, so both
 * explore screens show the same wording.
 */
package feedmapper

import analyticsdata.TicketAnalyticsData
import app.flow.HomeTicketSelection
import com.norrivia.social.data.FeedContentType
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerArgsData
import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerTabType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import feeddata.ExploreFeed
import localization.LocalizationManager
import java.util.Locale

/**
 * Turns an explore filter's feed into the deep dive's list: a row per ticket content of its pages
 * (its author from the page's users by id; the user id alone when the page has no profile for him),
 * marked as copying while its uuid is in the copying set; the empty text when there are none.
 */
class ExploreFeedMapper(
    private val localizationManager: LocalizationManager,
    val exploreFilterMapper: ExploreFilterMapper,
) {

    fun mapToUiState(feed: ExploreFeed, copyingUuids: Set<String>, isBlockingTypeFeatureEnabled: Boolean): ExploreDeepDiveUiState {
        // flatMap keeps the pages' order, and each page's content order within it, so rows appear
        // in load order.
        val rows = feed.pages.flatMap { page ->
            val users = page.users.associateBy { it.userId }
            // Only ticket content becomes a row; content of any other type is dropped.
            page.content
                .filter { it.type == FeedContentType.FEEDCONTENTTYPE_TICKET }
                .mapNotNull { content ->
                    val feedTicket = content.feedTicket ?: return@mapNotNull null
                    // Content without a feedTicket, or a feedTicket without its ticket, is
                    // skipped, so there can be fewer rows than ticket contents.
                    val ticket = feedTicket.ticket ?: return@mapNotNull null
                    // The author is looked up only among the same page's users; null means the
                    // name falls back to the raw user id.
                    val author = users[ticket.userId]
                    val copyable = ExploreFeedTicket(
                        ticketId = ticket.ticketId,
                        sourcePost = ExploreFeedPost(ticket.ticketId, ticket.userId.ifEmpty { null }),
                        selections = ticket.selections.map {
                            // The event name is built from both team names, e.g. "Team1 - Team2".
                            HomeTicketSelection(it.eventId, "${it.team1Name} - ${it.team2Name}", it.oddName)
                        },
                        uniqueShopsCount = feedTicket.ticketCopies,
                        exploreFeedFilter = feed.filter,
                    )
                    // With Locale.ROOT the coefficient always has a dot separator, e.g. 1.5 gives
                    // "1.50"; an empty user id gives null userArgs.
                    ExploreDeepDiveTicketRow(
                        ticket = copyable,
                        username = author?.username ?: ticket.userId,
                        userArgs = ticket.userId.ifEmpty { null }?.let { UserProfileArgData(it, author?.username) },
                        selections = copyable.selections.map { "${it.eventName}: ${it.oddName}" },
                        coefficient = String.format(Locale.ROOT, "%.2f", ticket.coefficient),
                        commentsLabel = localizationManager.getString(KEY_COMMENTS, feedTicket.ticketCommentsCount),
                        copiesLabel = localizationManager.getString(KEY_COPIES, feedTicket.ticketCopies),
                        copyLabel = localizationManager.getString(KEY_COPY),
                        isCopying = copyable.uuid in copyingUuids,
                        detailsArgs = SocialTicketDetailsPagerArgsData(ticket.ticketId),
                        commentsArgs = SocialTicketDetailsPagerArgsData(ticket.ticketId, tabType = SocialTicketDetailsPagerTabType.COMMENTS),
                        analyticsData = TicketAnalyticsData(ticket.ticketId),
                    )
                }
        }
        // emptyText is set only when no row was built, whatever the number of pages.
        return ExploreDeepDiveUiState(
            rows = rows,
            emptyText = if (rows.isEmpty()) localizationManager.getString(ExploreFeedListMapper.KEY_EMPTY) else null,
            isBlockingTypeFeatureEnabled = isBlockingTypeFeatureEnabled,
        )
    }

    /**
     * KEY_COPY is an alias of the list mapper's key, so both screens label the copy button the
     * same way.
     */
    companion object {
        const val KEY_COMMENTS = "social.ticket.comments_count"
        const val KEY_COPIES = "social.ticket.copies_count"
        const val KEY_COPY = ExploreFeedListMapper.KEY_COPY
    }
}
