package app.menu2

import com.norrivia.core.contract.BaseView
import core.view.CasinoNavigationView

/**
 * The view side of a menu list screen (the main menu, the debug tools) as its presenter sees it:
 * it takes the screen's state through [bind], the rows of its list through [updateListData]
 * ([onUpdated] runs once they show), and opens other screens through navigateTo. The presenter
 * screens of fragment.BasePresenterFragment implement all of it.
 */
interface MenuListView : BaseView<Any>, CasinoNavigationView {

    fun bind(viewModel: Any?)

    fun updateListData(listData: Any?, onUpdated: (() -> Unit)?)
}
