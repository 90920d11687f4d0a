package navigation

import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.core.navigation.NavigationKey
import selection.SelectionClickData
import selection.SelectionViewModel

/**
 * Opens a tapped odd: [navigator] opens [screen] with the odd's [SelectionClickData] (its id, the
 * odd and the screen it was tapped on).
 */
class SelectionNavigator(
    private val navigator: Navigator,
    private val screen: NavigationKey,
) {

    fun openSelection(selection: SelectionViewModel, source: JalvedorScreenSource) {
        navigator.navigateTo(screen, SelectionClickData(selection.selectionId, selection, source))
    }

    companion object {
        @JvmStatic
        fun openSelection(navigator: SelectionNavigator, selection: SelectionViewModel, source: JalvedorScreenSource) {
            navigator.openSelection(selection, source)
        }
    }
}
