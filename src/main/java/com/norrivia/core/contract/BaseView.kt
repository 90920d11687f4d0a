package com.norrivia.core.contract

import analytics.AnalyticsModel

/**
 * The view side of a screen, as its presenter (P) sees it: a loading state and the screen-open
 * analytics mark.
 */
interface BaseView<P : Any> {

    fun showLoading()

    fun hideLoading()

    /** Reports that the screen is open, with the data that describes it. */
    fun markScreenOpen(screenOpenData: AnalyticsModel)
}
