/*
 * Creates holders for the favorites competition list: group headers get a GroupHeaderViewHolder,
 * and favorite competitions get a FavoriteCompetitionViewHolder sharing the adapter's
 * actionListener. The when has no else branch, so a new ViewType will not compile until it is
 * handled here.
 */
package favorites.competitions

import adapter.BaseAdapter2
import adapter.ViewHolder
import android.view.ViewGroup
import com.norrivia.menu.favorites.competitions.adapters.FavoritesCompetitionAdapter.ViewType
import competitionholder.FavoriteCompetitionViewHolder
import groupheader.GroupHeaderViewHolder

class FavoritesCompetitionAdapter(
    val actionListener: FavoriteCompetitionActionListener,
) : BaseAdapter2<ViewType>(ViewType.values()) {

    override fun createViewHolder(parent: ViewGroup, viewType: ViewType): ViewHolder {
        return when (viewType) {
            ViewType.GROUP_HEADER -> GroupHeaderViewHolder(parent, null)
            ViewType.FAVORITE_COMPETITION -> FavoriteCompetitionViewHolder(
                parent,
                actionListener,
            )
        }
    }
}
