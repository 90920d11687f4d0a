package mapper

import app.sport.store.SportStateHolder
import com.norrivia.offer.feature.sport.pager.model.SportCalendarPage
import com.norrivia.offer.feature.sport.pager.model.SportCompetitionsPage
import sport.offer.presenter.SportPageInput
import sport.offer.presenter.SportPageUiModel

/**
 * Maps the sports tab pager's inputs to what the pager shows: its two pages (the calendar first,
 * then the competitions), the page of the sport state (the calendar when none is set yet).
 */
class SportPageMapper(private val sportStateHolder: SportStateHolder) {

    fun map(input: Any): Any {
        input as SportPageInput
        val pages = listOf(SportCalendarPage, SportCompetitionsPage)
        return SportPageUiModel(
            sportId = input.pagerState.sportId,
            pages = pages,
            selectedPage = sportStateHolder.page ?: SportCalendarPage,
            collapsed = input.pagerState.collapsed,
            unreadCount = input.unreadCount,
        )
    }
}
