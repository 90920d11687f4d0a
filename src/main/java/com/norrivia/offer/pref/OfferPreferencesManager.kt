/*
 * Keeps persisted offer-screen flags and counters in their own preferences file, each a property
 * delegated to pref with its default value. The two pull-filter checks compare the stored show
 * counters with a fixed limit.
 */
package com.norrivia.offer.pref

import android.content.Context
import com.google.gson.Gson
import preferences.BasePreferencesManager

class OfferPreferencesManager(
    context: Context,
    gson: Gson,
) : BasePreferencesManager(context, gson) {

    init {
        initSharedPreferences("offer_prefs_manager")
    }

    var isBetPlannerTriedOut: Boolean by pref(false)
    var isBetPlannerBannerClosed: Boolean by pref(false)
    var pullFilterInitialShowLiveCount: Int by pref(0)
    var pullFilterInitialShowSportCount: Int by pref(0)
    var isZalsaZoDialogShown: Boolean by pref(false)
    var isNewZalsaZoPromoShown: Boolean by pref(false)
    var isNewZalsaZoPromoClosed: Boolean by pref(false)

    /**
     * True while the counter is 0 through 3, four values in all; at 4 it turns false, and nothing
     * here raises the counter.
     */
    fun shouldShowLivePullFilter() = pullFilterInitialShowLiveCount <= PULL_FILTER_INITIAL_SHOW_MAX_COUNT

    fun shouldShowSportPullFilter() = pullFilterInitialShowSportCount <= PULL_FILTER_INITIAL_SHOW_MAX_COUNT

    companion object {
        private const val PULL_FILTER_INITIAL_SHOW_MAX_COUNT = 3
    }
}
