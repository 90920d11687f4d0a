/*
 * Records a search in the preference-backed recent list.
 */
package search

import com.norrivia.casino.data.local.prefs.RecentlySearchPreferenceManager
import com.norrivia.casino.data.model.search.SearchResultModel
import java.util.LinkedList

class RecentSearchStore(
    val preferenceManager: RecentlySearchPreferenceManager
) : RecentSearchRepository {

    override fun addRecentSearch(search: SearchResultModel) {
        val list = LinkedList(preferenceManager.getRecentlySearchedItems())
        // Removing the first equal entry before pushing moves a repeated search to the front, e.g.
        // adding B to [A, B] gives [B, A].
        list.remove(search)
        list.push(search)

        // Newest first, keeping at most 10 entries
        preferenceManager.setRecentlySearchedItems(list.take(10))
    }
}
