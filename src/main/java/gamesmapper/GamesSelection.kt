package gamesmapper

import category.GamesCategory
import com.norrivia.casino.feature.games.model.GamesState

/** Which category the lobby shows: the selected tab, else the link's, else the args', else the first. */
internal object GamesSelection {

    fun selectedCategoryId(state: GamesState, argsCategoryId: String?, categories: List<GamesCategory>): String? {
        state.category?.id()?.let { return it }
        val linkCategory = state.deepLink?.getCategoryName()
        if (linkCategory != null) {
            categories.firstOrNull { it.id()?.lowercase() == linkCategory || it.name?.lowercase() == linkCategory }
                ?.let { return it.id() }
        }
        if (argsCategoryId != null && categories.any { it.id() == argsCategoryId }) return argsCategoryId
        return categories.firstOrNull()?.id()
    }
}
