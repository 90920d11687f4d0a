package app.stats.screens

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.competition.model.DravaNiaPageType

/**
 * One page of the competition details pager: its tab title, its [pageType], and the screen that it
 * opens with that screen's args.
 */
abstract class CompetitionPage(
    title: CharSequence,
    val pageType: DravaNiaPageType,
    argsData: Any,
) {
    /**
     * The tab title of the page.
     */
    val pageTitle: CharSequence = title

    /**
     * The same as [pageType].
     */
    val type: DravaNiaPageType
        get() = pageType

    /**
     * The args of the page's screen.
     */
    open val argsData: Any = argsData

    /**
     * The screen that the page opens.
     */
    abstract val screenType: NavigationKey
}
