/*
 * Predicate that accepts a CompetitionPage only when its pageType equals
 * DravaNiaArgsData.ScreenInfo.DEFAULT_START_PAGE. As an object, it holds no state.
 */
package app.competition.tabs

import app.stats.screens.CompetitionPage
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData

internal object DefaultPageFilter : (CompetitionPage) -> Boolean {

    override fun invoke(page: CompetitionPage): Boolean {
        return page.pageType == DravaNiaArgsData.ScreenInfo.DEFAULT_START_PAGE
    }
}
