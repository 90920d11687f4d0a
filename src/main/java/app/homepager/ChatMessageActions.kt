package app.homepager

import com.norrivia.core.contract.CommonPagerUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * What a pager view model offers its own coroutines: the pager state it holds now and a way to
 * send its screen one-off events (such as a SelectPageEvent). The view model's base class
 * provides [screenState] and [navigate].
 */
interface ChatMessageActions {
    val screenState: StateFlow<Any?>

    fun navigate(action: Any)

    /** The pager state last handed to the screen, or null before the first one. */
    fun currentState(): CommonPagerUiState? = screenState.value as? CommonPagerUiState

    /** Sends the screen the one-off [event]. */
    fun postAction(event: Any) = navigate(event)
}
