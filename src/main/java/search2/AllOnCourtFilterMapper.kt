package search2

import com.norrivia.core.contract.BaseView
import core.view.CasinoNavigationView

/**
 * The search screen as its presenter sees it: it shows the mapped model (a dw.SearchPagerUiModel),
 * hides its empty screen after each query and opens the screens of recent searches.
 */
internal interface AllOnCourtFilterMapper : BaseView<Any>, CasinoNavigationView {
    fun bind(viewModel: Any?)

    fun hideEmptyScreen()
}
