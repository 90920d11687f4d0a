package sport.offer.presenter

import com.norrivia.offer.feature.sport.pager.model.SportPage

/**
 * What the sports tab's pager shows: the sport ([sportId]), its pages (the calendar, the
 * competitions) with the one selected, whether the calendar's tournaments are collapsed (null off
 * the calendar page) and the player's unread inbox count.
 */
data class SportPageUiModel(
    val sportId: Int,
    val pages: List<SportPage>,
    val selectedPage: SportPage,
    val collapsed: Boolean?,
    val unreadCount: Int,
)

/** The pager's inputs, combined by [SportPageDataCombiner], for [mapper.SportPageMapper]. */
data class SportPageInput(
    val pagerState: com.norrivia.offer.feature.sport.state.model.SportPagerState,
    val userState: Any,
    val unreadCount: Int,
    val config: Any,
)
