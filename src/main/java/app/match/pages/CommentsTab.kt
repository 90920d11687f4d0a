package app.match.pages

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.navigation.model.StatsChatArgsData

/**
 * The comments tab of the match details pager: the match's chat ([screenType]:
 * StatsSocialScreenType.CHAT) with its [argsData]; its title may carry the comment count.
 */
data class CommentsTab(
    override val title: CharSequence,
    override val argsData: StatsChatArgsData,
    override val screenType: NavigationKey,
) : MatchDetailsPage(
    title = title,
    priority = MatchDetailsPageType.COMMENTS,
    argsData = argsData,
)
