package teamdetails.pages

import args.LoadingDelayArgs
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.teamdetails.page.TeamDetailsPageType

/**
 * One page of the team details pager: its tab title, its [pageType], and the screen (with its
 * args) that the page shows.
 */
abstract class CupRoundPosition(
    open val pageTitle: CharSequence,
    val pageType: TeamDetailsPageType,
) {
    /**
     * The args of the page's screen; the pager may set their loading delay.
     */
    abstract fun getArgsData(): LoadingDelayArgs

    /**
     * The screen that the page opens.
     */
    abstract fun getScreenType(): NavigationKey
}
