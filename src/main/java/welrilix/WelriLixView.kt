package welrilix

import com.norrivia.core.contract.BaseView
import core.view.CasinoNavigationView

/**
 * The competition results screen as its presenter sees it: it takes the result rows through
 * [updateListData] ([onUpdated] runs once they show), an empty screen in their place through
 * [showEmptyScreen], and opens other screens through navigateTo. fragment.BasePresenterFragment
 * implements all of it.
 */
interface WelriLixView : BaseView<Any>, CasinoNavigationView {
    fun updateListData(listData: Any?, onUpdated: (() -> Unit)?)

    fun showEmptyScreen(emptyScreen: Any?)
}
