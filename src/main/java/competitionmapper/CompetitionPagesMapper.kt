package competitionmapper

import competitioninput.CompetitionPagesInput
import pages.FilterablePageViewModel
import pages.PageViewModel

/**
 * Maps a competition's data ([CompetitionPagesInput]) to the pages of its details pager, each page
 * or null when the competition has none of that kind.
 */
interface CompetitionPagesMapper {
    /**
     * The page of [kind]: 0 the offer, 1 the results, 2 the player stats, 3 the news, 4 the
     * filterable (table or cup) page, a [FilterablePageViewModel].
     */
    fun mapPage(input: CompetitionPagesInput, kind: Int): PageViewModel?

    /** The outrights page, with the [selections] of the filterable page. */
    fun mapListPage(input: CompetitionPagesInput, selections: List<Any?>): PageViewModel?

    /** The page of [kind] that depends on the sport ([sportId]): 0 the specials, 1 the tennis rankings. */
    fun mapSportPage(input: CompetitionPagesInput, sportId: Int, kind: Int): PageViewModel?

    /** The pager's settings for [config] (null: the default ones). */
    fun mapPagerConfig(config: Any?): Any?
}
