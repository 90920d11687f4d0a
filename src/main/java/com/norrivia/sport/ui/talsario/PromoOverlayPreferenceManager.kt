/*
 * Stores one boolean, false until set, telling whether the promo overlay has been shown, in a
 * shared preferences file of its own that is named in init.
 */
package com.norrivia.sport.ui.talsario

import android.content.Context
import com.google.gson.Gson
import preferences.BasePreferencesManager

internal class PromoOverlayPreferenceManager(
    context: Context,
    gson: Gson,
) : BasePreferencesManager(context, gson) {

    init {
        initSharedPreferences("promo_overlay_shared_prefs")
    }

    var isPromoOverlayShown by pref(false)
}
