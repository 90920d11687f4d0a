/*
 * Predicate that accepts a tab only when its screen type equals the start page named in the
 * screen's args.
 */
package playerdetails2

import playerdetails.pager.SoccerPlayerDetailsPagerPagesMapperInputData
import playertabs.PlayerTabItem

internal class StartPageFilter(
    private val screenData: SoccerPlayerDetailsPagerPagesMapperInputData
) : (PlayerTabItem) -> Boolean {

    override fun invoke(tabItem: PlayerTabItem): Boolean =
        tabItem.screenType == screenData.argsData.screenInfo.startPage
}
