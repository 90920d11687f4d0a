/*
 * Acts as a predicate that keeps only MatchDetailsPage items whose type equals the configured
 * pageType.
 */
package app.match.details

import app.match.pages.MatchDetailsPage
import com.norrivia.stats.feature.match.page.MatchDetailsPageType

class MatchDetailsPageFilter(val pageType: MatchDetailsPageType) : (MatchDetailsPage) -> Boolean {

    override fun invoke(page: MatchDetailsPage): Boolean = page.type == pageType
}
