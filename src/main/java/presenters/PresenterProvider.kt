package presenters

import androidx.fragment.app.Fragment
import app.search.SearchFragment

/**
 * A fragment's presenter; [kind] names the screen. 11: the game search, whose presenter is its
 * view model (SearchFragment.createViewModel).
 */
class PresenterProvider(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        GAME_SEARCH -> (fragment as SearchFragment).createViewModel()
        else -> throw IllegalArgumentException("No presenter $kind")
    }

    companion object {
        const val GAME_SEARCH = 11
    }
}
