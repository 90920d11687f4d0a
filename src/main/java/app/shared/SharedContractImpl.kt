package app.shared

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The home pager's [SharedContract], one for the pager and its pages. [state] counts the requests
 * to open the explore page: 0 until the first one, then one more for each request, so each
 * request is a new value even when the same one repeats.
 */
class SharedContractImpl : SharedContract {

    private val mutableState = MutableStateFlow(0)

    val state: StateFlow<Int> = mutableState.asStateFlow()

    override fun openExplorePage() {
        mutableState.update { it + 1 }
    }
}
