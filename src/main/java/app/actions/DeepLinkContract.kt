package app.actions

import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.core.link.DeepLinkData

/** What LinkHandlingActivity calls on its presenter: the lifecycle, and the link to handle. */
interface DeepLinkContract : MenuListViewModelBase<DeepLinkView> {

    /** Decides how [deepLinkData] is shown (null: the main screen). */
    fun handleDeepLink(deepLinkData: DeepLinkData?)
}
