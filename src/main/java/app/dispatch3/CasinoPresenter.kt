package app.dispatch3

import app.deeplink.JalvedorDeepLinkListener
import com.norrivia.core.presenter.BasePresenter
import fragment.BasePresenterFragment

/**
 * The presenter of the screen that a bet slip link opened from the casino lands on. With the
 * user's casino settings (DispatchingHandler kind 0) it hands the link ([com.norrivia.core.link.JalvedorDeepLinkData])
 * either to the other app of the brand ([view]'s navigateTo) or to [deepLinkHandler], then closes
 * the screen's activity.
 */
class CasinoPresenter(
    val deepLinkHandler: JalvedorDeepLinkListener,
) : BasePresenter<BasePresenterFragment<*>>()
