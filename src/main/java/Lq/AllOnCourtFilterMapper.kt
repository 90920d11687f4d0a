package Lq

import com.norrivia.core.contract.BaseView
import core.view.CasinoNavigationView

/**
 * The notifications screen (NotificationsFragment) as its view model (NotificationsViewModel)
 * drives it: a presenter screen (sd.BaseFragment) that navigates.
 */
interface AllOnCourtFilterMapper : BaseView<Any>, CasinoNavigationView
