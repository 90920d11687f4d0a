package app.shared

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import shared.HomePagerPages
import shared.HomeSharedPresenter

/**
 * The home pager's [SharedContract], one for the pager and its pages. [state] counts the requests
 * to open the explore page: 0 until the first one, then one more for each request, so each
 * request is a new value even when the same one repeats. As a [HomeSharedPresenter] it holds the
 * pager's pages (set by the pager with [setPages]) and passes its pages' page switches on
 * ([pageActions]).
 */
class SharedContractImpl : SharedContract, HomeSharedPresenter {

    private val mutableState = MutableStateFlow(0)

    val state: StateFlow<Int> = mutableState.asStateFlow()

    private var pagerPages: HomePagerPages? = null

    private val mutablePageActions = MutableSharedFlow<Any>(extraBufferCapacity = 8)

    /** The page switches the pages asked for, from now on. */
    val pageActions: SharedFlow<Any> = mutablePageActions.asSharedFlow()

    @Volatile
    override var isSocialSectionRequested: Boolean = false

    override fun openExplorePage() {
        mutableState.update { it + 1 }
    }

    fun setPages(pages: HomePagerPages) {
        pagerPages = pages
    }

    override fun getPagerState(): HomePagerPages? = pagerPages

    override fun sendAction(action: Any) {
        mutablePageActions.tryEmit(action)
    }
}
