/*
 * Converts SearchArgsData into ScreenOpenData by copying the search phrase and the showVbGamesOnly
 * flag unchanged.
 */
package app.search

import com.norrivia.casino.feature.search.model.SearchArgsData
import analytics.ScreenOpenData

object SearchArgsMapper: (SearchArgsData)->ScreenOpenData{
    override fun invoke(arg: SearchArgsData): ScreenOpenData {
        return ScreenOpenData(searchPhrase = arg.searchPhrase, showVbGamesOnly = arg.showVbGamesOnly)
    }
}
