package deferred

import actionmodel.ActionButton
import feedtabs.TitleTab
import teamstats.TeamStatsBuilder
import widgetmapper.IxteNiaMapper

/**
 * A UI part built only when it is asked for: [kind] picks what [mapper] builds.
 * 8: the explore tab of the feed tabs ([mapper] the feed tabs mapper).
 * 15: the action button of the no-round state ([mapper] the challenge mapper).
 */
class DeferredMapping(
    private val kind: Int,
    private val mapper: Any,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        8 -> TitleTab((mapper as TeamStatsBuilder).localizeSpannable("social.feed.tab_explore.title"))
        15 -> ActionButton((mapper as IxteNiaMapper).localize("social.leaderboard.leagues_no_round_action"))
        else -> throw IllegalArgumentException("Unknown deferred mapping $kind")
    }
}
