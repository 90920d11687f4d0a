/*
 * Hands each pager UI state to HomePagerViewModel.updateUiState; any other receiver fails the
 * cast.
 */
package app.homepager

import com.norrivia.core.contract.CommonPagerUiState

public class HomePagerEventFunction(private val receiver: Any?) : (CommonPagerUiState) ->
        Unit {
    override fun invoke(uiState: CommonPagerUiState) {
        (receiver as HomePagerViewModel).updateUiState(uiState)
    }
}
