package headtohead

import app.stats.headtohead.HeadToHeadMapper
import emptystate.EmptyStateModel
import headtoheadmodel.HeadToHeadData
import headtoheadmodel.HeadToHeadInput
import headtoheadmodel.HeadToHeadState
import model.HeadToHeadStates
import presentation.ResultState
import presentation.ViewState
import result.DataResult
import state.ErrorState

/** The head-to-head page's rows ([items]), in their on-screen order. */
data class HeadToHeadContentState(val items: List<*>) : ViewState

/**
 * What the head-to-head page shows for its data and its sections' states ([data]: the page's
 * DataResult of HeadToHeadData, the HeadToHeadStates, the remote config): the rows when the data
 * has loaded, the page's empty state when no section has a row, the error state when loading
 * failed, else the loading state.
 */
internal fun HeadToHeadMapper.mapToResultState(data: Triple<DataResult<*>, HeadToHeadStates, *>): ResultState {
    val (result, states) = data
    val content = result.dataOrNull() as? HeadToHeadData
    if (content == null) {
        val cause = result.errorOrNull()
        return if (cause != null) ErrorState(false, error(cause)) else ErrorState(true, EmptyStateModel())
    }
    val input = HeadToHeadInput(content, HeadToHeadState(), null, states)
    val items = toState(input)
    return if (items.isEmpty()) {
        ErrorState(false, emptyViewState(input) as? EmptyStateModel ?: EmptyStateModel())
    } else {
        HeadToHeadContentState(items)
    }
}
