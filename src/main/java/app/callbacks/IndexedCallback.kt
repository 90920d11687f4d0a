package app.callbacks

import app.homepager.HomePagerViewModel
import app.homepager.scrollToFirstExplore

/**
 * A callback of a view model's observed streams, chosen by [index]:
 * - [OPEN_EXPLORE] (13): [target] is a HomePagerViewModel; each request of the pages to open the
 *   explore feed scrolls the pager to its first explore page.
 */
class IndexedCallback(
    private val index: Int,
    private val target: Any?,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            OPEN_EXPLORE -> {
                val viewModel = target as HomePagerViewModel
                viewModel.launchCoroutine { viewModel.scrollToFirstExplore() }
            }
            else -> throw IllegalArgumentException("No callback $index")
        }
    }

    companion object {
        const val OPEN_EXPLORE = 13
    }
}
