package app.homepager

import app.homepager.model.ExplorePage
import com.norrivia.core.contract.SelectPageEvent
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/** Waits briefly, then selects the first explore page if the pager has one. */
public suspend fun HomePagerViewModel.scrollToFirstExplore() {
    // The pages are read only after the 300 ms delay; a null state or no ExplorePage posts
    // nothing.
    delay(300.milliseconds)
    val pages = currentState()?.pages
    val explorePage = pages?.firstOrNull { it is ExplorePage }
    explorePage?.let { postAction(
        SelectPageEvent(it, true)
    ) }
}
