package com.norrivia.offer.data.local

import android.content.Context
import com.google.gson.Gson
import com.norrivia.offer.data.local.model.OfferCollapseStateType
import preferences.BasePreferencesManager

/**
 * Keeps the user's choice of whether the offer lists open with their tournaments collapsed or
 * expanded (the menu's offer view setting). Expanded until the user picks otherwise.
 */
class OfferCollapseStateManager(
    context: Context,
    gson: Gson,
) : BasePreferencesManager(context, gson) {

    init {
        initSharedPreferences("offer_collapse_state_prefs")
    }

    var defaultCollapseState: OfferCollapseStateType by pref(OfferCollapseStateType.EXPANDED)

    /** Whether the lists open with their tournaments collapsed. */
    fun isCollapsed(): Boolean = defaultCollapseState == OfferCollapseStateType.COLLAPSED
}
