package cuppager

import localization.LocalizationManager
import pager.PagerViewModel

/**
 * A cup pager's mappers: the round selector's ([tabsMapper]) and the round pages' ([pagesMapper]),
 * both naming the rounds in the current language.
 */
class CupTabsMapper(
    val tabsMapper: TabsMapper,
    val pagesMapper: PagesMapper,
) {
    /** Names the round selector's rounds through [localizationManager]. */
    class TabsMapper(val localizationManager: LocalizationManager)

    /** Names the round pages through [localizationManager] and sets up the pager's tabs ([createTabsConfig]). */
    class PagesMapper(val localizationManager: LocalizationManager) {
        /** The tabs of the round pages: scrollable, opening on [selectedIndex] (the first page when null). */
        fun createTabsConfig(selectedIndex: Int?): PagerViewModel.TabsConfig =
            PagerViewModel.TabsConfig(isScrollable = true, selectedIndex = selectedIndex ?: 0)
    }
}
