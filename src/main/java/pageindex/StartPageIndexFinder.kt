package pageindex

import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import pages.PageViewModel

/**
 * The index of the page that a pager opens on: the page of [startPage]'s type, else the page at
 * [fallbackIndex] (the last page where there are fewer).
 */
class StartPageIndexFinder(
    private val pages: List<PageViewModel>,
    private val fallbackIndex: Int,
    private val startPage: DravaNiaPageType?,
) : () -> Int {
    override fun invoke(): Int {
        val index = pages.indexOfFirst { it.pageType == startPage }
        return if (index >= 0) index else fallbackIndex.coerceIn(0, (pages.size - 1).coerceAtLeast(0))
    }
}
