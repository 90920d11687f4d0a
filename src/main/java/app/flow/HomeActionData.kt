package app.flow

import com.norrivia.core.link.DeepLinkData
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import tracking.TicketSource

/** One tap or visibility change on the home list, as its rows report it to [HomeView.onAction]. */
interface HomeActionData

/** The login prompt of a row that needs a signed-in user. */
object QuickLinkActionTypes : HomeActionData

/** The specials banner: opens the daily specials. */
object SpecialsClick : HomeActionData

/** The news section's "see all". */
object NewsListClick : HomeActionData

/** The rooms section's "see all". */
object RoomsListClick : HomeActionData

/** A row that does nothing when tapped (a spacer or a header without a link). */
object HomeNoOpAction : HomeActionData

data class FavoriteCompetitionClick(val competition: HomeFavoriteCompetition) : HomeActionData

data class EventClick(val eventArgs: Any?) : HomeActionData

/** A live match card came into view: its small visualization starts streaming. */
data class VisualizationShown(val matchPlatformId: String) : HomeActionData

/** A live match card left the view: its visualization stream ends. */
data class VisualizationHidden(val matchPlatformId: String) : HomeActionData

/** A section's "see all" or a list row: opens the list or the competition of [argsData]. */
data class ListItemClick(val argsData: Any?) : HomeActionData

/** An odd on an event card: [selection] is a SelectionClickData; [payload] goes back to the card. */
data class SelectionClick(val selection: Any?, val payload: Any?) : HomeActionData

data class NewsArticleClick(val article: HomeNewsArticle) : HomeActionData

data class BannerClick(val banner: HomeBannerItem) : HomeActionData

data class QuickLinkClick(val quickLink: HomeQuickLinkItem) : HomeActionData

data class BrowserLinkClick(val browserArgs: Any?) : HomeActionData

data class ContentItemClick(val item: Any) : HomeActionData

data class RoomClick(val roomId: String) : HomeActionData

data class SectionHeaderClick(val header: Any) : HomeActionData

data class SocialTicketClick(val ticketSource: TicketSource?, val argsData: Any?) : HomeActionData

data class CopyTicketClick(val ticket: HomeCopyableTicket) : HomeActionData

data class UserProfileClick(val userProfileArgs: Any?) : HomeActionData

data class TicketClick(val argsData: Any?) : HomeActionData

data class ExploreEventClick(val event: HomeExploreEvent) : HomeActionData

/** A bet of the popular rensator: its pick goes on the betslip. */
data class PopularNorriviaClick(val norrivia: HomePopularBet) : HomeActionData

/** A favourite competition row: its name and the args of its competition screen. */
data class HomeFavoriteCompetition(val id: String, val name: String, val argsData: DravaNiaArgsData?)

/** A news row: the article's id and title. */
data class HomeNewsArticle(val id: String, val title: String?, val imageUrl: String?)

/** Where a banner or quick link was shown: the analytics source and its position. */
data class HomeItemDetails(val source: String?, val position: Int)

/** A promo banner row: what it shows and the link it opens. */
data class HomeBannerItem(
    val id: String,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val deepLink: DeepLinkData,
    val details: HomeItemDetails,
)

/** A quick link: its title and image, and the link it opens (none: not tappable). */
data class HomeQuickLinkItem(
    val id: String,
    val title: String?,
    val imageUrl: String?,
    val deepLink: DeepLinkData?,
    val source: String?,
)

/** The owner of a social ticket. */
data class HomeTicketOwner(val id: String?, val name: String?)

/** One pick of a social ticket: its event's offer id and name, and the odd's name. */
data class HomeTicketSelection(val eventId: String, val eventName: String, val oddName: String)

/**
 * A ticket of the explore feed that can be copied to the betslip; [position] is its row,
 * [isCopying] true while its copy runs.
 */
data class HomeCopyableTicket(
    val ticketId: String,
    val owner: HomeTicketOwner,
    val position: Int,
    val coefficient: Float,
    val selections: List<HomeTicketSelection>,
    val isCopying: Boolean = false,
)

/** An event of the explore feed with the args of its details screen. */
data class HomeExploreEvent(val id: String, val name: String?, val eventArgs: Any?)

/** One pick: the odd's id, the odd and its event's name. */
data class HomePopularBet(val selectionId: String, val selection: Any?, val eventName: String?)
