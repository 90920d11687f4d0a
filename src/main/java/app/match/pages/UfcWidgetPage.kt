/*
 * Builds a match-details page from UFC widget arguments; the base class always gets UFC_WIDGET as
 * its priority, whatever the constructor values are.
 */
package app.match.pages

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.feature.matchdetails.general.ufc.model.UfcWidgetArgsData

data class UfcWidgetPage(
    override val title: CharSequence,
    override val argsData: UfcWidgetArgsData,
    override val screenType: NavigationKey,
) : MatchDetailsPage(
    title = title,
    priority = MatchDetailsPageType.UFC_WIDGET,
    argsData = argsData,
)
