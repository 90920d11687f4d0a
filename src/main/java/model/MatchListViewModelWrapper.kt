package model

import competitions.FeaturedCompetitionsUiModel
import eventui.EventsSectionUiModel
import filter.FilterUiModel
import promotions.PromotionsUiModel
import rensator.PopularRensaTorUiModel

/**
 * An event list's state, section by section (null: the section is not shown): whether the events
 * are hidden (only the competitions' headers show), the pull filter, the competitions with their
 * events, super live events, the super combo, featured events and competitions, the social rooms
 * and their banner, the bet swipe banner, the popular super bets and the promotions.
 */
data class MatchListViewModelWrapper(
    val isEventsHidden: Boolean,
    val filter: FilterUiModel?,
    val matches: List<CompetitionSection>,
    val superLiveEvents: EventsSectionUiModel?,
    val superCombo: SuperComboUiModel?,
    val featuredEvents: EventsSectionUiModel?,
    val featuredCompetitions: FeaturedCompetitionsUiModel?,
    val socialRooms: Any?,
    val socialRoomBanner: Any?,
    val melbeTorBanner: Any?,
    val popularRensaTor: PopularRensaTorUiModel?,
    val promotions: PromotionsUiModel?,
)
