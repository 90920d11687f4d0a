package app.match.pages

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.match.page.MatchDetailsPageType

/**
 * One tab of the match details pager: its title, the screen it opens ([screenType]) with its
 * [argsData], and the kind of page ([priority]) that orders the tabs and identifies the page. The
 * pager creates each page's fragment from [navigationKey] and [args].
 */
abstract class MatchDetailsPage(
    title: CharSequence,
    val priority: MatchDetailsPageType,
    argsData: Any?,
) {
    abstract val title: CharSequence
    abstract val screenType: NavigationKey
    abstract val argsData: Any?

    /** The kind of page; two pages of the same kind are the same tab. */
    val type: MatchDetailsPageType get() = priority

    /** The kind of page, as the analytics trackers read it. */
    val pageType: MatchDetailsPageType get() = priority

    /** The screen that this tab shows. */
    fun navigationKey(): NavigationKey = screenType

    /** The arguments that this tab's screen is opened with. */
    fun args(): Any? = argsData
}
