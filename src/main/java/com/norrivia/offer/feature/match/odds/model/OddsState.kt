package com.norrivia.offer.feature.match.odds.model

/**
 * The screen state of a match's odds page, kept in the presenter's state store and changed by
 * reducers ((OddsState) -> OddsState).
 *
 * [selectedTab] is the selected market-group chip (-1: none), [groupIdsByTab] the bet groups of
 * each tab that are collapsed, [marketToggles] the markets the user switched on or off (by market
 * id), [firstOddsRange]..[secondOddsRange] the odds range filter, [selectedStatsFilterMap] the
 * statistics filter chosen on each tab and [selectedIds] the selected favourite keys. The banner
 * and dialog flags start from the user's preferences. [hasChanges] and [isUserAction] mark a state
 * that the user changed.
 */
data class OddsState(
    val selectedTab: Long,
    val groupIdsByTab: Map<Long, List<String>>,
    val marketToggles: Map<Int, Boolean>,
    val firstOddsRange: Int,
    val secondOddsRange: Int,
    val scrollToMarketGroupId: Long?,
    val expandedBetGroupId: String?,
    val betGroupsMap: Map<String, Any>,
    val isBetPlannerTriedOut: Boolean,
    val isBetPlannerBannerClosed: Boolean,
    val isZalsaZoDialogShown: Boolean,
    val isNewZalsaZoPromoClosed: Boolean,
    val selectedStatsFilterMap: Map<Int, Any>,
    val selectedIds: List<String>,
    val isLoading: Boolean,
    val hasChanges: Boolean,
    val isUserAction: Boolean,
    /** How far (px) the list of markets is scrolled down (reducers.PositionReducer, kind 3). */
    val listScrollOffset: Int = 0,
    /** The page (from 0) that the odds carousel shows (reducers.PositionReducer, kind 4). */
    val carouselPosition: Int = 0,
    /** Whether the market search field is open (app.match.odds.OddsStateUpdates). */
    val isSearchActive: Boolean = false,
    /** Whether the keyboard should come up for the search field (it was just opened). */
    val shouldShowKeyboard: Boolean = false,
) {
    /** [groupIdsByTab] with [groupId] taken out of the selected tab's groups. */
    fun withoutGroupId(groupId: String): Map<Long, List<String>> {
        val groups = groupIdsByTab[selectedTab] ?: return groupIdsByTab
        return groupIdsByTab + (selectedTab to groups - groupId)
    }
}
