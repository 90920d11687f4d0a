/*
 * On call, returns the presenter's field for kind 0. Any other kind returns an app bar state whose
 * hint is the localized search_games_hint text.
 */
package app.search

import core.text.HintText
import java.util.concurrent.Callable

class SearchHintCallable(
    @JvmField
    val source: SearchPresenter,
    @JvmField
    val kind: Int
) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        0 -> {
            source.field
        }
        else->{
                AppBarState(searchBarHint = HintText(source.mapper.localize("search_games_hint")))
        }
    }
}
