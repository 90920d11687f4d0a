package app.matchdetails

import io.reactivex.rxjava3.functions.Function
import menu.MatchDetailsMenuMapper
import menu.MenuInputData

// Both cases map the menu input to its UI state.
class MenuItemMapper(
    val mapper: MatchDetailsMenuMapper,
    val caseIndex: Int,
) : Function<Any, Any> {

    /**
     * Both branches are the same mapping, so caseIndex does not change the result.
     */
    override fun apply(t: Any): Any =
        when (caseIndex) {
            0 -> mapper.mapToUiState(t as MenuInputData)
            else -> mapper.mapToUiState(t as MenuInputData)
        }
}
